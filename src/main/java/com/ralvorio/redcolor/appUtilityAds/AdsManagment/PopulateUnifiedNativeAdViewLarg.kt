package com.ralvorio.redcolor.appUtilityAds.AdsManagment

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

/**
 * Binds a unified native ad into the inflated ads_native_google, which carries the same asset ids
 * as admob_banner, so the binding of populateUnifiedNativeAdView is reused.
 */
fun populateUnifiedNativeAdViewLarg(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
    populateUnifiedNativeAdView(nativeAd, adView)
}
