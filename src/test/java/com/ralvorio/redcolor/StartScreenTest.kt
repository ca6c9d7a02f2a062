/*
 * The start screen: "lets" and the two game buttons through the "Full_Screen" ad flow
 * (a DEFAULT rotation, which goes on at once), and the back arrow.
 */
package com.ralvorio.redcolor

import android.content.Intent
import android.view.View
import com.ralvorio.redcolor.activities.GAME_PAGE_URL
import com.ralvorio.redcolor.activities.GAME_PAGE_URL2
import com.ralvorio.redcolor.activities.Ralvorio_Menu_Description
import com.ralvorio.redcolor.activities.Ralvorio_Start_Screen
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.count
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartScreenTest : AppTest() {
    @Before
    fun storeDefaultRotation() {
        StubServer.start()
        StubServer.slots("Full_Screen" to listOf("DEFAULT"))
        count = 1
    }

    private fun start(): Ralvorio_Start_Screen {
        val intent = Intent(RuntimeEnvironment.getApplication(), Ralvorio_Start_Screen::class.java).putExtra("facebook", "null")
        return Robolectric.buildActivity(Ralvorio_Start_Screen::class.java, intent).setup().get()
    }

    // "lets" ends at the menu with no pending Facebook ad; the back arrow closes the screen.
    @Test
    fun letsOpensMenuAndBackArrowFinishes() {
        val screen = start()
        val menu = screen.click(R.id.btn_lets_img)!!
        assertEquals(Ralvorio_Menu_Description::class.java.name, menu.component!!.className)
        assertEquals("null", menu.getStringExtra("facebook"))
        screen.findViewById<View>(R.id.ActionBack).performClick()
        assertTrue(screen.isFinishing)
    }

    // A game button shows only for a URL containing "http" and ends at its own page.
    @Test
    fun gameButtonsOpenTheirPages() {
        GAME_PAGE_URL = "http://games.test/one"
        GAME_PAGE_URL2 = "games.test/two"
        val first = start()
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.btn_game_img).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.btn_game_img2).visibility)
        val page = first.click(R.id.btn_game_img)!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("http://games.test/one", page.dataString)

        GAME_PAGE_URL = "games.test/one"
        GAME_PAGE_URL2 = "http://games.test/two"
        val second = start()
        assertEquals(View.GONE, second.findViewById<View>(R.id.btn_game_img).visibility)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.btn_game_img2).visibility)
        assertEquals("http://games.test/two", second.click(R.id.btn_game_img2)!!.dataString)
    }
}
