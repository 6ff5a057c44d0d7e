/*
 * Shows a greeting for the name passed in the EXTRA_NAME extra, the key FirstAppActivity writes.
 */
package com.torvezo.androidMaster.firstapp

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torvezo.androidMaster.R

class ResultActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_NAME = "EXTRA_NAME"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        // A missing extra becomes an empty string, so the label then reads just "Hola " rather
        // than "Hola null".
        val name = intent.getStringExtra(EXTRA_NAME).orEmpty()
        findViewById<TextView>(R.id.tvSaludo).text = "Hola $name"
    }
}
