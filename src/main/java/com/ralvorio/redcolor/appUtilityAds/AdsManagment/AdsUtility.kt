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
import com.ralvorio.redcolor.notification.MyApp

import io.realm.Realm

import kotlin.random.Random

object AdsUtility {

    /** Pixels on each side that a blurred pixel averages over. */
    private const val BLUR_RADIUS = 8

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
     * A blurred copy of [bitmap] (a box blur, run across and then down); [bitmap] is not changed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun blur(context: Context, bitmap: Bitmap): Bitmap? {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, 1, width)
        boxBlur(pixels, height, width, width, 1)
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Averages each pixel with its neighbours within [BLUR_RADIUS] along one direction: [lines]
     * lines of [length] pixels, [step] apart inside a line and [lineStep] apart between lines.
     */
    private fun boxBlur(pixels: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) {
                line[i] = pixels[l * lineStep + i * step]
            }
            for (i in 0 until length) {
                val from = maxOf(i - BLUR_RADIUS, 0)
                val to = minOf(i + BLUR_RADIUS, length - 1)
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                for (j in from..to) {
                    a += line[j] ushr 24
                    r += line[j] shr 16 and 0xff
                    g += line[j] shr 8 and 0xff
                    b += line[j] and 0xff
                }
                val n = to - from + 1
                pixels[l * lineStep + i * step] =
                    (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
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
        val bannerAds = BannerAds(MyApp.myAppInstant)
        bannerAds.builder(ads[Random.nextInt(ads.size)])
        container.addView(bannerAds)
    }
}
