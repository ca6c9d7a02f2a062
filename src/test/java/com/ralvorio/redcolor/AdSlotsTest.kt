/*
 * The bottom banner and large native slots of a screen (RootClass.getAdsLoadingsBanner and
 * getAdsLoadingsNative, run by Ralvorio_Description_Smart) for every network name they route; each
 * stand-in fails and the slot ends up holding the house banner or the house native card.
 */
package com.ralvorio.redcolor

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralvorio.redcolor.Common.CustomUtility
import com.ralvorio.redcolor.activities.GAME_PAGE_URL
import com.ralvorio.redcolor.activities.Ralvorio_Description_Smart
import com.ralvorio.redcolor.async.GetCustomAdsData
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
class AdSlotsTest : AppTest() {
    private val names = mapOf("Game Zone" to "gamezop", "Quiz Time" to "qureka", "Notes" to "com.example.notes")

    @Before
    fun serve() {
        Glide.tearDown()
        StubServer.start()
    }

    /** Stores the served configuration with these rotations and the house-ad list, then opens the page. */
    private fun open(banner: List<String>, native: List<String>): Ralvorio_Description_Smart {
        StubServer.slots("Bottom_Banner" to banner, "Large_Native" to native)
        GetCustomAdsData().onRun()
        val intent = Intent(RuntimeEnvironment.getApplication(), Ralvorio_Description_Smart::class.java)
            .putExtra("facebook", "null").putExtra("id", 1)
        return Robolectric.buildActivity(Ralvorio_Description_Smart::class.java, intent).setup().get()
    }

    private fun Ralvorio_Description_Smart.vis(id: Int) = findViewById<View>(id).visibility

    // Every bottom-banner network fails over to the house banner: the first served entry (gamezop) as its game image.
    @Test
    fun bannerNamesFallBackToHouseBanner() {
        for (name in listOf("Adeptive_Banner", "Google", "Large_Banner", "Facebook", "Ironsrc", "CUSTOM")) {
            val page = open(listOf(name), emptyList())
            val slot = page.findViewById<LinearLayout>(R.id.bottom_ad)
            assertTrue(name, waitFor { slot.childCount > 0 && slot.findViewById<View>(R.id.game_ads) != null })
            waitFor(rounds = 10) { false }
            assertEquals(name, 1, slot.childCount)
            assertEquals(name, View.VISIBLE, slot.visibility)
            assertEquals(name, View.VISIBLE, slot.findViewById<View>(R.id.game_ads).visibility)
            assertEquals(name, View.GONE, slot.findViewById<View>(R.id.layout_ads).visibility)
            slot.findViewById<View>(R.id.game_ads).performClick()
            assertEquals(name, GAME_PAGE_URL, shadowOf(page).nextStartedActivity.dataString)
        }
    }

    // A store-app entry in the house banner shows its title and text and opens its store page.
    @Test
    fun houseBannerShowsStoreEntry() {
        val list = java.io.File("stubs/server/custom_ads.json").readText().replace("\"gamezop\"", "\"com.example.zone\"")
        StubServer.files["custom_ads.json"] = list.toByteArray()
        val page = open(listOf("CUSTOM"), emptyList())
        val slot = page.findViewById<LinearLayout>(R.id.bottom_ad)
        assertTrue(waitFor { slot.findViewById<View>(R.id.layout_ads) != null })
        assertEquals(View.VISIBLE, slot.findViewById<View>(R.id.layout_ads).visibility)
        assertEquals(View.GONE, slot.findViewById<View>(R.id.game_ads).visibility)
        assertEquals("Game Zone", slot.findViewById<TextView>(R.id.native_ad_title).text.toString())
        assertEquals("Play free games in your browser", slot.findViewById<TextView>(R.id.native_ad_social_context).text.toString())
        slot.findViewById<View>(R.id.native_ad_call_to_action).performClick()
        assertEquals(CustomUtility.PlayStoreUrl + "com.example.zone", shadowOf(page).nextStartedActivity.dataString)
    }

    // Every large-native network fails over to the house native card (Large_Banner: the house banner), with the containers shown per branch.
    @Test
    fun nativeNamesFallBackToHouseNative() {
        // name to the expected visibility of (native_ad_container, admob_template, adsContainers) at the end
        val shown = mapOf(
            "Google" to listOf(View.GONE, View.GONE, View.VISIBLE),
            "Facebook" to listOf(View.VISIBLE, View.GONE, View.VISIBLE),
            "Facebook_Native_Tamplate" to listOf(View.GONE, View.GONE, View.VISIBLE),
            "Google_Native_Tamplate" to listOf(View.GONE, View.GONE, View.VISIBLE),
            "Ironsrc" to listOf(View.GONE, View.GONE, View.VISIBLE),
            "Large_Banner" to listOf(View.GONE, View.GONE, View.VISIBLE),
            "CUSTOM" to listOf(View.GONE, View.GONE, View.VISIBLE),
        )
        for ((name, visible) in shown) {
            val page = open(emptyList(), listOf(name))
            val slot = page.findViewById<LinearLayout>(R.id.adsContainers)
            val card = if (name == "Large_Banner") R.id.game_ads else R.id.ad_headline
            assertTrue(name, waitFor { slot.findViewById<View>(card) != null })
            waitFor(rounds = 10) { false }
            assertEquals(name, 1, slot.childCount)
            assertEquals(name, visible, listOf(page.vis(R.id.native_ad_container), page.vis(R.id.admob_template), slot.visibility))
            if (name == "Large_Banner") continue
            val title = slot.findViewById<TextView>(R.id.ad_headline).text.toString()
            val pkg = names.getValue(title)
            assertEquals(name, if (pkg.contains('.')) "Install" else "Play Now", slot.findViewById<TextView>(R.id.ad_call_to_action).text.toString())
            assertEquals(name, if (pkg.contains('.')) View.VISIBLE else View.GONE, slot.findViewById<View>(R.id.ad_app_icon).visibility)
        }
    }

    // No rotation (and NO_DATA_FOUND in the banner slot) leaves both slots empty; no native rotation hides all three containers.
    @Test
    fun slotsWithoutNetworkStayEmpty() {
        for (banner in listOf(listOf("NO_DATA_FOUND"), emptyList())) {
            val page = open(banner, emptyList())
            waitFor(rounds = 40) { false }
            assertEquals(0, page.findViewById<LinearLayout>(R.id.bottom_ad).childCount)
            assertEquals(0, page.findViewById<LinearLayout>(R.id.adsContainers).childCount)
            assertEquals(listOf(View.GONE, View.GONE, View.GONE),
                listOf(page.vis(R.id.native_ad_container), page.vis(R.id.admob_template), page.vis(R.id.adsContainers)))
        }
    }
}
