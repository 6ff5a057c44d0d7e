/*
 * Keeps every home-screen widget of this provider showing an animated pet whose picture depends on
 * care values and a light flag read from the "sharedPrefs" preferences. onUpdate starts a
 * self-reposting runnable on the shared main-thread handler. Each tick reads the preferences,
 * picks an image pair by a fixed priority, draws frame currentIndex of that pair on every widget,
 * then advances the frame. onDisabled clears the handler so the loop ends once no widget remains.
 */
package com.torvezo.androidMaster.tamago

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import com.torvezo.androidMaster.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TamagoWidgetProvider : AppWidgetProvider() {

    /**
     * Frame counter for the two-image animations. It lives in the provider instance the runnable
     * captured, so a new loop starts at frame 0 and then alternates 0, 1, 0, 1 once a second.
     */
    private var currentIndex = 0
    /**
     * Every image array here has exactly two entries, and the modulo arithmetic below relies on
     * that to stay in range.
     */
    private val images = arrayOf(R.drawable.ic_tamago, R.drawable.ic_tamago2)
    private val imagesSleeping = arrayOf(R.drawable.ic_tamago2, R.drawable.ic_tamago2)
    private val imagesBath = arrayOf(R.drawable.ic_poop1, R.drawable.ic_poop2)
    private val imagesBored = arrayOf(R.drawable.ic_play1, R.drawable.ic_play2)
    private val imagesSick = arrayOf(R.drawable.ic_vaccines, R.drawable.ic_vaccines2)
    private val imagesFood = arrayOf(R.drawable.ic_food1, R.drawable.ic_food2)

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each onUpdate replaces the loop with a runnable that redraws every widget of this
        // provider and then reposts itself every second on the main thread.
        handler.removeCallbacksAndMessages(null)

        handler.post(object : Runnable {
            override fun run() {
                // The ids are fetched again on each tick instead of reusing appWidgetIds, so the
                // running loop picks up widgets added or removed after onUpdate.
                for (appWidgetId in appWidgetManager.getAppWidgetIds(ComponentName(context, TamagoWidgetProvider::class.java))) {
                    val views = RemoteViews(context.packageName, R.layout.widget_layout)

                    // Intent para abrir la aplicación al hacer clic en la imagen
                    val intent = Intent(context, TamagoActivity::class.java)
                    // Request code 0 and an identical intent give every widget the same immutable
                    // PendingIntent, which opens TamagoActivity.
                    val pendingIntent = PendingIntent.getActivity(
                        context, 0, intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    views.setOnClickPendingIntent(R.id.widgetImageView, pendingIntent)

                    // Lógica para mostrar la imagen basada en las condiciones
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val currentDate = Date()
                    val dates = context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)

                    // The default is the current time, so a missing key never reads as empty. A
                    // field is empty only when an empty string was stored, and the branches below
                    // treat that as an unmet need.
                    val savedBath = dates.getString("INITIAL_BATH", sdf.format(currentDate)) ?: ""
                    val savedGame = dates.getString("INITIAL_GAME", sdf.format(currentDate)) ?: ""
                    val savedLight = dates.getString("INITIAL_LIGHT", sdf.format(currentDate)) ?: ""
                    val savedFood = dates.getString("INITIAL_FOOD", sdf.format(currentDate)) ?: ""
                    val savedVaccine = dates.getString("INITIAL_VACCINE", sdf.format(currentDate)) ?: ""
                    var lights = dates.getBoolean("LIGHT", true)

                    // Both arrays have size 2, so either branch gives the same result, for example
                    // currentIndex 1 gives 1 % 2 = 1, the second frame.
                    val indexToDraw = if (savedBath.isEmpty()) currentIndex % imagesBath.size else currentIndex % images.size

                    // Branches are tried from top to bottom. With the light on, sick beats bath,
                    // bath beats play and play beats food. While the light is off, every need is
                    // hidden.
                    when {
                        savedVaccine.isEmpty() && lights -> {
                            views.setImageViewResource(R.id.widgetImageView, imagesSick[indexToDraw])
                            // RemoteViews cannot touch the widget's view directly, so setInt calls
                            // the view's setBackgroundResource by name.
                            views.setInt(R.id.widgetImageView, "setBackgroundResource", R.color.background_tamago)
                        }
                        savedBath.isEmpty() && lights -> {
                            views.setImageViewResource(R.id.widgetImageView, imagesBath[indexToDraw])
                            views.setInt(R.id.widgetImageView, "setBackgroundResource", R.color.background_tamago)
                        }
                        savedGame.isEmpty() && lights -> {
                            views.setImageViewResource(R.id.widgetImageView, imagesBored[indexToDraw])
                            views.setInt(R.id.widgetImageView, "setBackgroundResource", R.color.background_tamago)
                        }
                        savedFood.isEmpty() && lights -> {
                            views.setImageViewResource(R.id.widgetImageView, imagesFood[indexToDraw])
                            views.setInt(R.id.widgetImageView, "setBackgroundResource", R.color.background_tamago)
                        }
                        (savedLight.isNotEmpty() && !lights) || (savedLight.isEmpty() && !lights) -> {
                            // Imagen para modo "apagado"
                            views.setImageViewResource(R.id.widgetImageView, imagesSleeping[indexToDraw])
                            // Together the two savedLight cases cover every value, so this branch
                            // runs whenever lights is false.
                            views.setInt(R.id.widgetImageView, "setBackgroundResource", R.color.background_off_tamago)
                        }
                        else -> {
                            // Reached only with the light on and no empty care field.
                            views.setImageViewResource(R.id.widgetImageView, images[indexToDraw])
                            views.setInt(R.id.widgetImageView, "setBackgroundResource", R.color.background_tamago)
                        }
                    }

                    // Actualizar el widget
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }

                // Incrementa el índice para cambiar la imagen
                currentIndex = (currentIndex + 1) % images.size

                // Vuelve a ejecutar este Runnable después de un retraso
                handler.postDelayed(this, 1000) // 1000 ms = 1 segundo
            }
        })
    }

    // The last widget is gone: the loop stops.
    override fun onDisabled(context: Context) {
        handler.removeCallbacksAndMessages(null)
    }

    // The system makes a new provider for each broadcast, so the one loop lives on this handler.
    companion object {
        private val handler = Handler(Looper.getMainLooper())
    }
}
