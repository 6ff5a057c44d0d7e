/*
 * Drives the pet screen through the state it keeps: the shared preferences it reads and writes,
 * the one-second ticks on the main looper, and the notifications it posts. Each test seeds the
 * store, opens the screen, advances the clock with idle, and checks frames, stored values, players
 * and colors. Robolectric gives each test a fresh application, so nothing stored carries over
 * between tests.
 */
package com.torvezo.androidMaster.tamago

import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.torvezo.androidMaster.R
import com.torvezo.androidMaster.databinding.ActivityTamagoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

// A second at a time, as the activity's one-second ticks repost themselves.
internal fun idle(seconds: Int) = repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

@RunWith(RobolectricTestRunner::class)
class TamagoActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)
    /**
     * The five need timestamps; the tests expect a tick to empty those whose need has come due.
     */
    private val timers = listOf("INITIAL_FOOD", "INITIAL_BATH", "INITIAL_VACCINE", "INITIAL_GAME", "INITIAL_LIGHT")

    @Before
    fun playsMedia() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    /**
     * Gives a time that many hours plus one minute before now, so the age is just past the whole
     * hour: at 12:00:00, hoursAgo(3) is 08:59:00 of the same day.
     */
    private fun hoursAgo(hours: Int): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis() - hours * 3_600_000L - 60_000))

    private fun open(): TamagoActivity = Robolectric.buildActivity(TamagoActivity::class.java).setup().get()

    /**
     * Resource id the pet image's drawable was created from, which names the frame on screen.
     */
    private fun frame(activity: TamagoActivity) = shadowOf(activity.findViewById<ImageView>(R.id.Tamago).drawable).createdFromResId

    /**
     * Reads a private MediaPlayer field by reflection, so renaming that field in the activity
     * breaks these tests.
     */
    private fun player(activity: TamagoActivity, name: String) =
        TamagoActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(activity) as MediaPlayer

    private fun backgroundOf(activity: TamagoActivity, id: Int) = (activity.findViewById<View>(id).background as ColorDrawable).color

    @Test
    fun firstOpenHatchesTheEggThenLaterOpensShowThePet() {
        // On a first open the timers are written at once, the birth sound plays at second one, the
        // egg shows and FIRST_TIME turns false by second two, and the pet shows by second
        // eighteen; a later open goes straight to the pet.
        val activity = open()
        // bind throws if a view the generated binding requires is missing under backgroundApp.
        ActivityTamagoBinding.bind(activity.findViewById(R.id.backgroundApp))
        for (key in timers) assertNotNull(key, prefs.getString(key, null))
        idle(1)
        assertTrue(player(activity, "mediaBirth").isPlaying)
        idle(1)
        assertEquals(R.drawable.ic_huevo1, frame(activity))
        assertFalse(prefs.getBoolean("FIRST_TIME", true))
        idle(16)
        assertEquals(R.drawable.ic_tamago, frame(activity))

        val later = open()
        idle(2)
        assertEquals(R.drawable.ic_tamago, frame(later))
    }

    @Test
    fun sideButtonsMoveTheChoiceAndWrap() {
        val activity = open()
        // Left steps forward through this list and right steps back, both wrapping: right from
        // food reaches light, and two lefts from light pass food to reach vaccine.
        val options = listOf(R.id.foodTamago, R.id.vaccineTamago, R.id.bathTamago, R.id.gameTamago, R.id.lightTamago)
        val black = ContextCompat.getColor(activity, R.color.black)
        fun chosen() = options.filter { activity.findViewById<ImageView>(it).imageTintList?.defaultColor == black }

        assertEquals(listOf(R.id.foodTamago), chosen())
        activity.findViewById<View>(R.id.btnRight).performClick()
        assertEquals(listOf(R.id.lightTamago), chosen())
        assertTrue(player(activity, "mediaChoose").isPlaying)
        activity.findViewById<View>(R.id.btnLeft).performClick()
        activity.findViewById<View>(R.id.btnLeft).performClick()
        assertEquals(listOf(R.id.vaccineTamago), chosen())
    }

    @Test
    fun statusTickRemindsOfDueNeeds() {
        // Ages of 3, 24, 27, 7 and 16 hours, each a minute over, put every need past due at the
        // first tick.
        prefs.edit().putBoolean("FIRST_TIME", false)
            .putString("INITIAL_FOOD", hoursAgo(3)).putString("INITIAL_BATH", hoursAgo(24))
            .putString("INITIAL_VACCINE", hoursAgo(27)).putString("INITIAL_GAME", hoursAgo(7))
            .putString("INITIAL_LIGHT", hoursAgo(16)).apply()
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        Robolectric.buildActivity(TamagoActivity::class.java).setup().destroy()
        idle(1)
        assertEquals(0, shadowOf(notificationManager).size()) // a closed screen's loop is gone
        open()
        idle(1)
        // One tick empties every timer, raises POOP and SICK, and posts reminder 2 on the
        // package-named channel, whose tap reopens TamagoActivity.
        for (key in timers) {
            assertEquals(key, "", prefs.getString(key, null))
        }
        assertTrue(prefs.getBoolean("POOP", false))
        assertTrue(prefs.getBoolean("SICK", false))
        val notification = shadowOf(notificationManager).getNotification(2)
        assertEquals("com.torvezo.androidMaster.tamago", notification.channelId)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(TamagoActivity::class.java.name, opened.component?.className)

        // In the dark only the wake reminder comes, after 8 h; needs that are not due yet wait.
        notificationManager.cancelAll()
        val food = hoursAgo(4)
        prefs.edit().putBoolean("LIGHT", false).putString("INITIAL_LIGHT", hoursAgo(8))
            .putString("INITIAL_FOOD", food).putString("INITIAL_GAME", hoursAgo(6)).apply()
        open()
        idle(1)
        assertEquals("", prefs.getString("INITIAL_LIGHT", null))
        assertEquals(food, prefs.getString("INITIAL_FOOD", null))
        assertEquals(1, shadowOf(notificationManager).size())
    }

    @Test
    fun centerButtonActsOnDueNeedsOnly() {
        // Food is three hours old, the other timers are already empty, and the pet is sick and
        // dirty; after a tick, one reminder is showing.
        prefs.edit().putBoolean("FIRST_TIME", false).putBoolean("SICK", true).putBoolean("POOP", true)
            .putString("INITIAL_FOOD", hoursAgo(3)).putString("INITIAL_VACCINE", "").putString("INITIAL_BATH", "")
            .putString("INITIAL_GAME", "").putString("INITIAL_LIGHT", "").apply()
        val activity = open()
        idle(1)
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        assertEquals(1, shadowOf(notificationManager).size())
        val center = activity.findViewById<View>(R.id.btnCenter)
        // btnLeft goes food, vaccine, bath, game, light, so the presses below count positions in
        // that order.
        val next = activity.findViewById<View>(R.id.btnLeft)

        center.performClick() // food
        // Feeding cancels the reminder and writes a fresh food time; a second later the food
        // animation shows.
        assertEquals(0, shadowOf(notificationManager).size())
        assertNotEquals("", prefs.getString("INITIAL_FOOD", ""))
        idle(1)
        assertEquals(R.drawable.ic_food1, frame(activity))
        next.performClick(); next.performClick()
        center.performClick() // bath, refused while sick
        assertTrue(prefs.getBoolean("POOP", false))
        next.performClick(); next.performClick(); next.performClick(); next.performClick()
        center.performClick() // vaccine
        assertFalse(prefs.getBoolean("SICK", true))
        next.performClick()
        center.performClick() // bath
        assertFalse(prefs.getBoolean("POOP", true))
        next.performClick()
        center.performClick() // game
        assertNotEquals("", prefs.getString("INITIAL_GAME", ""))
        val gameTime = prefs.getString("INITIAL_GAME", "")
        idle(1)
        center.performClick() // game again, not due now
        assertEquals(gameTime, prefs.getString("INITIAL_GAME", ""))
        idle(3)
        assertEquals(R.drawable.ic_tamago, frame(activity))
        next.performClick()
        center.performClick() // light
        // Switching off stores LIGHT false and paints the five panels with the off color.
        assertFalse(prefs.getBoolean("LIGHT", true))
        val off = ContextCompat.getColor(activity, R.color.background_off_tamago)
        for (id in listOf(R.id.backgroundApp, R.id.lnMenuSup, R.id.npcTamago, R.id.lnMenuBot, R.id.lnButtons)) {
            assertEquals(off, backgroundOf(activity, id))
        }
    }

    @Test
    fun openingShowsStoredStates() {
        // Each seed adds to the last: dark shows ic_tamago2 on the off color, light with POOP
        // shows ic_poop1, and SICK over POOP shows ic_vaccines.
        prefs.edit().putBoolean("FIRST_TIME", false).putBoolean("LIGHT", false).apply()
        val dark = open()
        idle(2)
        assertEquals(R.drawable.ic_tamago2, frame(dark))
        assertEquals(ContextCompat.getColor(dark, R.color.background_off_tamago), backgroundOf(dark, R.id.backgroundApp))

        prefs.edit().putBoolean("LIGHT", true).putBoolean("POOP", true).apply()
        val dirty = open()
        idle(2)
        assertEquals(R.drawable.ic_poop1, frame(dirty))

        prefs.edit().putBoolean("SICK", true).apply()
        val sick = open()
        idle(2)
        assertEquals(R.drawable.ic_vaccines, frame(sick))
    }
}
