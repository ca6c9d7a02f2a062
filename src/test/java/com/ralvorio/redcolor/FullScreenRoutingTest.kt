/*
 * What a tap ends in for each "Full_Screen" network name, on the start screen's "lets"
 * button and the menu's entries, with the shared count and the Facebook fallback id.
 */
package com.ralvorio.redcolor

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import com.ralvorio.redcolor.activities.GAME_PAGE_URL2
import com.ralvorio.redcolor.activities.Ralvorio_Description_Smart
import com.ralvorio.redcolor.activities.Ralvorio_Menu_Description
import com.ralvorio.redcolor.activities.Ralvorio_Start_Screen
import com.ralvorio.redcolor.appUtilityAds.DatabaseUtility.TableTags
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.count
import com.ralvorio.redcolor.async.GetCustomAdsData
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FullScreenRoutingTest : AppTest() {

    @Before
    fun serve() {
        StubServer.start()
        GetCustomAdsData().onRun()
        count = 1
    }

    private fun rotation(vararg order: String) {
        StubServer.slots("Full_Screen" to order.toList())
    }

    private inline fun <reified T : Activity> open(facebook: String = "null"): T =
        Robolectric.buildActivity(T::class.java, Intent().putExtra("facebook", facebook)).setup().get()

    private fun tapLets(start: Ralvorio_Start_Screen = open()) =
        start.also { it.findViewById<View>(R.id.btn_lets_img).performClick() }

    private fun houseDialog(): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.ads_close) != null }

    /** The class and "facebook" extra of the screen [from] started next, or null. */
    private fun next(from: Activity) =
        shadowOf(from).nextStartedActivity?.let { it.component!!.shortClassName.substringAfterLast('.') to it.getStringExtra("facebook") }

    private val menu = "Ralvorio_Menu_Description" to "null"

    // DEFAULT, NO_DATA_FOUND, no rows and Facebook go on at once; NO_DATA_FOUND walks count 1, 2, ... and a network resets it.
    @Test
    fun startImmediateBranches() {
        rotation("NO_DATA_FOUND", "NO_DATA_FOUND", "DEFAULT")
        val start = open<Ralvorio_Start_Screen>()
        assertEquals(menu, next(tapLets(start)))
        assertEquals(2, count)
        assertEquals(menu, next(tapLets(start)))
        assertEquals(3, count)
        assertEquals(menu, next(tapLets(start)))
        assertEquals(1, count)
        rotation("Facebook")
        count = 4
        assertEquals("Ralvorio_Menu_Description" to "facebook-full-interstitial", next(tapLets(start)))
        assertEquals(1, count)
        rotation()
        count = 4
        assertEquals(menu, next(tapLets(start)))
        assertEquals(4, count)
    }

    // Google, Ironsrc and CUSTOM end in the house dialog whose close opens the menu; Unity gives up polling and opens it.
    @Test
    fun startAdBranchesEndInMenu() {
        for ((network, countAfter) in listOf("Google" to 1, "Ironsrc" to 1, "CUSTOM" to 3)) {
            rotation(network)
            count = 3
            val start = tapLets()
            assertTrue(network, waitFor { houseDialog() != null })
            assertNull(network, next(start))
            houseDialog()!!.findViewById<View>(R.id.ads_close).performClick()
            assertFalse(network, start.adprogress?.isShowing == true)
            assertEquals(network, menu, next(start))
            assertEquals(network, countAfter, count)
        }
        rotation("Unity")
        count = 3
        val start = tapLets()
        waitFor(rounds = 100) { false }
        assertNull(next(start))
        assertTrue(waitFor { shadowOf(start).peekNextStartedActivity() != null })
        assertEquals(menu, next(start))
        assertEquals(1, count)
    }

    // A game tap on the Facebook branch opens the tapped game's page while the ad loads.
    @Test
    fun startGameTapOpensItsOwnPage() {
        rotation("Facebook")
        val start = open<Ralvorio_Start_Screen>()
        start.findViewById<View>(R.id.btn_game_img2).performClick()
        assertEquals(GAME_PAGE_URL2, shadowOf(start).nextStartedActivity.dataString)
    }

    // A Facebook failure on the menu loads the Google fallback id (house dialog after it fails); without that id nothing follows.
    @Test
    fun menuFacebookFailureUsesFallbackId() {
        rotation("Facebook")
        open<Ralvorio_Menu_Description>("facebook-full-interstitial")
        assertTrue(waitFor { houseDialog() != null })
        houseDialog()!!.dismiss()
        Realm.getDefaultInstance().executeTransaction { it.delete(TableTags::class.java) }
        val without = open<Ralvorio_Menu_Description>("facebook-full-interstitial")
        assertFalse(waitFor(rounds = 100) { houseDialog() != null })
        assertFalse(without.adprogress!!.isShowing)
        assertNull(next(without))
    }

    // A menu tap goes to the description page with its id on NO_DATA_FOUND, and does nothing when no rotation is stored.
    @Test
    fun menuTapRoutesOrDoesNothing() {
        rotation("NO_DATA_FOUND")
        val menuScreen = open<Ralvorio_Menu_Description>()
        menuScreen.findViewById<View>(R.id.menu_2).performClick()
        val intent = shadowOf(menuScreen).nextStartedActivity
        assertEquals(Ralvorio_Description_Smart::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("id", 0))
        assertEquals(2, count)
        rotation()
        menuScreen.findViewById<View>(R.id.menu_1).performClick()
        assertFalse(waitFor(rounds = 20) { houseDialog() != null })
        assertNull(next(menuScreen))
    }
}
