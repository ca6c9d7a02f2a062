/*
 * Shows a custom ad described by a TableAdvertisement row inside this FrameLayout. builder looks
 * for the row's ICON and BANNER files in the custom_ads folder under filesDir. If both are there,
 * it binds the views at once. Otherwise, when context.connected() holds, it passes both names to
 * an AssertDownloading task on a private executor and binds the views from that task's onLoaded
 * callback. setAdsData inflates the layout, fills the texts, tints the button, loads both images
 * with Glide, adds a blurred banner copy and wires the button to the INSTALL link. The optional
 * AdsLoadingListener hears onLoaded or onFailedAds.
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
 * Built from a Context alone and stays empty until builder is called.
 */
class NativeAds(context: Context) : FrameLayout(context) {


    /**
     * Optional; each use checks isInitialized first, so a view with no listener just reports
     * nothing.
     */
    private lateinit var adsLoadingListener: AdsLoadingListener


    /**
     * Example: ICON "a.png" and BANNER "b.png" are checked as filesDir/custom_ads/a.png and
     * filesDir/custom_ads/b.png. If only a.png exists, the row still counts as missing and both
     * names go to AssertDownloading.
     */
    fun builder(tbAdvertisement: TableAdvertisement) {
        // Core and max are both 3, so the zero keep-alive retires no thread; the queue holds up to
        // 15 tasks, and each builder call makes its own executor for a single task.
        val minPoolSize = 3
        val maxPoolSize = 3
        val keepAliveTimeout = 0L
        val unit = TimeUnit.MILLISECONDS
        val queue: BlockingQueue<Runnable> = ArrayBlockingQueue(15)
        val executor: ExecutorService =
            ThreadPoolExecutor(minPoolSize, maxPoolSize, keepAliveTimeout, unit, queue)
        val list = ArrayList<String>()
        val dir = context.filesDir.toString()
        val adsCacheFolder = File(dir, "custom_ads")
        // mkdir makes just this one level, which is enough because filesDir is its parent.
        if (!adsCacheFolder.exists()) {
            adsCacheFolder.mkdir()
        }
        // Both names are listed, in this order, whichever file is missing.
        list.add(tbAdvertisement.ICON)
        list.add(tbAdvertisement.BANNER)
        val iconExist = File(adsCacheFolder, tbAdvertisement.ICON).exists()
        val bannerExist = File(adsCacheFolder, tbAdvertisement.BANNER).exists()
        if (iconExist && bannerExist) {
            setAdsData(tbAdvertisement)
        } else if (context.connected()) {
            AssertDownloading(
                context,
                list,
                object : AdsDataListener {
                    override fun onLoaded() {
                        // Only one task uses this executor, so shutting it down here lets its
                        // threads end once idle.
                        executor.shutdown()

                        setAdsData(tbAdvertisement)
                    }

                    override fun onFailedAssert() {
                        executor.shutdown()

                        // The qualified reference is needed because a bare this here is the
                        // anonymous AdsDataListener, not the view.
                        if (this@NativeAds::adsLoadingListener.isInitialized) {
                            adsLoadingListener.onFailedAds()
                        }
                    }
                },
            ).executeOnExecutor(executor)
        }
    }

    /**
     * Passing this as root attaches the inflated layout as children of this view, so the
     * findViewById calls below search that tree.
     */
    private fun setAdsData(tbAdvertisement: TableAdvertisement) {
        LayoutInflater.from(context).inflate(
            R.layout.nativeads_custom_layout,
            this
        )
        val adsHeadline: AppCompatTextView = findViewById(R.id.adsHeadline)

        adsHeadline.text = tbAdvertisement.ADDTITLE
        val adsBody: AppCompatTextView = findViewById(R.id.adsBody)
        adsBody.text = tbAdvertisement.ADDDESC
        // call to action button is a button, apparently a rectangle
        // with rounded corners and colored background

        // below, 1st background for call to action button
        var callToActionBackground = ContextCompat.getDrawable(
            context,
            R.drawable.ads_network_btn_app
        );
        // next, change the colour of the background
        if (callToActionBackground != null) {
            // MULTIPLY scales each channel of the drawable by the ad colour, so white areas take
            // that colour: 255 × 0x44/255 gives red 0x44 with the fallback. A COLOR that
            // Color.parseColor cannot read, the text "null" among them, uses #444bb6.
            callToActionBackground.colorFilter = PorterDuffColorFilter(
                runCatching { Color.parseColor(tbAdvertisement.COLOR) }.getOrElse { Color.parseColor("#444bb6") },
                PorterDuff.Mode.MULTIPLY
            )
        }

        // set the call to action background to the button
        val adsCallToAction: AppCompatButton = findViewById(R.id.adsCallToAction)
        adsCallToAction.background = callToActionBackground

        // The path is built the same way as adsCacheFolder in builder. With skipMemoryCache(true),
        // each load decodes again instead of reusing a bitmap in memory, while
        // DiskCacheStrategy.ALL keeps both source and resized data on disk.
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
                    // Returning false leaves the failure to Glide's normal handling for the
                    // adsImage target.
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
                        // checkNotNull throws IllegalStateException when the drawable is no bitmap
                        // (an animated GIF) or blur returns null; the catch then leaves
                        // adImageBlur unchanged.
                        img.setImageBitmap(checkNotNull(blur(context, bitmap)))
                    } catch (ignore: IllegalStateException) {
                    }
                    // Returning false lets Glide still place the drawable into adsImage; this
                    // listener only adds the blurred copy.
                    return false
                }

            })
            .into(findViewById<AppCompatImageView>(R.id.adsImage))
        // The icon needs no listener and goes into adsAppIcon with the same cache options.
        Glide.with(MyApp.myAppInstant)
            .load(context.filesDir.toString() + File.separator + "custom_ads" + File.separator + tbAdvertisement.ICON)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
            )
            .into(findViewById<AppCompatImageView>(R.id.adsAppIcon))
        // ACTION_VIEW with the INSTALL text as the URI lets the system choose a handler.
        // ActivityNotFoundException covers the case of no handler; any other Exception is printed
        // too rather than escaping the click.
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

        // This fires once the views are bound and both Glide requests have started, not once the
        // images have finished loading.
        if(::adsLoadingListener.isInitialized) {
                this.adsLoadingListener.onLoaded()
            }
        }




    /**
     * In the cached path, setAdsData runs inside builder, so register here before builder to
     * receive that onLoaded.
     */
    fun setOnNativeAdsListener(adsLoadingListener: AdsLoadingListener) {
        this.adsLoadingListener = adsLoadingListener
    }

}
