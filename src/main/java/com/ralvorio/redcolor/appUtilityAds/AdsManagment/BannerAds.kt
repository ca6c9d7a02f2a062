/*
 * Shows a house-made banner ad in a FrameLayout, built from one TableAdvertisement row. builder
 * looks for the row's icon under filesDir/custom_ads. If the file is there, it fills the views at
 * once. Otherwise, when connected(context) is true, it runs AssertDownloading and fills the views
 * from its onLoaded callback. setAdsData inflates the layout, copies the row's fields into it,
 * loads the icon with Glide and makes the button open the INSTALL link.
 */
package com.ralvorio.redcolor.appUtilityAds.AdsManagment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ralvorio.redcolor.R
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsListener.AdsDataListener
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsListener.AdsLoadingListener
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.connected
import com.ralvorio.redcolor.appUtilityAds.DatabaseUtility.TableAdvertisement
import com.ralvorio.redcolor.notification.MyApp

import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The banner is empty until builder is called; it stays empty if the icon is missing and the
 * device is offline.
 */
class BannerAds(context: Context) : FrameLayout(context) {

    /**
     * Optional; if it was never set, loads and failures go unreported.
     */
    private var adsLoadingListener: AdsLoadingListener? = null

    fun builder(tbAdvertisement: TableAdvertisement) {

        // A new pool of three threads with a queue of fifteen is made for each builder call. It is
        // shut down only from the download callbacks.
        val executor = ThreadPoolExecutor(3, 3, 0, TimeUnit.MILLISECONDS, ArrayBlockingQueue(15))

        // Holds a single entry, the icon, as the list of files for AssertDownloading.
        val url = ArrayList<String>()

        // Ad icons are cached under filesDir/custom_ads
        val directory = File(context.filesDir.toString(), "custom_ads")

        // mkdir makes one level only, which is enough because filesDir already exists.
        if (!directory.exists()) {
            directory.mkdir()
        }

        url.add(tbAdvertisement.ICON)

        if (File(directory, tbAdvertisement.ICON).exists()) {
            // On this cache hit, setAdsData runs synchronously, so a listener must be registered
            // before builder to hear onLoaded.
            setAdsData(tbAdvertisement)
        } else {
            // When offline with no cached icon, nothing is inflated and neither listener callback
            // fires.
            if (connected(context)) {
                AssertDownloading(context, url, object : AdsDataListener {
                    override fun onLoaded() {
                        executor.shutdown()
                        setAdsData(tbAdvertisement)
                    }

                    override fun onFailedAssert() {
                        executor.shutdown()
                        if (adsLoadingListener != null)
                            adsLoadingListener!!.onFailedAds()

                    }
                }).executeOnExecutor(executor)
            }
        }


    }

    private fun setAdsData(tbAdvertisement: TableAdvertisement) {

        // Passing this as root attaches banner_ads to the view, so the findViewById calls below
        // search the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.banner_ads, this)

        findViewById<AppCompatTextView>(R.id.native_ad_title_ads_network)
            .text = tbAdvertisement.ADDTITLE

        findViewById<AppCompatTextView>(R.id.native_ad_social_context_ads_network)
            .text = tbAdvertisement.ADDDESC


        findViewById<AppCompatRatingBar>(R.id.ratingbar_ads_network)
            .rating = tbAdvertisement.RATING.toFloat()

        // getDrawable can return null; the safe call then skips the tint and the button gets a
        // null background.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ads_network_btn_app)

        // A COLOR that Color.parseColor cannot read, the text "null" among them, falls back to
        // #444bb6. MULTIPLY tints the button drawable with the chosen colour.
        drawable?.colorFilter = PorterDuffColorFilter(
                runCatching { Color.parseColor(tbAdvertisement.COLOR) }.getOrElse { Color.parseColor("#444bb6") }
                , PorterDuff.Mode.MULTIPLY)

        findViewById<AppCompatButton>(R.id.native_ad_call_to_action_ads_network)
            .background = drawable

        // The icon path keeps only the text after the last '/' in ICON. For example, "img/app.png"
        // loads filesDir/custom_ads/app.png, and a name without '/' is kept whole.
        Glide.with(MyApp.myAppInstant)
            .load(
                MyApp.myAppInstant.filesDir.toString() + File.separator
                        + "custom_ads" + File.separator
                        + tbAdvertisement.ICON
                        .substring(tbAdvertisement.ICON
                            .lastIndexOf('/') + 1)
            )
            .apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
            )

            .into(findViewById<AppCompatImageView>(R.id.native_icon_view_ads_network))

        findViewById<AppCompatButton>(R.id.native_ad_call_to_action_ads_network)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // ACTION_VIEW hands the INSTALL URI to whatever app handles it. If no app
                    // does, the exception is caught and the click does nothing.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(tbAdvertisement.INSTALL)
                        context.startActivity(intent)
                    } catch (anfe: ActivityNotFoundException) {
                        anfe.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        // Reported only after every view has been filled and the click handler set.
        if (adsLoadingListener != null) {
            adsLoadingListener!!.onLoaded()
        }

    }

    fun setOnBannerAdsListener(adsLoadingListener: AdsLoadingListener) {
        this.adsLoadingListener = adsLoadingListener
    }

}
