/*
 * The house full-screen dialog of a screen (Ralvorio_Start_Screen.InterstitialCustomAds):
 * what it shows for a served house-ad entry, where its taps lead, and that each way out reports
 * onFinished once.
 */
package com.ralvorio.redcolor

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralvorio.redcolor.Common.AdsInit
import com.ralvorio.redcolor.Common.CustomUtility
import com.ralvorio.redcolor.Common.OnAdClosed
import com.ralvorio.redcolor.activities.GAME_PAGE_URL
import com.ralvorio.redcolor.activities.GAME_PAGE_URL2
import com.ralvorio.redcolor.activities.Ralvorio_Menu_Description
import com.ralvorio.redcolor.activities.Ralvorio_Start_Screen
import com.ralvorio.redcolor.async.GetCustomAdsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Each test builds a fresh start screen over the stored house-ad list. `finished` counts
 * onFinished calls across the steps of a single test.
 */
@RunWith(RobolectricTestRunner::class)
class HouseDialogTest : AppTest() {
    private lateinit var start: Ralvorio_Start_Screen
    private var finished = 0
    /**
     * Every exit path of the house dialog should bump this counter exactly once.
     */
    private val onFinished = OnAdClosed { finished++ }

    @Before
    fun openStart() {
        // Resets Glide's singleton so that image loads in one test start from a fresh Glide
        // instance.
        Glide.tearDown()
        StubServer.start()
        // A CUSTOM Full_Screen rotation routes the screen's full-screen flow to the house dialog;
        // the other two slots are left empty.
        StubServer.slots("Full_Screen" to listOf("CUSTOM"), "Bottom_Banner" to emptyList(), "Large_Native" to emptyList())
        // Run directly on the test thread so that the house-ad list is stored before the screen is
        // built and entries() can read it.
        GetCustomAdsData().onRun()
        val intent = Intent(RuntimeEnvironment.getApplication(), Ralvorio_Start_Screen::class.java).putExtra("facebook", "null")
        start = Robolectric.buildActivity(Ralvorio_Start_Screen::class.java, intent).setup().get()
    }

    /**
     * The non-null assertion makes any test fail at once if no list was stored.
     */
    private fun entries() = AdsInit().mAdsList(start)!!

    // The screen's CUSTOM full-screen flow shows a served entry in the dialog and its close moves on to the menu.
    @Test
    fun customSlotShowsDialogThenMenu() {
        start.findViewById<View>(R.id.btn_lets_img).performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        val title = dialog.findViewById<TextView>(R.id.ads_title).text.toString()
        // single requires exactly one stored entry with the shown title, and that entry's content
        // must be the text on screen.
        assertEquals(entries().single { it.app_name == title }.app_content, dialog.findViewById<TextView>(R.id.ads_content).text.toString())
        // While the dialog shows, nothing has moved on to another screen.
        assertNull(shadowOf(start).nextStartedActivity)
        dialog.findViewById<View>(R.id.ads_close).performClick()
        assertEquals(Ralvorio_Menu_Description::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        // Closing the dialog started exactly one activity, the menu.
        assertNull(shadowOf(start).nextStartedActivity)
    }

    // Per entry: title, text, images fetched from SS_Primary, "Play Now" without icon for the game packages,
    // "Install" with it otherwise, and every tap target routed to the game page or the store page.
    @Test
    fun dialogBindsEntryAndRoutesTaps() {
        // The game page URLs must be set and must differ, or the two game routes below could not
        // be told apart.
        assertTrue(GAME_PAGE_URL.isNotEmpty() && GAME_PAGE_URL != GAME_PAGE_URL2)
        for (entry in entries()) {
            start.InterstitialCustomAds(start, onFinished, entry)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals(entry.app_name, dialog.findViewById<TextView>(R.id.ads_title).text.toString())
            assertEquals(entry.app_content, dialog.findViewById<TextView>(R.id.ads_content).text.toString())
            // Only the GameZop and Qureka packages count as games and get the "Play Now" form.
            val game = entry.app_package == CustomUtility.GameZop || entry.app_package == CustomUtility.Qureka
            assertEquals(if (game) "Play Now" else "Install", dialog.findViewById<TextView>(R.id.ads_btn).text.toString())
            assertEquals(if (game) View.GONE else View.VISIBLE, dialog.findViewById<View>(R.id.card_icon).visibility)
            // The icon sits in the card, so it is fetched only where the card shows.
            val banner = dialog.findViewById<ImageView>(R.id.ads_banner)
            val icon = dialog.findViewById<ImageView>(R.id.ads_icon)
            // Game entries hide the icon card, so for them only the banner must load.
            assertTrue(entry.app_name, waitFor { banner.drawable != null && (game || icon.drawable != null) })
            // Stub-server requests are recorded relative to the server, so the image paths are
            // SS_Primary without the ServerUrl prefix plus the file name.
            val base = CustomUtility.SS_Primary.removePrefix(CustomUtility.ServerUrl)
            assertTrue(StubServer.requests.contains(base + entry.app_banner))
            assertTrue(game || StubServer.requests.contains(base + entry.app_image))
            // Game packages open their own game page; every other package opens its store page.
            val target = when (entry.app_package) {
                CustomUtility.GameZop -> GAME_PAGE_URL
                CustomUtility.Qureka -> GAME_PAGE_URL2
                else -> CustomUtility.PlayStoreUrl + entry.app_package
            }
            // Each of the four tap targets must start a VIEW activity with the same target.
            for (id in listOf(R.id.Ad_Layout, R.id.ads_btn, R.id.ads_icon, R.id.ads_banner)) {
                dialog.findViewById<View>(id).performClick()
                val opened = shadowOf(start).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, opened.action)
                assertEquals(entry.app_name, target, opened.dataString)
            }
            // Taps do not close the dialog, so it is dismissed by hand to make room for the next
            // entry.
            assertTrue(dialog.isShowing)
            dialog.dismiss()
        }
        // Dismissing the dialog directly never reports onFinished, which is why the count stays at
        // zero.
        assertEquals(0, finished)
    }

    // Close and back each report onFinished exactly once; offline it is reported at once with no dialog.
    @Test
    fun closeBackAndOfflineFinishOnce() {
        // Needs at least three stored entries; any single entry serves for the exit paths.
        val entry = entries()[2]
        start.InterstitialCustomAds(start, onFinished, entry)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ads_close).performClick()
        // The condition never holds, so this only lets pending work run before the count is read.
        waitFor(rounds = 5) { false }
        assertEquals(1, finished)
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)

        start.InterstitialCustomAds(start, onFinished, entry)
        val dialog = ShadowDialog.getLatestDialog()
        @Suppress("DEPRECATION") dialog.onBackPressed()
        waitFor(rounds = 5) { false }
        assertEquals(2, finished)
        // Back both closed the dialog and reported onFinished once more.
        assertTrue(!dialog.isShowing)

        val connectivity = start.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, InterstitialCustomAds must finish at once.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        start.InterstitialCustomAds(start, onFinished, entry)
        assertEquals(3, finished)
        // No new dialog was shown offline, since the latest one is still the back-pressed dialog.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }
}
