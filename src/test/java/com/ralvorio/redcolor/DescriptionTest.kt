/*
 * The description page: title and text for ids 1 to 9, the two banners by the id's
 * parity, the back arrow, and a Facebook interstitial asked for by the intent.
 */
package com.ralvorio.redcolor

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralvorio.redcolor.activities.GAME_PAGE_URL
import com.ralvorio.redcolor.activities.GAME_PAGE_URL2
import com.ralvorio.redcolor.activities.Ralvorio_Description_Smart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DescriptionTest : AppTest() {
    private val one = "http://games.test/one"
    private val two = "http://games.test/two"

    private fun page(id: Int, facebook: String = "null"): Ralvorio_Description_Smart {
        val intent = Intent(RuntimeEnvironment.getApplication(), Ralvorio_Description_Smart::class.java)
            .putExtra("facebook", facebook).putExtra("id", id)
        return Robolectric.buildActivity(Ralvorio_Description_Smart::class.java, intent).setup().get()
    }

    // Each id shows its own title and text; even ids send the small banner to page 1 and the large
    // one to page 2, odd ids the other way round.
    @Test
    fun idsShowTheirTextAndBannersByParity() {
        GAME_PAGE_URL = one
        GAME_PAGE_URL2 = two
        val res = RuntimeEnvironment.getApplication().resources
        val pkg = RuntimeEnvironment.getApplication().packageName
        for (id in 1..9) {
            val screen = page(id)
            val title = res.getString(res.getIdentifier("label_menu_$id", "string", pkg))
            val text = res.getString(res.getIdentifier("description_$id", "string", pkg))
            assertEquals(title, screen.findViewById<TextView>(R.id.actionbar_title).text.toString())
            assertEquals(text, screen.findViewById<TextView>(R.id.description_text).text.toString())
            assertEquals(if (id % 2 == 0) one else two, screen.click(R.id.small_banner)!!.dataString)
            assertEquals(if (id % 2 == 0) two else one, screen.click(R.id.large_banner)!!.dataString)
        }
    }

    // A banner whose page is not set does nothing; the back arrow closes the page.
    @Test
    fun unsetBannerStaysAndBackArrowFinishes() {
        GAME_PAGE_URL = one
        GAME_PAGE_URL2 = ""
        val screen = page(3)
        assertNull(screen.click(R.id.small_banner))
        screen.findViewById<View>(R.id.ActionBack).performClick()
        assertTrue(screen.isFinishing)
    }

    // A Facebook id in the intent loads the interstitial behind a progress dialog; its failure only
    // takes the dialog down, and nothing navigates.
    @Test
    fun facebookIdLoadsInterstitialWithoutNavigating() {
        val screen = page(4, facebook = "facebook-full-interstitial")
        assertTrue(screen.adprogress!!.isShowing)
        assertTrue(waitFor { !screen.adprogress!!.isShowing })
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }
}
