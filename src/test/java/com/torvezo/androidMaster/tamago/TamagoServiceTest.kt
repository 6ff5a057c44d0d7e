/*
 * Follows the service from the pet screen: opening TamagoActivity starts TamagoService, whose
 * start is replayed to check the foreground notification and the sticky return. While the service
 * channel is enabled, the screen shows a PopupFragment that back or an outside tap cannot dismiss.
 * Its button closes it and opens the system's notification settings for this package. Once the
 * channel's importance is set to none, the screen moves on to the egg.
 */
package com.torvezo.androidMaster.tamago

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.provider.Settings
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.torvezo.androidMaster.R
import com.torvezo.androidMaster.databinding.PopupLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.PopupFragment

@RunWith(RobolectricTestRunner::class)
class TamagoServiceTest {
    @Test
    fun serviceChannelShowsThePopupUntilItIsBlocked() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val activity = Robolectric.buildActivity(TamagoActivity::class.java).setup().get()
        val started: Intent = shadowOf(activity).nextStartedService
        // The service is built from the very intent the activity started it with; the extra
        // onStartCommand call shows that a repeated start also returns START_STICKY without
        // failing on the existing channel.
        val service = Robolectric.buildService(TamagoService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(Service.START_STICKY, service.onStartCommand(started, 0, 2))
        val foreground = shadowOf(service).lastForegroundNotification
        assertEquals("TamagoService", foreground.channelId)
        assertTrue(foreground.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)

        idle(3)
        val popups = activity.supportFragmentManager.fragments.filterIsInstance<PopupFragment>()
        assertEquals(1, popups.size)
        assertEquals(false, popups[0].isCancelable)
        val dialog = popups[0].requireDialog()
        val button = dialog.findViewById<android.view.View>(R.id.btnNotificationSettings)
        // bind fails if the dialog's layout lacks a view PopupLayoutBinding requires.
        PopupLayoutBinding.bind(button.parent as android.view.View)
        button.performClick()
        idle(1)
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        val notificationManager = activity.getSystemService(NotificationManager::class.java)
        val channel = notificationManager.getNotificationChannel("TamagoService")
        // Re-creating the fetched channel with importance none is how the test blocks it under
        // Robolectric.
        channel.importance = NotificationManager.IMPORTANCE_NONE
        notificationManager.createNotificationChannel(channel)
        idle(2)
        assertEquals(R.drawable.ic_huevo1, shadowOf(activity.findViewById<ImageView>(R.id.Tamago).drawable).createdFromResId)
    }
}
