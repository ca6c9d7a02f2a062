/*
 * The helpers offered to callers: FramesModel.Utility's house ads on the served
 * custom_ads.json and its device checks, and GoogleBanners.kt (AdMob banners with the house banner
 * as fallback, and the binding of a unified native ad).
 */
package com.ralvorio.redcolor

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.ralvorio.redcolor.Common.CustomUtility
import com.ralvorio.redcolor.FramesModel.RoyalPhotoAdFinished
import com.ralvorio.redcolor.FramesModel.Utility
import com.ralvorio.redcolor.activities.Ralvorio_Description_Smart
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.BannerAds
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.googleAdaptiveBanner
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.mBannerNativeAdmob
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.populateUnifiedNativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Each test opens a fresh description page in openPage. `finished` counts the onFinished callbacks
 * and is never reset inside a test, so the assertions in showCustomAdsFinishesOnce climb 1, 2, 3
 * across its three calls.
 */
@RunWith(RobolectricTestRunner::class)
class HelpersTest : AppTest() {
    /**
     * The activity every helper gets as its context. It also hosts the dialogs and records the
     * activities those helpers start.
     */
    private lateinit var page: Ralvorio_Description_Smart
    /**
     * Read relative to the working directory. The same served text goes straight to every Utility
     * helper call below.
     */
    private val json = File("stubs/server/custom_ads.json").readText()
    /**
     * The index handed to each helper. The assertions expect it to select the entry titled "Notes"
     * with package com.example.notes.
     */
    private val notes = 2 // the store-app entry of the served list
    private var finished = 0
    /**
     * Counts each onFinished callback, so a way out that reported twice would show up as a count
     * one too high.
     */
    private val onFinished = RoyalPhotoAdFinished { finished++ }

    @Before
    fun openPage() {
        // Resets Glide's singleton before each test, so image loading starts from a fresh Glide
        // instance.
        Glide.tearDown()
        StubServer.start()
        // Set before the page is built, so the page starts with empty Bottom_Banner and
        // Large_Native rotations.
        StubServer.slots("Bottom_Banner" to emptyList(), "Large_Native" to emptyList())
        // The string "null" is the extra that HomeTest checks as meaning no pending Facebook ad.
        val intent = Intent(RuntimeEnvironment.getApplication(), Ralvorio_Description_Smart::class.java).putExtra("facebook", "null")
        // setup() drives the activity through create, start and resume before get() returns it.
        page = Robolectric.buildActivity(Ralvorio_Description_Smart::class.java, intent).setup().get()
    }

    /** A container shown on the page, so that its images get a size and load. */
    private fun container() = LinearLayout(page).also { page.findViewById<ViewGroup>(android.R.id.content).addView(it) }

