/*
 * Reads a name from the text field and, on the button press, starts ResultActivity with that text
 * in the EXTRA_NAME extra; the field is read at press time, so an empty field sends an empty
 * string.
 */
package com.torvezo.androidMaster.firstapp

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torvezo.androidMaster.databinding.ActivityFirstAppBinding

class FirstAppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFirstAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnPulsame.setOnClickListener {
            val intent = Intent(this, ResultActivity::class.java)
            intent.putExtra(ResultActivity.EXTRA_NAME, binding.etName.text.toString())
            startActivity(intent)
        }
    }
}
