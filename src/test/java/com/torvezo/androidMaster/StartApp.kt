/*
 * Fails at once through the !! calls if the package declares no launcher activity; otherwise the
 * activity is built with that launcher intent itself, so it receives what a home-screen tap would
 * pass. Native graphics mode makes Robolectric paint real pixels into the bitmap.
 */
package com.torvezo.androidMaster

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test: plays the device's part under Robolectric. It resolves
 * the launcher intent that the manifest names, starts that activity and saves a PNG of its screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcherName = launch.component!!.className
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launcherName) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()

        val screen = activity.window.decorView
        // Measuring and laying out the decor view at exactly 1080 by 1920, the bitmap's size, sets
        // the frame the screen is drawn in.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the run's working directory; the printed absolute path shows
        // where the file went.
        val file = File("target/start.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("$launcherName started; its screen: $file")
    }
}
