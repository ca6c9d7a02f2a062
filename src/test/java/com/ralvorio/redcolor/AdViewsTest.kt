/*
 * The TableAdvertisement views (BannerAds, NativeAds, NativeAdsGift) on the rows stored
 * from the served configuration: assets downloaded once into filesDir/custom_ads, then bound, the
 * listener told; and AdsUtility.showCustomBanner, the house banner after an AdMob failure.
 */
package com.ralvorio.redcolor

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsListener
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.BannerAds
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.NativeAds
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.NativeAdsGift
import com.ralvorio.redcolor.appUtilityAds.DatabaseUtility.TableAdvertisement
import com.ralvorio.redcolor.async.storeVersion
import com.ralvorio.redcolor.notification.MyApp
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/**
 * Each test starts the stub server with Glide reset in serve, stores the served configuration with
 * storeVersion where rows are needed, and runs the same checks once for each of the three kinds.
 */
@RunWith(RobolectricTestRunner::class)
class AdViewsTest : AppTest() {
    /**
     * Counts listener callbacks, so a test can wait for loaded or failed to reach a value and then
     * check that the other count stayed at zero.
     */
    private class Calls : AdsListener.AdsLoadingListener {
        var loaded = 0
        var failed = 0
        override fun onLoaded() { loaded++ }
        override fun onFailedAds() { failed++ }
    }

    /** A view, its builder call with a listener, its title and text ids and the files it needs. */
    private class Kind(val name: String, val build: (TableAdvertisement, Calls) -> ViewGroup, val title: Int, val text: Int, val files: (TableAdvertisement) -> List<String>)

    /**
     * BannerAds needs only the ICON file, while NativeAds and NativeAdsGift also need BANNER;
     * files gives the exact set of custom/ requests expected when the cache is empty.
     */
    private val kinds = listOf(
        Kind("BannerAds", { ad, l -> BannerAds(MyApp.myAppInstant).apply { setOnBannerAdsListener(l); builder(ad) } },
            R.id.native_ad_title_ads_network, R.id.native_ad_social_context_ads_network) { listOf(it.ICON) },
        Kind("NativeAds", { ad, l -> NativeAds(MyApp.myAppInstant).apply { setOnNativeAdsListener(l); builder(ad) } },
            R.id.adsHeadline, R.id.adsBody) { listOf(it.ICON, it.BANNER) },
        Kind("NativeAdsGift", { ad, l -> NativeAdsGift(MyApp.myAppInstant).apply { setOnNativeAdsListener(l); builder(ad) } },
            R.id.adsHeadline, R.id.adsBody) { listOf(it.ICON, it.BANNER) },
    )

    @Before
    fun serve() {
        // Glide is reset before each test so that image loads begun by an earlier test do not
        // carry over.
        Glide.tearDown()
        StubServer.start()
    }

    /**
     * Looks up the stored row by its ID string; the !! makes a missing row fail the test at once.
     */
    private fun ad(id: String) = Realm.getDefaultInstance().where(TableAdvertisement::class.java).equalTo("ID", id).findFirst()!!

    /**
     * The directory the views download their assets into; deleting it forces the next build to
     * download again.
     */
    private val cache get() = File(MyApp.myAppInstant.filesDir, "custom_ads")

    // Each view downloads its assets once into filesDir/custom_ads, binds title and text, calls onLoaded; a second build reuses the files.
    @Test
    fun viewsDownloadOnceThenBind() {
        storeVersion()
        val ad = ad("1")
        for (kind in kinds) {
            // The cache and the request log are cleared for each kind, so every view's downloads
            // are counted on their own.
            cache.deleteRecursively()
            StubServer.requests.clear()
            val calls = Calls()
            val view = kind.build(ad, calls)
            assertTrue(kind.name, waitFor { calls.loaded == 1 })
            // Sorted on both sides so that order does not matter: for NativeAds the log must hold
            // exactly custom/ICON and custom/BANNER, with no repeats.
            assertEquals(kind.name, kind.files(ad).map { "custom/$it" }.sorted(), StubServer.requests.sorted())
            kind.files(ad).forEach { assertTrue(kind.name + it, File(cache, it).length() > 0) }
            assertEquals(ad.ADDTITLE, view.findViewById<TextView>(kind.title).text.toString())
            assertEquals(ad.ADDDESC, view.findViewById<TextView>(kind.text).text.toString())
            val again = Calls()
            val second = kind.build(ad, again)
            // No waitFor here: with the files already cached, loaded is already 1 when builder
            // returns.
            assertEquals(kind.name, 1, again.loaded)
            assertEquals(ad.ADDTITLE, second.findViewById<TextView>(kind.title).text.toString())
            // A pause of ten rounds gives any late download time to show up; the request count
            // must still equal the files from the first build, so the second build asked for
            // nothing.
            waitFor(rounds = 10) { false }
            assertEquals(kind.name, kind.files(ad).size, StubServer.requests.size)
            assertEquals(0, calls.failed + again.failed)
        }
    }

