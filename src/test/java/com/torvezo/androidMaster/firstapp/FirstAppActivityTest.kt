/*
 * Follows the greeting flow across both screens: it types a name, presses the button, then builds
 * ResultActivity from the very intent FirstAppActivity started, so the extra travels as it would
 * on a device, and checks that the label reads "Hola Ana".
 */
package com.torvezo.androidMaster.firstapp

import android.widget.EditText
import android.widget.TextView
import com.torvezo.androidMaster.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirstAppActivityTest {
    @Test
    fun typedNameIsGreeted() {
        val activity = Robolectric.buildActivity(FirstAppActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etName).setText("Ana")
        activity.findViewById<TextView>(R.id.btnPulsame).performClick()

        val result = Robolectric.buildActivity(ResultActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Hola Ana", result.findViewById<TextView>(R.id.tvSaludo).text.toString())
    }
}
