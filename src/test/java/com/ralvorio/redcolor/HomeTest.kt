/*
 * Home: its buttons, the icon animations and the back key as the "ExitScreen" slot routes
 * it. Process exits are caught by a SecurityManager for the length of the call.
 */
package com.ralvorio.redcolor

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.ralvorio.redcolor.Common.BounceInerplator
import com.ralvorio.redcolor.activities.GAME_PAGE_URL
import com.ralvorio.redcolor.activities.GAME_PAGE_URL2
import com.ralvorio.redcolor.activities.Ralvorio_Smart_Home
import com.ralvorio.redcolor.activities.Ralvorio_Start_Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {
    private val store = "https://play.google.com/store/apps/details?id=com.ralvorio.redcolor"

    /** Stores the served configuration with this "ExitScreen" rotation and opens Home. */
    private fun home(vararg exit: String, url: String = "", url2: String = ""): Ralvorio_Smart_Home {
        StubServer.start()
        StubServer.slots("ExitScreen" to exit.toList())
        GAME_PAGE_URL = url
        GAME_PAGE_URL2 = url2
        return Robolectric.buildActivity(Ralvorio_Smart_Home::class.java).setup().get()
    }

    private fun Ralvorio_Smart_Home.back() = onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    /** Runs [block] with System.exit caught; returns the status it asked for, or null. */
    private fun exitStatus(block: () -> Unit): Int? {
        var status: Int? = null
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(code: Int) {
                status = code
                throw SecurityException("exit $code")
            }
        })
        try {
            block()
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(previous)
        }
        return status
    }

    // Start opens the start screen with no pending Facebook ad; rate and share hand the store page out.
    @Test
    fun startRateAndShare() {
        val home = home("NO_DATA_FOUND")
        val start = home.click(R.id.btn_start)!!
        assertEquals(Ralvorio_Start_Screen::class.java.name, start.component!!.className)
        assertEquals("null", start.getStringExtra("facebook"))
        val rate = home.click(R.id.btn_rate)!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(store, rate.dataString)
        val share = home.click(R.id.btn_share)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(store))
    }

    // Each game button shows only when its URL is set, and opens that page.
    @Test
    fun gameButtonsFollowTheirUrls() {
        val first = home("NO_DATA_FOUND", url = "http://games.test/one")
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.btn_game1).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.btn_game2).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.btn_game_new).visibility)
        val page = first.click(R.id.btn_game1)!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("http://games.test/one", page.dataString)

        GAME_PAGE_URL = ""
        GAME_PAGE_URL2 = "http://games.test/two"
        val second = Robolectric.buildActivity(Ralvorio_Smart_Home::class.java).setup().get()
        assertEquals(View.GONE, second.findViewById<View>(R.id.btn_game1).visibility)
        for (id in listOf(R.id.btn_game2, R.id.btn_game_new)) {
            assertEquals(View.VISIBLE, second.findViewById<View>(id).visibility)
            assertEquals("http://games.test/two", second.click(id)!!.dataString)
        }
    }

    // The pulsing and the floating icon each get the bounce interpolator; the third icon rotates.
    @Test
    fun iconsAreAnimated() {
        val home = home("NO_DATA_FOUND")
        val pulse = home.findViewById<View>(R.id.icon_game2).animation
        val floating = home.findViewById<View>(R.id.icon_game1).animation
        assertTrue(pulse.interpolator is BounceInerplator)
        assertTrue(floating.interpolator is BounceInerplator)
        assertTrue(home.findViewById<View>(R.id.icon_game_new).animation != null)
    }

    // NO_DATA_FOUND: back shows the exit dialog; "no" closes it and stays, "yes" ends the process.
    @Test
    fun exitDialogNoStaysYesEnds() {
        val home = home("NO_DATA_FOUND")
        assertTrue(home.back())
        assertTrue(home.dialog.isShowing)
        home.dialog.findViewById<View>(R.id.btn_no).performClick()
        assertFalse(home.dialog.isShowing)
        assertFalse(home.isFinishing)

        home.back()
        assertEquals(0, exitStatus { home.dialog.findViewById<View>(R.id.btn_yes).performClick() })
        assertFalse(home.dialog.isShowing)
    }

    // DEFAULT: the first back only warns; a second within 2 s ends the process, a later one warns again.
    @Test
    fun defaultBackTwiceExits() {
        val home = home("DEFAULT")
        assertNull(exitStatus { home.back() })
        assertEquals("Please click BACK again to exit.", ShadowToast.getTextOfLatestToast())
        assertFalse(home.dialog.isShowing)
        assertEquals(0, exitStatus { home.back() })

        waitFor(rounds = 45) { false }
        ShadowToast.reset()
        assertNull(exitStatus { home.back() })
        assertEquals("Please click BACK again to exit.", ShadowToast.getTextOfLatestToast())
    }

    // An exit ad (Google) that fails to load falls back to the exit dialog and takes its progress down.
    @Test
    fun failedExitAdShowsExitDialog() {
        val home = home("Google")
        home.back()
        assertTrue(home.adprogress!!.isShowing)
        assertTrue(waitFor { home.dialog.isShowing })
        assertFalse(home.adprogress!!.isShowing)
    }
}
