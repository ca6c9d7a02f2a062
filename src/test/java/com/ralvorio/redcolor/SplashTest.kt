/*
 * The splash's first launch downloads and stores the configuration and shows the
 * "Splsh_ad" fallback; the next launch reads the stored setup and queues the refresh; offline
 * launches still reach Home.
 */
package com.ralvorio.redcolor

import android.app.Activity
import android.net.ConnectivityManager
import com.ralvorio.redcolor.Common.CustomUtility
import com.ralvorio.redcolor.activities.GAME_PAGE_URL
import com.ralvorio.redcolor.activities.GAME_PAGE_URL2
import com.ralvorio.redcolor.activities.Ralvorio_Smart_Home
import com.ralvorio.redcolor.activities.Ralvorio_Splash_Smart
import com.ralvorio.redcolor.activities.UNITY_APP_ID
import com.ralvorio.redcolor.appUtilityAds.DBControllers.getTableSetUp
import com.ralvorio.redcolor.async.storeVersion
import com.ralvorio.redcolor.database.DatabaseRoyal
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun clearGlobals() {
        GAME_PAGE_URL = ""
        GAME_PAGE_URL2 = ""
        UNITY_APP_ID = ""
    }

    private fun opensHome(splash: Activity) =
        waitFor { splash.isFinishing } && shadowOf(splash).nextStartedActivity.component!!.className == Ralvorio_Smart_Home::class.java.name

    // First launch stores setup, slots and house-ad list, shows the house ad after AdMob fails; the next launch reads rows 4-6 and refreshes.
    @Test
    fun firstLaunchStoresConfigurationAndNextLaunchReadsIt() {
        val server = StubServer.start()
        clearGlobals()
        val splash = Robolectric.buildActivity(Ralvorio_Splash_Smart::class.java).setup().get()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(splash.count >= splash.countShowTime)
        val realm = Realm.getDefaultInstance()
        assertEquals("1", getTableSetUp(realm, 3))
        assertEquals("http://127.0.0.1:8080/game1.html", getTableSetUp(realm, 4))
        assertEquals(getTableSetUp(realm, 4), GAME_PAGE_URL)
        val database = DatabaseRoyal(app)
        assertEquals(server + "custom/", database.getResponse(CustomUtility.CustomAdurl_ID))
        assertNotNull(database.getResponse(CustomUtility.CustomAdsList_ID))
        // Back on the house ad (cancel) hands over too.
        ShadowDialog.getLatestDialog().onBackPressed()
        assertTrue(opensHome(splash))

        // Next launch: globals cleared and no configuration served, so only the stored rows can fill them.
        clearGlobals()
        StubServer.files["version.json"] = null
        StubServer.requests.clear()
        Robolectric.buildActivity(Ralvorio_Splash_Smart::class.java).setup()
        assertEquals("http://127.0.0.1:8080/game1.html", GAME_PAGE_URL)
        assertEquals("http://127.0.0.1:8080/game2.html", GAME_PAGE_URL2)
        assertEquals("1234567", UNITY_APP_ID)
        assertTrue(waitFor { "version.json" in StubServer.requests })
    }

    // Offline, the splash reaches Home: at its timeout with nothing stored, at once after AdMob fails with setup stored.
    @Test
    fun offlineLaunchesReachHome() {
        StubServer.start()
        StubServer.files["version.json"] = null
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(opensHome(Robolectric.buildActivity(Ralvorio_Splash_Smart::class.java).setup().get()))
        assertEquals("NO_DATA_FOUND", getTableSetUp(Realm.getDefaultInstance(), 3))

        StubServer.files.remove("version.json")
        storeVersion()
        val splash = Robolectric.buildActivity(Ralvorio_Splash_Smart::class.java).setup().get()
        assertTrue(opensHome(splash))
        assertTrue(splash.count < splash.countShowTime)
    }
}
