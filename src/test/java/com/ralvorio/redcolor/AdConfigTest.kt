/*
 * Lookups over the stored configuration: the rotation that builder walks, the id
 * lookups with their "NO_DATA_FOUND"/null answers, and the store across a restart.
 */
package com.ralvorio.redcolor

import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.builder
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.builderFacebookId
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.getPlacementID
import com.ralvorio.redcolor.appUtilityAds.DBControllers.getTableSetUp
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.getFailedOptionAds
import com.ralvorio.redcolor.async.storeVersion
import io.realm.Realm
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdConfigTest : AppTest() {

    // builder gives each stored slot's [network, id] at position count (below 1 as 1, wrapping), null for a slot without rotation.
    @Test
    fun builderWalksStoredRotation() {
        StubServer.start()
        StubServer.slots("Full_Screen" to listOf("Facebook", "CUSTOM", "Google"), "ExitScreen" to listOf())
        assertArrayEquals(arrayOf("Facebook", "facebook-full-interstitial"), builder("Full_Screen", 0, true))
        assertArrayEquals(arrayOf("Facebook", "facebook-full-interstitial"), builder("Full_Screen", 1, false))
        assertArrayEquals(arrayOf("CUSTOM", ""), builder("Full_Screen", 2, false))
        assertArrayEquals(arrayOf("Google", "google-full-interstitial"), builder("Full_Screen", 3, true))
        assertArrayEquals(arrayOf("Facebook", "facebook-full-interstitial"), builder("Full_Screen", 4, false))
        assertArrayEquals(arrayOf("Google", "google-splash-interstitial"), builder("Splsh_ad", 0, true))
        assertNull(builder("ExitScreen", 1, false))
        assertNull(builder("Unknown", 1, false))
    }

    // The id lookups answer from the stored rows, and "NO_DATA_FOUND" or null when a row is missing.
    @Test
    fun idLookupsAnswerNoDataFoundWhenMissing() {
        StubServer.start()
        val realm = Realm.getDefaultInstance()
        assertEquals("NO_DATA_FOUND", getTableSetUp(realm, 3))
        assertEquals("NO_DATA_FOUND", getFailedOptionAds("Full_Screen"))
        storeVersion()
        assertArrayEquals(arrayOf("Facebook", "facebook-full-interstitial"), builderFacebookId("Full_Screen"))
        assertNull(builderFacebookId("Unknown"))
        assertEquals("ironsrc-app-key", getPlacementID("Splsh_ad", "Ironsrc"))
        assertEquals("NO_DATA_FOUND", getPlacementID("Splsh_ad", "CUSTOM"))
        assertEquals("google-full-interstitial", getFailedOptionAds("Full_Screen"))
        assertEquals("NO_DATA_FOUND", getFailedOptionAds("Unknown"))
        assertEquals("1234567", getTableSetUp(realm, 6))
        assertEquals("NO_DATA_FOUND", getTableSetUp(realm, 7))
    }

    // Stored rows survive a restart (Realm.init on the same filesDir), and a new store drops rotation rows no longer served.
    @Test
    fun storeSurvivesRestartAndRefreshReplacesRotation() {
        StubServer.start()
        StubServer.slots("Full_Screen" to listOf("Google", "Unity", "DEFAULT"))
        Realm.init(RuntimeEnvironment.getApplication())
        assertEquals("http://127.0.0.1:8080/game2.html", getTableSetUp(Realm.getDefaultInstance(), 5))
        assertArrayEquals(arrayOf("Unity", "unity-full-video"), builder("Full_Screen", 2, false))
        StubServer.slots("Full_Screen" to listOf("DEFAULT"))
        assertArrayEquals(arrayOf("DEFAULT", ""), builder("Full_Screen", 2, false))
    }
}
