/*
 * Runs the same flow as NativeAds; its setAdsData inflates R.layout.nativeads_custom_layout_gift
 * instead. builder binds the views immediately when both the ICON and BANNER files exist under
 * filesDir/custom_ads. Otherwise, if context.connected() holds, it hands both names to
 * AssertDownloading on a new executor and binds from onLoaded, or reports onFailedAds from
 * onFailedAssert. setAdsData fills headline and body, tints the button, loads banner and icon
 * through Glide, puts a blurred banner copy in adImageBlur and makes the button open the INSTALL
 * link.
 */
package com.ralvorio.redcolor.appUtilityAds.AdsManagment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ralvorio.redcolor.R
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsListener.AdsDataListener
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsListener.AdsLoadingListener
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.blur
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.connected
import com.ralvorio.redcolor.appUtilityAds.DatabaseUtility.TableAdvertisement
import com.ralvorio.redcolor.notification.MyApp

import java.io.File
import java.util.ArrayList
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Holds nothing until builder runs; the view has no children before setAdsData inflates its
 * layout.
 */
class NativeAdsGift(context: Context) : FrameLayout(context) {
    /**
     * Optional; each call is guarded by isInitialized.
     */
    private lateinit var adsLoadingListener: AdsLoadingListener


    /**
     * Example: with ICON present and BANNER absent, iconExist is true and bannerExist false. The
     * row takes the connected() branch and sends both names, not just the missing one.
     */
    fun builder(tbAdvertisement: TableAdvertisement) {
        val minPoolSize = 3
        val maxPoolSize = 3
        val keepAliveTimeout = 0L
        val unit = TimeUnit.MILLISECONDS
        // The 15-slot queue and three fixed threads serve only the single AssertDownloading task
        // submitted below; a new pool is made on each call.
        val queue: BlockingQueue<Runnable> = ArrayBlockingQueue(15)
        val executor: ExecutorService =
            ThreadPoolExecutor(minPoolSize, maxPoolSize, keepAliveTimeout, unit, queue)
        val list = ArrayList<String>()
        val dir = context.filesDir.toString()
        val adsCacheFolder = File(dir, "custom_ads")
        // Creates the folder on first use; later calls find it present.
        if (!adsCacheFolder.exists()) {
            adsCacheFolder.mkdir()
        }
        list.add(tbAdvertisement.ICON)
        list.add(tbAdvertisement.BANNER)
        val iconExist = File(adsCacheFolder, tbAdvertisement.ICON).exists()
        val bannerExist = File(adsCacheFolder, tbAdvertisement.BANNER).exists()
        // Both files must exist; one cached file alone does not skip the AssertDownloading branch.
        if (iconExist && bannerExist) {
            setAdsData(tbAdvertisement)
        } else if (context.connected()) {
            AssertDownloading(
                context,
                list,
                object : AdsDataListener {
                    override fun onLoaded() {
                        // Shut down before binding, since no further task will be submitted to
                        // this pool.
                        executor.shutdown()
                        setAdsData(tbAdvertisement)
                    }

                    override fun onFailedAssert() {
                        executor.shutdown()

                        // The label points at the view's field, because the unqualified this
                        // inside the anonymous listener would be the listener.
                        if (this@NativeAdsGift::adsLoadingListener.isInitialized) {
                            adsLoadingListener.onFailedAds()
                        }
                    }
                },
            ).executeOnExecutor(executor)
        }
    }

    /**
     * inflate attaches nativeads_custom_layout_gift as children of this view; the IDs looked up
     * below must exist in that layout.
     */
    private fun setAdsData(tbAdvertisement: TableAdvertisement) {
        LayoutInflater.from(context).inflate(
            R.layout.nativeads_custom_layout_gift,
            this
        )
        val adsHeadline: AppCompatTextView = findViewById(R.id.adsHeadline)

        adsHeadline.text = tbAdvertisement.ADDTITLE
        val adsBody: AppCompatTextView = findViewById(R.id.adsBody)
        adsBody.text = tbAdvertisement.ADDDESC
        var callToActionBackground = ContextCompat.getDrawable(
            context,
            R.drawable.ads_network_btn_app
        );
        if (callToActionBackground != null) {
            // Multiplying makes a white pixel exactly the ad colour while black stays black. A
            // COLOR that Color.parseColor cannot read, the literal "null" among them, selects
            // #444bb6.
            callToActionBackground.colorFilter = PorterDuffColorFilter(
                runCatching { Color.parseColor(tbAdvertisement.COLOR) }.getOrElse { Color.parseColor("#444bb6") },
                PorterDuff.Mode.MULTIPLY
            )
        }
        val adsCallToAction: AppCompatButton = findViewById(R.id.adsCallToAction)
        adsCallToAction.background = callToActionBackground

        // Reads the same custom_ads file that builder checked. With skipMemoryCache(true), the
        // memory cache is bypassed, so each call decodes again, using the disk cache kept by
        // DiskCacheStrategy.ALL.
        Glide.with(MyApp.myAppInstant)
            .load(context.filesDir.toString() + File.separator + "custom_ads" + File.separator + tbAdvertisement.BANNER)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
            )
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // false hands the failure back to Glide as usual; nothing extra is done.
                    return false
                }

                override fun onResourceReady(
                    drawable: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        val bitmap = checkNotNull((drawable as? BitmapDrawable)?.bitmap)
                        val img = findViewById<AppCompatImageView>(R.id.adImageBlur)
                        // A drawable that is no bitmap (an animated GIF) or a null blur result
                        // makes checkNotNull throw IllegalStateException, which is caught so the
                        // main image still shows.
                        img.setImageBitmap(checkNotNull(blur(context, bitmap)))
                    } catch (ignore: IllegalStateException) {
                    }
                    // false keeps Glide's default behaviour of setting the drawable into adsImage.
                    return false
                }

            })
            .into(findViewById<AppCompatImageView>(R.id.adsImage))
        // The icon load mirrors the banner load but without a listener.
        Glide.with(MyApp.myAppInstant)
            .load(context.filesDir.toString() + File.separator + "custom_ads" + File.separator + tbAdvertisement.ICON)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
            )
            .into(findViewById<AppCompatImageView>(R.id.adsAppIcon))
        // Opens INSTALL as a URI through ACTION_VIEW. A missing handler or any other Exception is
        // caught and printed, so a tap does not throw out of the listener.
        findViewById<AppCompatButton>(R.id.adsCallToAction).setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(tbAdvertisement.INSTALL)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs after the views are bound and the image loads are started; Glide may still be
        // loading the images.
        if(::adsLoadingListener.isInitialized) {
            this.adsLoadingListener.onLoaded()
        }
    }




    /**
     * Call this before builder to be told of the immediate load when both files are already
     * cached.
     */
    fun setOnNativeAdsListener(adsLoadingListener: AdsLoadingListener) {
        this.adsLoadingListener = adsLoadingListener
    }

}
