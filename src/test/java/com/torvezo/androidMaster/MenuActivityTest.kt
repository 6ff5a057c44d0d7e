/*
 * Checks under Robolectric that each menu button starts the screen it is wired to, by clicking it
 * and reading the intent the activity recorded.
 */
package com.torvezo.androidMaster

import android.content.Intent
import com.torvezo.androidMaster.firstapp.FirstAppActivity
import com.torvezo.androidMaster.imccalculator.ImcCalculatorActivity
import com.torvezo.androidMaster.tamago.TamagoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {
    @Test
    fun eachButtonOpensItsScreen() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val screens = mapOf(
            R.id.btnSaludapp to FirstAppActivity::class.java,
            R.id.btnIMCapp to ImcCalculatorActivity::class.java,
            R.id.btnTamago to TamagoActivity::class.java
        )
        for ((button, screen) in screens) {
            menu.findViewById<android.view.View>(button).performClick()
            // nextStartedActivity takes the oldest recorded start off the queue, so each pass
            // reads the intent from its own click; a button that started nothing would give null
            // here and fail the test.
            val started: Intent = shadowOf(menu).nextStartedActivity
            assertEquals(screen.name, started.component?.className)
        }
    }
}
