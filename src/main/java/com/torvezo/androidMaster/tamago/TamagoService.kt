/*
 * Runs as a started service that puts itself in the foreground with an ongoing, low-importance
 * notification. Every start request registers the channel on Android 8 and later and then calls
 * startForeground. START_STICKY asks the system to recreate the service after it is killed, and
 * binding is refused.
 */
package com.torvezo.androidMaster.tamago

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.torvezo.androidMaster.R

/**
 * Keeps the app running in the foreground while the pet's reminders are due. Its channel,
 * "TamagoService", is the one TamagoActivity checks before it shows PopupFragment.
 */
class TamagoService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channelId = "TamagoService"
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // chequeo version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The platform allows creating a channel again under an existing id, so running this
            // on every start request does not fail.
            val channel = NotificationChannel(channelId, "Tamago Servicio", NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_tamago)
            .setContentTitle("Tamago")
            .setContentText("Tu tamago sigue contigo")
            .setOngoing(true)
            .build()
        startForeground(1, notification)
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
