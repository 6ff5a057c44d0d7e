/*
 * Drives the input screen of a body-mass calculator: two cards act as a gender choice and a slider
 * sets the height. The two flags are the only state; setGender keeps them mutually exclusive and
 * setGenderColor repaints both cards from them, so the taps never set colors directly. The slider
 * listener only mirrors its value in the height label.
 */
package com.torvezo.androidMaster.imccalculator

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.torvezo.androidMaster.R
import com.torvezo.androidMaster.databinding.ActivityImcCalculatorBinding

class ImcCalculatorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImcCalculatorBinding
    /**
     * Both flags are false until the first tap, so neither card starts highlighted.
     */
    private var isMaleSelected = false
    private var isFemaleSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImcCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewMale.setOnClickListener { setGender(male = true) }
        binding.viewFemale.setOnClickListener { setGender(male = false) }
        // The slider value is a float and toInt truncates it, so 172.9 shows as "172 cm".
        binding.rsHeight.addOnChangeListener { _, value, _ ->
            binding.tvHeight.text = "${value.toInt()} cm"
        }
        setGenderColor()
    }

    private fun setGender(male: Boolean) {
        isMaleSelected = male
        isFemaleSelected = !male
        setGenderColor()
    }

    // Both cards are painted from the two flags, at the start and after each tap.
    private fun setGenderColor() {
        binding.viewMale.setCardBackgroundColor(getBackgroundColor(isMaleSelected))
        binding.viewFemale.setCardBackgroundColor(getBackgroundColor(isFemaleSelected))
    }

    private fun getBackgroundColor(isSelected: Boolean): Int {
        val colorReference = if (isSelected) R.color.background_component_selected else R.color.background_component
        return ContextCompat.getColor(this, colorReference)
    }
}