    /**
     * Clearing the active network info is what makes isNetworkAvailable report false, as
     * deviceChecks shows.
     */
    private fun offline() = shadowOf(page.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    // ShowCustomAds shows the entry with its images and store link; close and back each finish once, offline finishes at once.
    @Test
    fun showCustomAdsFinishesOnce() {
        Utility.ShowCustomAds(page, onFinished, notes, "", json)
        // getLatestDialog returns the most recently shown dialog, which is the one ShowCustomAds
        // just opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Notes", dialog.findViewById<TextView>(R.id.ads_title).text.toString())
        assertEquals("More apps Notes", dialog.findViewById<TextView>(R.id.ads_content).text.toString())
        // The images arrive asynchronously, so the test polls until both the banner and the icon
        // have a drawable.
        assertTrue(waitFor { dialog.findViewById<ImageView>(R.id.ads_banner).drawable != null && dialog.findViewById<ImageView>(R.id.ads_icon).drawable != null })
        // The stub server records request paths, and both images of the entry must have been
        // fetched under custom/.
        assertTrue(StubServer.requests.containsAll(listOf("custom/notes_banner.png", "custom/notes_icon.png")))
        dialog.findViewById<View>(R.id.ads_btn).performClick()
        // The store intent's data is PlayStoreUrl followed by the package. nextStartedActivity
        // consumes that recorded start.
        assertEquals(CustomUtility.PlayStoreUrl + "com.example.notes", shadowOf(page).nextStartedActivity.dataString)
        dialog.findViewById<View>(R.id.ads_close).performClick()
        assertFalse(dialog.isShowing)
        // The close button both dismissed the dialog and reported onFinished exactly once, counted
        // before back is tried.
        assertEquals(1, finished)

        Utility.ShowCustomAds(page, onFinished, notes, "", json)
        // The back press goes to the dialog itself; the call is deprecated, hence the suppression.
        @Suppress("DEPRECATION") ShadowDialog.getLatestDialog().onBackPressed()
        // The condition never holds, so this only lets five rounds of pending work run before the
        // count is read.
        waitFor(rounds = 5) { false }
        assertEquals(2, finished)

        // Kept so the offline call can be shown to open no new dialog.
        val last = ShadowDialog.getLatestDialog()
        offline()
        Utility.ShowCustomAds(page, onFinished, notes, "", json)
        assertEquals(3, finished)
        // The identity check proves that offline ShowCustomAds reported onFinished at once without
        // showing a dialog.
        assertTrue(ShadowDialog.getLatestDialog() === last)
    }

    // NativeCustom, NativeCustomize and BannerNativeCustom fill the container with the entry, its icon from SS_Primary, and a store link.
    @Test
    fun nativeHelpersFillContainer() {
        // Each helper inflates its own layout, so the view ids and the expected body text travel
        // with it; BannerNativeCustom shows only "More apps" in its social-context view.
        class Helper(val name: String, val fill: (LinearLayout) -> Unit, val title: Int, val body: Int, val text: String, val button: Int, val icon: Int)
        val helpers = listOf(
            Helper("NativeCustom", { Utility.NativeCustom(page, it, notes, "", json) }, R.id.ad_headline, R.id.ad_body, "More apps Notes", R.id.ad_call_to_action, R.id.ad_app_icon),
            Helper("NativeCustomize", { Utility.NativeCustomize(page, it, notes, json) }, R.id.ad_headline, R.id.ad_body, "More apps Notes", R.id.ad_call_to_action, R.id.ad_app_icon),
            Helper("BannerNativeCustom", { Utility.BannerNativeCustom(page, it, notes, json) }, R.id.native_ad_title, R.id.native_ad_social_context, "More apps", R.id.native_ad_call_to_action, R.id.native_icon_view),
        )
        for (h in helpers) {
            // Starts hidden, so the test also proves that the helper makes the container visible.
            val box = container().apply { visibility = View.GONE }
            // Filling twice and then expecting exactly one child shows that a second fill replaces
            // the first rather than stacking on it.
            repeat(2) { h.fill(box) }
            assertEquals(h.name, 1, box.childCount)
            assertEquals(h.name, View.VISIBLE, box.visibility)
            assertEquals(h.name, "Notes", box.findViewById<TextView>(h.title).text.toString())
            assertEquals(h.name, h.text, box.findViewById<TextView>(h.body).text.toString())
            // The icon load gets up to 100 rounds, a longer wait than the other image checks.
            assertTrue(h.name + " icon", waitFor(rounds = 100) { box.findViewById<ImageView>(h.icon).drawable != null })
            box.findViewById<View>(h.button).performClick()
            // The safe call turns a missing started activity into a failed equality instead of a
            // NullPointerException.
            assertEquals(h.name, CustomUtility.PlayStoreUrl + "com.example.notes", shadowOf(page).nextStartedActivity?.dataString)
        }
    }

    // hasPermissions needs every permission granted; isNetworkAvailable follows the active network; getCacheDir prefers the external cache.
    @Test
    fun deviceChecks() {
        // With no permissions asked for, every one of them is trivially granted.
        assertTrue(Utility.hasPermissions(page))
        assertFalse(Utility.hasPermissions(page, Manifest.permission.CAMERA))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(Utility.hasPermissions(page, Manifest.permission.CAMERA))
        // One permission still missing out of two is enough to make the check fail.
        assertFalse(Utility.hasPermissions(page, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
        // A non-null external cache is needed first, or the next equality would not show that it
        // is preferred.
        assertNotNull(page.externalCacheDir)
        assertEquals(page.externalCacheDir, Utility.getCacheDir(page))
        assertTrue(Utility.isNetworkAvailable(page))
        offline()
        assertFalse(Utility.isNetworkAvailable(page))
    }

    // googleAdaptiveBanner and mBannerNativeAdmob fall back to the house banner when AdMob fails.
    @Test
    fun admobBannersFallBackToHouseBanner() {
        // The house banner may pick either entry, so its title only has to be one of these two.
        val titles = listOf("Calculator", "Weather")
        // Both loaders run against the same checks; the test expects their AdMob requests to fail
        // and the house banner to take over.
        for (load in listOf<(LinearLayout) -> Unit>({ googleAdaptiveBanner(page, "banner-id", it) }, { mBannerNativeAdmob(page, "native-id", it) })) {
            val box = container()
            load(box)
            // Elvis binds tighter than the comparison, so a missing or non-group first child
            // counts as zero children and the wait goes on.
            assertTrue(waitFor { (box.getChildAt(0) as? ViewGroup)?.childCount ?: 0 > 0 })
            assertEquals(1, box.childCount)
            // The single child must be the house banner view, not a leftover AdMob view.
            assertTrue(box.getChildAt(0) is BannerAds)
            assertTrue(box.findViewById<TextView>(R.id.native_ad_title_ads_network).text.toString() in titles)
        }
    }

    // populateUnifiedNativeAdView binds the ad's assets into admob_banner, hiding the missing ones.
    @Test
    fun populateUnifiedNativeAdViewBindsAssets() {
        // A hand-built ad: each null constructor argument stands for an asset the ad lacks.
        class Ad(private val image: Drawable?, private val cost: String?, private val stars: Double?) : UnifiedNativeAd() {
            override fun getHeadline() = "Headline"
            override fun getBody() = "Body"
            override fun getCallToAction() = "Open"
            /**
             * The icon only exists when a drawable is given; it is wrapped in an anonymous
             * NativeAd.Image that returns it.
             */
            override fun getIcon(): NativeAd.Image? = image?.let { d -> object : NativeAd.Image() { override fun getDrawable() = d } }
            override fun getPrice() = cost
            override fun getStarRating() = stars
        }
        val full = page.layoutInflater.inflate(R.layout.admob_banner, null) as UnifiedNativeAdView
        // A distinct drawable instance, so the identity check below proves that it was bound as it
        // is.
        val drawable = ColorDrawable(0)
        populateUnifiedNativeAdView(Ad(drawable, "1.99", 4.0), full)
        assertEquals("Headline", (full.headlineView as TextView).text.toString())
        assertEquals("Body", (full.bodyView as TextView).text.toString())
        assertEquals("Open", (full.callToActionView as TextView).text.toString())
        assertEquals("1.99", (full.priceView as TextView).text.toString())
        // The Double star rating of 4.0 must land in the RatingBar as 4.0f.
        assertEquals(4.0f, (full.starRatingView as RatingBar).rating)
        assertTrue((full.iconView as ImageView).drawable === drawable)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(full.iconView, full.priceView, full.starRatingView).map { it!!.visibility })

        val bare = page.layoutInflater.inflate(R.layout.admob_banner, null) as UnifiedNativeAdView
        populateUnifiedNativeAdView(Ad(null, null, null), bare)
        // A missing icon is hidden with GONE, while a missing price or rating only becomes
        // INVISIBLE.
        assertEquals(listOf(View.GONE, View.INVISIBLE, View.INVISIBLE), listOf(bare.iconView, bare.priceView, bare.starRatingView).map { it!!.visibility })
    }
}
