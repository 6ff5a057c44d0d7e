/*
 * Taps each gender card in turn and checks that the tapped card takes the selected color while the
 * other falls back, then moves the height slider and reads the label. Colors come from the same
 * resources the activity uses, so the test follows any change to their values.
 */
package com.torvezo.androidMaster.imccalculator

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.material.slider.RangeSlider
import com.torvezo.androidMaster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class ImcCalculatorActivityTest {
    @Test
    fun chosenCardAndHeightShow() {
        val activity = Robolectric.buildActivity(ImcCalculatorActivity::class.java).setup().get()
        val male = activity.findViewById<CardView>(R.id.viewMale)
        val female = activity.findViewById<CardView>(R.id.viewFemale)
        val selected = ContextCompat.getColor(activity, R.color.background_component_selected)
        val unselected = ContextCompat.getColor(activity, R.color.background_component)

        male.performClick()
        assertEquals(listOf(selected, unselected), listOf(male, female).map { it.cardBackgroundColor.defaultColor })
        female.performClick()
        assertEquals(listOf(unselected, selected), listOf(male, female).map { it.cardBackgroundColor.defaultColor })

        // setValues with one value moves the slider's single thumb and fires the change listener,
        // which writes "172 cm".
        activity.findViewById<RangeSlider>(R.id.rsHeight).setValues(172f)
        assertEquals("172 cm", activity.findViewById<TextView>(R.id.tvHeight).text.toString())
    }
}
