/*
 * Single Robolectric test that starts the launcher activity and follows the first activity it
 * starts. It waits until that screen shows more than one text and, for about three seconds at
 * most, until its image has loaded. It then prints the screen's class name and texts and saves a
 * PNG of the whole window.
 */
package com.nortator.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import com.nortator.app.splash.view.InitActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start (README): runs the app from its launcher activity and shows the screen it reaches. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp : AppTest() {
    @Test
    fun start() {
        var activity: Activity = launch(InitActivity::class.java)
        // peekNextStartedActivity leaves the intent queued, so next can still take it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        activity = next(activity)
        // More than one visible text is taken as the sign that the screen has filled in; waitUntil
        // fails after five seconds otherwise.
        waitUntil { texts(activity).size > 1 }
        // images arrive from Glide's background threads
        for (i in 0 until 150) if (activity.findViewById<ImageView>(R.id.image)?.drawable == null) { idle(); Thread.sleep(20) }
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity).forEach { println("  $it") }
        val view = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, set by the 411 by 891 dp config
        // qualifier; NATIVE graphics mode is what makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start.png")
    }
}
