/*
 * Checks the home-screen widget against the stored pet state. The manifest must register
 * TamagoWidgetProvider as the one widget receiver, with widget_info as its metadata, and a widget
 * created from widget_layout is redrawn each second from the same shared preferences the pet
 * screen uses. The test covers the idle animation, which pending need takes the picture, the dark
 * mode and the tap that opens TamagoActivity. It also checks that one repeating message serves
 * every widget until the last is disabled.
 */
package com.torvezo.androidMaster.tamago

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.torvezo.androidMaster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPausedMessageQueue
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TamagoWidgetProviderTest {
    @Test
    fun widgetShowsTheStoredState() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)
        // single() fails unless exactly one receiver of this package handles widget updates.
        val registered = context.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), PackageManager.GET_META_DATA
        ).single().activityInfo
        assertEquals(TamagoWidgetProvider::class.java.name, registered.name)
        assertEquals(R.xml.widget_info, registered.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(TamagoWidgetProvider::class.java, R.layout.widget_layout)
        fun view(widget: Int = id) = widgets.getViewFor(widget) as ImageView
        fun frame() = shadowOf(view().drawable).createdFromResId
        fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Running the queued messages delivers the first update, so the widget shows its first
        // frame; each tick then advances one second.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.ic_tamago, frame())
        tick()
        assertEquals(R.drawable.ic_tamago2, frame())

        // Four needs get empty timers at once; each loop pass checks the one that wins and then
        // removes its key, so the list order is the order of precedence: vaccine, bath, game,
        // food.
        prefs.edit().putString("INITIAL_VACCINE", "").putString("INITIAL_BATH", "")
            .putString("INITIAL_GAME", "").putString("INITIAL_FOOD", "").apply()
        val pending = listOf(
            "INITIAL_VACCINE" to listOf(R.drawable.ic_vaccines, R.drawable.ic_vaccines2),
            "INITIAL_BATH" to listOf(R.drawable.ic_poop1, R.drawable.ic_poop2),
            "INITIAL_GAME" to listOf(R.drawable.ic_play1, R.drawable.ic_play2),
            "INITIAL_FOOD" to listOf(R.drawable.ic_food1, R.drawable.ic_food2)
        )
        for ((key, frames) in pending) {
            tick()
            // Either of the need's two frames is accepted.
            assertTrue(key, frame() in frames)
            prefs.edit().remove(key).apply()
        }

        prefs.edit().putBoolean("LIGHT", false).apply()
        tick()
        val dark = view()
        assertEquals(R.drawable.ic_tamago2, shadowOf(dark.drawable).createdFromResId)
        assertEquals(ContextCompat.getColor(context, R.color.background_off_tamago), (dark.background as ColorDrawable).color)

        dark.performClick()
        assertEquals(TamagoActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)

        // A second widget: one loop redraws both, and it stops once the last widget is gone.
        fun loops() = Shadow.extract<ShadowPausedMessageQueue>(Looper.getMainLooper().queue).internalGetSize()
        // Adding a widget must not start a second loop: after idling, only one message waits on
        // the main queue.
        val second = widgets.createWidget(TamagoWidgetProvider::class.java, R.layout.widget_layout)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loops())
        prefs.edit().putBoolean("LIGHT", true).apply()
        tick()
        for (widget in listOf(id, second)) {
            assertEquals(ContextCompat.getColor(context, R.color.background_tamago), (view(widget).background as ColorDrawable).color)
        }
        // Delivering the disable broadcast directly, as the system does when the last widget is
        // removed, must remove the pending message.
        TamagoWidgetProvider().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED))
        assertEquals(0, loops())
    }
}
