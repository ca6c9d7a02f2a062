/*
 * Lookups of the downloaded ad configuration (TableTags rows), the online check, the blur used by
 * the house native cards and the house banner shown after an AdMob banner fails.
 */
package com.ralvorio.redcolor.appUtilityAds.AdsManagment

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.widget.LinearLayout

import com.ralvorio.redcolor.appUtilityAds.DatabaseUtility.TableAdvertisement
import com.ralvorio.redcolor.appUtilityAds.DatabaseUtility.TableTags

import io.realm.Realm

import kotlin.random.Random

object AdsUtility {

    /**
     * The network of [slot] at rotation position [count] (1-based, wrapping; below 1 counts as 1)
     * as [name, id], or null when the slot has no rotation stored. [isShow] does not change the
     * pick.
     */
    @Suppress("UNUSED_PARAMETER")
    fun builder(slot: String, count: Int, isShow: Boolean): Array<String?>? {
        val rows = Realm.getDefaultInstance().where(TableTags::class.java).findAll()
            .filter { it.ID.startsWith("$slot#") }
            .sortedBy { it.order }
        if (rows.isEmpty()) {
            return null
        }
        val row = rows[(maxOf(count, 1) - 1) % rows.size]
        return arrayOf(row.attr, row.ids)
    }

    /**
     * ["Facebook", id] when a Facebook id is stored for [slot], else null.
     */
    fun builderFacebookId(slot: String): Array<String?>? {
        val row = tag("$slot/Facebook") ?: return null
        return arrayOf("Facebook", row.ids)
    }

    /**
     * The id stored for [network] in [slot], or "NO_DATA_FOUND".
     */
    fun getPlacementID(slot: String, network: String): String {
        return tag("$slot/$network")?.ids ?: "NO_DATA_FOUND"
    }

    private fun tag(id: String): TableTags? {
        return Realm.getDefaultInstance().where(TableTags::class.java).equalTo("ID", id).findFirst()
    }

    /**
     * Whether the device has a connected network.
     */
    @Suppress("DEPRECATION")
    fun connected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Receiver form of [connected]; the JVM name keeps the two apart.
     */
    @JvmName("connectedExt")
    fun Context.connected(): Boolean {
        return connected(this)
    }

    /**
     * A blurred copy of [bitmap]: scaled down to an eighth and back up with filtering; [bitmap] is
     * not changed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun blur(context: Context, bitmap: Bitmap): Bitmap? {
        val small = Bitmap.createScaledBitmap(bitmap, bitmap.width / 8 + 1, bitmap.height / 8 + 1, true)
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }

    /**
     * Fills [container] with the house banner: a BannerAds built from a random enabled
     * (ENABLE == 1) TableAdvertisement row. Nothing is added when no row is enabled.
     */
    fun showCustomBanner(container: LinearLayout) {
        val ads = Realm.getDefaultInstance().where(TableAdvertisement::class.java)
            .equalTo("ENABLE", 1).findAll()
        if (ads.isEmpty()) {
            return
        }
        val bannerAds = BannerAds(container.context)
        bannerAds.builder(ads[Random.nextInt(ads.size)])
        container.addView(bannerAds)
    }
}
