/*
 * Opens the app's start menu: it inflates the menu layout through view binding and wires three
 * buttons, each of which starts one of the three sample screens through navigateTo.
 */
package com.torvezo.androidMaster

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torvezo.androidMaster.databinding.ActivityMenuBinding
import com.torvezo.androidMaster.firstapp.FirstAppActivity
import com.torvezo.androidMaster.imccalculator.ImcCalculatorActivity
import com.torvezo.androidMaster.tamago.TamagoActivity

class MenuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnSaludapp.setOnClickListener { navigateTo(FirstAppActivity::class.java) }
        binding.btnIMCapp.setOnClickListener { navigateTo(ImcCalculatorActivity::class.java) }
        binding.btnTamago.setOnClickListener { navigateTo(TamagoActivity::class.java) }
    }

    /**
     * Builds an explicit intent for the given activity class and starts it on top of the menu,
     * which is not finished, so Back returns here.
     */
    private fun navigateTo(activity: Class<*>) {
        startActivity(Intent(this, activity))
    }
}
