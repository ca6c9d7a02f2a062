/*
 * The start: the launcher that the manifest names opens with its Application, and the splash hands
 * over to Home. With -Dstart.port it serves stubs/server on that port (the README's start command),
 * prints the screen that shows and saves it as target/screen.png.
 */
package com.ralvorio.redcolor

import android.graphics.Bitmap
import android.graphics.Canvas
import com.ralvorio.redcolor.activities.Ralvorio_Smart_Home
import com.ralvorio.redcolor.activities.Ralvorio_Splash_Smart
import com.ralvorio.redcolor.notification.MyApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : AppTest() {
    @Test
    fun launcherOpensHome() {
        assertEquals(MyApp::class.java, RuntimeEnvironment.getApplication().javaClass)
        println("Server stand-in: " + StubServer.start(System.getProperty("start.port")?.toInt() ?: 0))
        val splash = Robolectric.buildActivity(Ralvorio_Splash_Smart::class.java).setup().get()
        // The splash shows the house ad at its timeout; closing it hands over.
        waitFor { splash.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<android.view.View>(R.id.ads_close)?.performClick()
        waitFor { splash.isFinishing }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(Ralvorio_Smart_Home::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(Ralvorio_Smart_Home::class.java, next).setup().get()
        waitFor(rounds = 60) { false }
        println("Screen shown: " + home.javaClass.simpleName)
        val view = home.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
