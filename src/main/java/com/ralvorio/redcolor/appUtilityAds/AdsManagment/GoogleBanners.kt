/*
 * Puts Google Mobile Ads into a LinearLayout, either as an adaptive banner or as a native ad shown
 * in the admob_banner layout. Both loaders call showCustomBanner on the same container when the ad
 * fails, so the container always gets either a Google ad or the custom fallback. getAdSize
 * supplies the banner width in dp, and populateUnifiedNativeAdView binds a loaded native ad to its
 * views.
 */
package com.ralvorio.redcolor.appUtilityAds.AdsManagment

import android.app.Activity
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.ralvorio.redcolor.R
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.showCustomBanner

/**
 * Does nothing if the activity is null or finishing. banner is used as the ad unit id.
 */
fun googleAdaptiveBanner(mActivity: Activity?, banner: String?, adsContainer: LinearLayout) {

    if (mActivity != null && !mActivity.isFinishing) {

        try {
            val adView = AdView(mActivity)
            adView.adSize = getAdSize(mActivity)
            adView.adUnitId = banner
            adView.loadAd(
                AdRequest.Builder()
                    .build()
            )
            // The container is cleared only when a result arrives, so its earlier content stays
            // visible while the ad loads.
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adsContainer.removeAllViews()
                    adsContainer.visibility = View.VISIBLE
                    adsContainer.addView(adView)

                }

                override fun onAdFailedToLoad(i: Int) {
                    super.onAdFailedToLoad(i)
                    adsContainer.removeAllViews()
                    // On any error code, the container is cleared and then handed to the custom
                    // banner.
                    showCustomBanner(adsContainer)

                }
            }

        } catch (res: Resources.NotFoundException) {
            res.printStackTrace()
        } catch (nul: NullPointerException) {
            nul.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}

/**
 * Turns the screen width into dp for the anchored adaptive size. For example, 1080 px at density
 * 2.75 gives 392.7, which is truncated to 392 dp.
 */
fun getAdSize(mActivity: Activity): AdSize {
    val display = mActivity.windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)

    val widthPixels = outMetrics.widthPixels.toFloat()
    val density = outMetrics.density

    val adWidth = (widthPixels / density).toInt()

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth)
}
/**
 * The container is made visible before any request is sent, so it stays shown while the native ad
 * loads or falls back.
 */
fun mBannerNativeAdmob(mActivity: Activity, admBanner: String?, frameLayout: LinearLayout) {

    frameLayout.visibility = View.VISIBLE
    val builder = AdLoader.Builder(mActivity, admBanner)
    builder.forUnifiedNativeAd { unifiedNativeAd ->

        try {
            // The layout is inflated with no parent and cast to UnifiedNativeAdView. A root of
            // another type throws, and that exception is caught below, which leaves the container
            // as it was.
            val adView = mActivity.layoutInflater
                .inflate(
                    R.layout.admob_banner,
                    null
                ) as UnifiedNativeAdView
            populateUnifiedNativeAdView(checkNotNull(unifiedNativeAd), adView)
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            adView.bringToFront()
            frameLayout.invalidate()
        }catch (e:Exception){
            e.printStackTrace()
        }


    }
    // Video assets in the native ad start muted.
    val videoOptions = VideoOptions.Builder()
        .setStartMuted(true)
        .build()

    val adOptions = NativeAdOptions.Builder()
        .setVideoOptions(videoOptions)
        .build()

    builder.withNativeAdOptions(adOptions)

    val adLoader = builder.withAdListener(object : AdListener() {
        // Any load failure sends the container to the custom banner instead.
        override fun onAdFailedToLoad(errorCode: Int) {
            showCustomBanner(frameLayout);
        }
    }).build()

    adLoader.loadAd(AdRequest.Builder().build())
}

fun populateUnifiedNativeAdView(
    nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView
) {

    // Each asset view must be registered with the ad view before its content is set, so the SDK
    // knows which views show which asset.
    adView.headlineView = adView.findViewById<AppCompatTextView>(R.id.adHeadline)

    adView.bodyView = adView.findViewById<AppCompatTextView>(R.id.adBody)

    adView.callToActionView = adView.findViewById<AppCompatButton>(R.id.adCallToAction)

    adView.iconView = adView.findViewById<AppCompatImageView>(R.id.adAppIcon)

    adView.priceView = adView.findViewById<AppCompatTextView>(R.id.adPrice)

    adView.starRatingView = adView.findViewById<RatingBar>(R.id.adStars)


    (adView.headlineView as AppCompatTextView).setText(nativeAd.headline)

    (adView.bodyView as AppCompatTextView).text = nativeAd.body

    (adView.callToActionView as AppCompatButton).setText(nativeAd.callToAction)

    val icon = nativeAd.getIcon()

    // A missing icon uses GONE, so its space collapses.
    if (icon == null) {
        adView.iconView!!.setVisibility(View.GONE)
    } else {
        (adView.iconView as AppCompatImageView).setImageDrawable(
            icon.drawable
        )
        adView.iconView!!.setVisibility(View.VISIBLE)
    }

    // A missing price or rating uses INVISIBLE instead, which keeps its space in the layout.
    if (nativeAd.price == null) {
        adView.priceView!!.setVisibility(View.INVISIBLE)
    } else {
        adView.priceView!!.setVisibility(View.VISIBLE)
        (adView.priceView as AppCompatTextView).setText(nativeAd.price)
    }

    if (nativeAd.starRating == null) {
        adView.starRatingView!!.setVisibility(View.INVISIBLE)
    } else {
        (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
        adView.starRatingView!!.setVisibility(View.VISIBLE)
    }


    // Called last, after every asset view is registered and filled, so the SDK ties impressions
    // and clicks to these views.
    adView.setNativeAd(nativeAd)

}

/**
 * Returns the scheme prefix with nothing after it; any host and path must be added by the caller.
 */
fun import_s1(): String {
    return "http://"
}