    // An empty COLOR and a banner file that is a GIF still bind each view and its image.
    @Test
    fun emptyColourAndGifBannerStillBind() {
        val config = Gson().fromJson(File("stubs/server/version.json").readText(), JsonObject::class.java)
        val row = config.getAsJsonArray("advertisement")[0].asJsonObject
        // Blanks COLOR on the first advertisement row, which is the row stored under ID "1".
        row.addProperty("COLOR", "")
        StubServer.files["version.json"] = config.toString().toByteArray()
        // A 4 by 4 RGB image encoded as GIF, served under the row's BANNER name.
        val gif = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "gif", it) }
        StubServer.files["custom/" + row["BANNER"].asString] = gif.toByteArray()
        storeVersion()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (kind in kinds) {
            val calls = Calls()
            val view = kind.build(ad("1"), calls).also { screen.setContentView(it) }
            assertTrue(kind.name, waitFor { calls.loaded == 1 })
            assertEquals(ad("1").ADDTITLE, view.findViewById<TextView>(kind.title).text.toString())
            // Only views that contain adsImage are checked; for those, the test waits until the
            // image has a drawable.
            view.findViewById<ImageView>(R.id.adsImage)?.let { assertTrue(kind.name, waitFor { it.drawable != null }) }
        }
    }

    // A failed download calls onFailedAds and binds nothing.
    @Test
    fun failedDownloadCallsOnFailedAds() {
        storeVersion()
        val ad = ad("1")
        // With the ICON entry set to null, each kind must report onFailedAds and, after a pause,
        // still have zero loads and no child views.
        StubServer.files["custom/" + ad.ICON] = null
        for (kind in kinds) {
            val calls = Calls()
            val view = kind.build(ad, calls)
            assertTrue(kind.name, waitFor { calls.failed == 1 })
            waitFor(rounds = 10) { false }
            assertEquals(kind.name, 0, calls.loaded)
            assertEquals(kind.name, 0, view.childCount)
        }
    }

    // showCustomBanner adds nothing without stored rows, else a BannerAds of an enabled row, whose Install opens the row's link.
    @Test
    fun showCustomBannerUsesEnabledRow() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = LinearLayout(screen).also { screen.setContentView(it) }
        AdsUtility.showCustomBanner(container)
        // No storeVersion has run yet, so there are no rows and nothing is added.
        assertEquals(0, container.childCount)

        val config = Gson().fromJson(File("stubs/server/version.json").readText(), JsonObject::class.java)
        // Setting ENABLE to 0 on the second row leaves row "1" the only choice, so each of the
        // three calls below must add a BannerAds showing row 1's title.
        config.getAsJsonArray("advertisement")[1].asJsonObject.addProperty("ENABLE", 0)
        StubServer.files["version.json"] = config.toString().toByteArray()
        storeVersion()
        repeat(3) { AdsUtility.showCustomBanner(container) }
        assertEquals(3, container.childCount)
        // The banners are added at once but fill in later, so the test waits until every one of
        // the three has content.
        assertTrue(waitFor { (0 until 3).all { (container.getChildAt(it) as ViewGroup).childCount > 0 } })
        for (i in 0 until 3) {
            val banner = container.getChildAt(i)
            assertTrue(banner is BannerAds)
            assertEquals(ad("1").ADDTITLE, banner.findViewById<TextView>(R.id.native_ad_title_ads_network).text.toString())
        }
        // The intent started by tapping Install must carry row 1's INSTALL value as its data.
        assertEquals(ad("1").INSTALL, screen.click(R.id.native_ad_call_to_action_ads_network)?.data.toString())
    }
}
