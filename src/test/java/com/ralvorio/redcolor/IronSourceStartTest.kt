/*
 * IronSource start-up, run by Home's back key with an "Ironsrc" exit ad: the advertiser id
 * is cached in the preferences before the SDK starts, and a cached id is used as it is.
 */
package com.ralvorio.redcolor

import android.content.Context
import android.view.KeyEvent
import android.view.View
import com.ralvorio.redcolor.activities.Ralvorio_Smart_Home
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IronSourceStartTest : AppTest() {
    // With no advertiser id, "userId" is stored under advertisingId/id; a second start keeps the cached id.
    @Test
    fun advertiserIdCachedAndReused() {
        StubServer.start()
        StubServer.slots("ExitScreen" to listOf("Ironsrc"))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("advertisingId", Context.MODE_PRIVATE)
        val home = Robolectric.buildActivity(Ralvorio_Smart_Home::class.java).setup().get()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)

        home.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(waitFor { prefs.getString("id", null) == "userId" && home.dialog.isShowing })

        home.dialog.findViewById<View>(R.id.btn_no).performClick()
        prefs.edit().putString("id", "cached-id").commit()
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(waitFor { home.dialog.isShowing })
        waitFor(rounds = 10) { false }
        assertEquals("cached-id", prefs.getString("id", null))
    }
}
