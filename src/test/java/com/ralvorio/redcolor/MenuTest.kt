/*
 * The menu: the nine entries, the game entries and the three banners through the
 * "Full_Screen" ad flow (a DEFAULT rotation, which goes on at once), and the back arrow.
 */
package com.ralvorio.redcolor

import android.content.Intent
import android.view.View
import com.ralvorio.redcolor.activities.GAME_PAGE_URL
import com.ralvorio.redcolor.activities.GAME_PAGE_URL2
import com.ralvorio.redcolor.activities.Ralvorio_Description_Smart
import com.ralvorio.redcolor.activities.Ralvorio_Menu_Description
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
class MenuTest : AppTest() {
    private val one = "http://games.test/one"
    private val two = "http://games.test/two"

    @Before
    fun storeDefaultRotation() {
        StubServer.start()
        StubServer.slots("Full_Screen" to listOf("DEFAULT"))
        count = 1
    }

    private fun menu(): Ralvorio_Menu_Description {
        val intent = Intent(RuntimeEnvironment.getApplication(), Ralvorio_Menu_Description::class.java).putExtra("facebook", "null")
        return Robolectric.buildActivity(Ralvorio_Menu_Description::class.java, intent).setup().get()
    }

    // Entry N opens the description page with "id" N and no pending Facebook ad.
    @Test
    fun entriesOpenDescriptionWithTheirId() {
        val screen = menu()
        val entries = listOf(R.id.menu_1, R.id.menu_2, R.id.menu_3, R.id.menu_4, R.id.menu_5,
            R.id.menu_6, R.id.menu_7, R.id.menu_8, R.id.menu_9)
        entries.forEachIndexed { i, entry ->
            val page = screen.click(entry)!!
            assertEquals(Ralvorio_Description_Smart::class.java.name, page.component!!.className)
            assertEquals(i + 1, page.getIntExtra("id", -1))
            assertEquals("null", page.getStringExtra("facebook"))
        }
    }

    // Game entries show only for URLs containing "http" and, like the banners, open their own page;
    // the back arrow closes the menu.
    @Test
    fun gameEntriesAndBannersOpenTheirPages() {
        GAME_PAGE_URL = one
        GAME_PAGE_URL2 = "games.test/two"
        val hidden = menu()
        assertEquals(View.VISIBLE, hidden.findViewById<View>(R.id.menuGame).visibility)
        assertEquals(View.GONE, hidden.findViewById<View>(R.id.menuGame2).visibility)

        GAME_PAGE_URL2 = two
        val screen = menu()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.menuGame2).visibility)
        val targets = listOf(R.id.menuGame to one, R.id.menuGame2 to two,
            R.id.banner_one to two, R.id.banner_two to one, R.id.banner_three to two)
        for ((entry, url) in targets) {
            val page = screen.click(entry)!!
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(url, page.dataString)
        }
        screen.findViewById<View>(R.id.ActionBack).performClick()
        assertTrue(screen.isFinishing)
    }
}
