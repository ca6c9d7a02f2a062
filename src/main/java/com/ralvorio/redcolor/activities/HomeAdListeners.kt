/*
 * Ad callbacks of Ralvorio_Smart_Home, kept outside the activity. The full-screen ones end at
 * nextActivity(); the exit-screen ones end at the exit dialog.
 */
package com.ralvorio.redcolor.activities

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.ralvorio.redcolor.Common.OnAdClosed
import com.ralvorio.redcolor.FramesModel.Category
import com.ralvorio.redcolor.async.AdsLoaded

/**
 * Full-screen AdMob ad from google(): shown once loaded; a failed load or a close dismisses the
 * progress dialog and moves on, except that a close after a Facebook failure stays.
 */
class GoogleAdListener(private val activity: Ralvorio_Smart_Home, private val ad: InterstitialAd) : AdListener() {

    override fun onAdLoaded() {
        ad.show()
    }

    override fun onAdFailedToLoad(i: Int) {
        activity.adprogress?.dismiss()
        activity.nextActivity()
    }

    override fun onAdClosed() {
        activity.adprogress?.dismiss()
        if (!activity.isFailedFacebook) {
            activity.nextActivity()
        }
    }
}

/**
 * Exit-screen AdMob ad held in Admob_Back: shown once loaded; a failed load or a close dismisses
 * the progress dialog and shows the exit dialog.
 */
class AdmobBackRequestListener(private val activity: Ralvorio_Smart_Home) : AdListener() {

    override fun onAdLoaded() {
        activity.Admob_Back.show()
    }

    override fun onAdFailedToLoad(i: Int) {
        activity.adprogress?.dismiss()
        activity.dialog.show()
    }

    override fun onAdClosed() {
        activity.adprogress?.dismiss()
        activity.dialog.show()
    }
}

/**
 * Full-screen IronSource ad: shown under "DefaultInterestitial" once ready; a close or any failure
 * dismisses the progress dialog and moves on.
 */
class IronSourceLoadInterstitialListener(private val activity: Ralvorio_Smart_Home) : InterstitialListener {

    override fun onInterstitialAdReady() {
        IronSource.showInterstitial("DefaultInterestitial")
    }

    override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
        activity.adprogress?.dismiss()
        activity.nextActivity()
    }

    override fun onInterstitialAdOpened() {}

    override fun onInterstitialAdClosed() {
        activity.adprogress?.dismiss()
        activity.nextActivity()
    }

    override fun onInterstitialAdShowSucceeded() {}

    override fun onInterstitialAdShowFailed(error: IronSourceError?) {
        activity.adprogress?.dismiss()
        activity.nextActivity()
    }

    override fun onInterstitialAdClicked() {}
}

/**
 * Exit-screen IronSource ad: shown under "DefaultInterestitial" once ready; a close or any failure
 * dismisses the progress dialog and shows the exit dialog.
 */
class IronSourceLoadInterstitialExitListener(private val activity: Ralvorio_Smart_Home) : InterstitialListener {

    override fun onInterstitialAdReady() {
        IronSource.showInterstitial("DefaultInterestitial")
    }

    override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
        activity.adprogress?.dismiss()
        activity.dialog.show()
    }

    override fun onInterstitialAdOpened() {}

    override fun onInterstitialAdClosed() {
        activity.adprogress?.dismiss()
        activity.dialog.show()
    }

    override fun onInterstitialAdShowSucceeded() {}

    override fun onInterstitialAdShowFailed(error: IronSourceError?) {
        activity.adprogress?.dismiss()
        activity.dialog.show()
    }

    override fun onInterstitialAdClicked() {}
}

/**
 * Exit-screen house ad: the entry that AdsRequest reports (an index into list) is shown as the
 * custom full-screen dialog, and leaving it shows the exit dialog; when none loads, the exit
 * dialog shows at once.
 */
class CustomAdsCallback(private val activity: Ralvorio_Smart_Home, private val list: ArrayList<Category>) : AdsLoaded() {

    override fun onAdsLoaded(pos: Int) {
        activity.InterstitialCustomAds(activity, OnAdClosed { activity.dialog.show() }, list[pos])
    }

    override fun onAdsFailed() {
        activity.dialog.show()
    }
}
