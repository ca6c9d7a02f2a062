/*
 * Start screen that sends the user either to Ralvorio_Menu_Description or to one of two external
 * game pages, showing a full-screen ad in between. Each button sets isPlayGame and gameStr, then
 * loadings asks builder which ad network to use and hands off to Unity, Facebook, IronSource,
 * Google or an in-house custom dialog. Most ad paths end in nextActivity, which reads those two
 * fields to pick the destination, so they must be set before loadings runs. Load failures cascade:
 * Unity, Google and IronSource failures fall back to CustomAds, and Facebook errors fall back to
 * Google. The shared count from ExtraClasses is reset to 1 once a network is picked and grows on
 * NO_DATA_FOUND.
 */
package com.ralvorio.redcolor.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.ralvorio.redcolor.Common.AdsInit
import com.ralvorio.redcolor.Common.CustomUtility
import com.ralvorio.redcolor.Common.OnAdClosed
import com.ralvorio.redcolor.FramesModel.Category
import com.ralvorio.redcolor.R
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.builder
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.builderFacebookId
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.RootClass
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.count
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.getFailedOptionAds
import com.ralvorio.redcolor.async.AdsLoaded
import com.ralvorio.redcolor.notification.MyApp
import com.unity3d.ads.UnityAds

import java.util.Collections

/**
 * Ad callbacks such as onUnityAdsReady are overrides of RootClass members, so the Unity listener
 * is wired up there rather than in this class.
 */
class Ralvorio_Start_Screen : RootClass() {

    /**
     * True when a game button started the ad flow. nextActivity and the Facebook and IronSource
     * fallbacks read it to choose between opening a game page and starting the description screen.
     */
    var isPlayGame = false

    /**
     * "game1" selects GAME_PAGE_URL; any other value selects GAME_PAGE_URL2.
     */
    var gameStr:String="game1"

    /**
     * Assigned only in InterstitialCustomAds, and replaced by a new Dialog each time that method
     * runs.
     */
    lateinit var CustomInterstial: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.layout_start_activity)

        // The literal string "null" means there is no Facebook interstitial to show. Any other
        // value is used as a Facebook placement id and loaded at once behind the progress dialog.
        val check = intent.getStringExtra("facebook") == "null"

        if (!check){
            adsDialogProgress()
            showFacebook(intent.getStringExtra("facebook")!!)
        }

        // The native and banner placements are filled through RootClass helpers, using the
        // containers from this layout.
        getAdsLoadingsNative(
            findViewById(R.id.adsContainers),
            findViewById(R.id.native_ad_container_second),
            findViewById(R.id.admob_template_second)
        )
        getAdsLoadingsBanner(findViewById(R.id.bottom_ad_second))

        // The main button clears isPlayGame, so the ad flow ends on the description screen.
        findViewById<LinearLayout>(R.id.btn_lets_img).setOnClickListener {
            isPlayGame=false
            loadings(false)
        }

        when {
            // A game button is shown only when its URL contains "http". An empty URL, or any other
            // text, hides the button, so its click handler can never fire.
            GAME_PAGE_URL2.isEmpty() -> {
                findViewById<LinearLayout>(R.id.btn_game_img2).visibility = View.GONE
            }
            GAME_PAGE_URL2.contains("http") -> {
                findViewById<LinearLayout>(R.id.btn_game_img2).visibility = View.VISIBLE
            }
            else -> {
                findViewById<LinearLayout>(R.id.btn_game_img2).visibility = View.GONE
            }
        }

        when {
            GAME_PAGE_URL.isEmpty() -> {
                findViewById<LinearLayout>(R.id.btn_game_img).visibility = View.GONE
            }
            GAME_PAGE_URL.contains("http") -> {
                findViewById<LinearLayout>(R.id.btn_game_img).visibility = View.VISIBLE
            }
            else -> {
                findViewById<LinearLayout>(R.id.btn_game_img).visibility = View.GONE
            }
        }

        // Both game buttons record which URL to open and then run the same ad flow as the main
        // button, with isShow set to true.
        findViewById<LinearLayout>(R.id.btn_game_img).setOnClickListener {
            gameStr="game1"
            isPlayGame=true
            loadings(true)
        }


        findViewById<LinearLayout>(R.id.btn_game_img2).setOnClickListener {
            gameStr="game2"
            isPlayGame=true
            loadings(true)
        }


        findViewById<AppCompatImageView>(R.id.ActionBack).setOnClickListener {
            onBackPressed()
        }

    }

    override fun onUnityAdsReady(placementId: String?) {
        Log.e("onUnityAdsReady", "******************************* $placementId")
    }

    override fun onUnityAdsStart(placementId: String?) {}


    /**
     * Called for every finish state, whether completed or skipped. The listener is removed first
     * so a later Unity event cannot trigger a second navigation.
     */
    override fun onUnityAdsFinish(placementId: String?, result: UnityAds.FinishState?) {
        removeListener()
        count = 1

        nextActivity()
    }

    /**
     * A Unity error does not navigate directly. It tries the custom dialog, whose close or failure
     * leads to nextActivity.
     */
    override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {
        removeListener()
        Log.e("onUnityAdsError", "******************************* $message")

        CustomAds()
    }

    /**
     * builder() returns the network name in adInfo[0] and a placement id in adInfo[1]. The shared
     * count is reset to 1 after a network is used and grows only on NO_DATA_FOUND. A null result,
     * or a name not listed here, skips the ad.
     */
    private fun loadings(isShow: Boolean) {
        val adInfo = builder("Full_Screen", count, isShow)
        if (adInfo != null) {
            when (adInfo[0]) {
                "Unity" -> {
                    // The progress dialog stays up while Unity loads; each exit from the polling
                    // loop below dismisses it.
                    adsDialogProgress()
                    loadUnity()

                    val handler = Handler()
                    var countUnity = 0
                    // The runnable runs with countUnity equal to 0, 1, 2 and so on, and
                    // reschedules while countUnity is below 32. The 33rd check, about 8.25 s after
                    // the start, gives up if the ad is still not ready.
                    val showCount = 8 * 4

                    // Poll every 250 ms until the Unity ad is ready or the attempts run out
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            if (UnityAds.isReady(adInfo[1])) {
                                adprogress?.dismiss()
                                UnityAds.show(this@Ralvorio_Start_Screen, adInfo[1])
                            } else if (countUnity < showCount) {
                                handler.postDelayed(this, 250)
                            } else {
                                // On timeout, the listener is removed before navigating so a late
                                // onUnityAdsFinish cannot call nextActivity a second time.
                                adprogress?.dismiss()
                                removeListener()

                                count = 1

                                nextActivity()
                            }
                            countUnity++
                        }
                    }, 250)
                }
                "Facebook" -> {
                    // For a game, the page opens at once and the Facebook interstitial then loads
                    // on top of it. For the menu, the placement id is passed to the description
                    // screen as the "facebook" extra and is not loaded here.
                    count = 1
                    if (isPlayGame) {
                        RedirectToPage(this, if (gameStr == "game1") GAME_PAGE_URL else GAME_PAGE_URL2)
                        adsDialogProgress()
                        if (adInfo[1] != null) {
                            showFacebook(adInfo[1]!!)
                        }
                    } else {
                        startActivity(
                            Intent(this, Ralvorio_Menu_Description::class.java).putExtra(
                                "facebook",
                                adInfo[1]
                            )
                        )
                    }
                }
                "Ironsrc" -> {
                    count = 1
                    ironSourceLoadInterstitial()
                }
                "CUSTOM" -> CustomAds()
                "Google" -> {
                    count = 1
                    if (adInfo[1] != null) {
                        google(adInfo[1]!!)
                    }
                }
                "DEFAULT" -> {
                    count = 1
                    nextActivity()
                }
                "NO_DATA_FOUND" -> {
                    // Only this case increases count, so the next builder call for "Full_Screen"
                    // receives the higher value. Any network that is actually used resets it to 1.
                    count++
                    nextActivity()
                }
            }
        } else {
            // With no ad configuration at all, the user goes straight on.
            nextActivity()
        }
    }

    /**
     * Set when a Facebook load fails and never cleared. Once it is true, Google's close handler
     * skips nextActivity for the rest of this activity's life.
     */
    var isFailedFacebook = false

    /**
     * The ad is shown as soon as it loads. Dismissing it destroys the ad without navigating,
     * because every caller has already opened the destination. On error, the Google unit from
     * getFailedOptionAds is tried unless that lookup returns "NO_DATA_FOUND".
     */
    fun showFacebook(id: String) {
        val facebookAd = InterstitialAd(this, id)
        val adConfig = facebookAd.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad?) {}
            override fun onInterstitialDismissed(ad: Ad?) {
                adprogress?.dismiss()
                facebookAd.destroy()
            }

            override fun onError(ad: Ad?, error: AdError?) {
                Log.e("----onError----", "fbIntertialAdRequest---->" + error?.errorMessage + " ")
                adprogress?.dismiss()
                isFailedFacebook = true
                if (getFailedOptionAds("Full_Screen") != "NO_DATA_FOUND") {
                    google(getFailedOptionAds("Full_Screen"))
                }
            }

            override fun onAdLoaded(ad: Ad?) {
                facebookAd.show()
            }

            override fun onAdClicked(ad: Ad?) {}
            override fun onLoggingImpression(ad: Ad?) {}
        }).build()
        facebookAd.loadAd(adConfig)
    }

    /**
     * Shows a progress dialog, loads one interstitial and shows it as soon as it loads. A load
     * failure falls back to CustomAds. Closing the ad navigates unless a Facebook failure led
     * here.
     */
    fun google(id: String) {
        adsDialogProgress()
        val googleAd = com.google.android.gms.ads.InterstitialAd(this)
        googleAd.adUnitId = id
        googleAd.loadAd(AdRequest.Builder().build())
        googleAd.adListener = object : AdListener() {
            override fun onAdFailedToLoad(i: Int) {
                super.onAdFailedToLoad(i)
                adprogress?.dismiss()

                CustomAds()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                googleAd.show()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                adprogress?.dismiss()

                // After a Facebook fallback the destination was already opened by the Facebook
                // path, so navigating again is skipped.
                if (!isFailedFacebook) {
                    nextActivity()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun ironSourceLoadInterstitial() {
        adsDialogProgress()
        Log.e("----ironsource-----", "XXXXXXXXXXXXXXX----> " + IronSource.isInterstitialReady())
        // An ad that is already ready is shown at once; otherwise one is loaded. The listener
        // below gets the result either way.
        val ready = IronSource.isInterstitialReady()
        // The listener is installed in both cases, so when an ad is already ready, the close and
        // show-failure callbacks still apply to the showInterstitial call below.
        run {
            if (!ready) IronSource.loadInterstitial()
            IronSource.setInterstitialListener(object : InterstitialListener {
                override fun onInterstitialAdReady() {
                    // When the ad was not ready, this callback shows the ad once loadInterstitial
                    // succeeds.
                    IronSource.showInterstitial("DefaultInterestitial")
                }

                override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
                    adprogress?.dismiss()
                    // A load failure falls back to the custom dialog rather than navigating
                    // directly.
                    CustomAds()

                }

                override fun onInterstitialAdOpened() {}
                override fun onInterstitialAdClosed() {
                    adprogress?.dismiss()
                    nextActivity()
                }

                override fun onInterstitialAdShowSucceeded() {
                }

                override fun onInterstitialAdShowFailed(error: IronSourceError?) {
                    Log.e(
                        "#######-----",
                        "XXXXXXXXXX-----> " + error?.errorMessage
                    )
                    adprogress?.dismiss()

                    // When the IronSource ad fails to show, the flow switches to Facebook.
                    // builderFacebookId gives the placement in index 1, or the literal "null" is
                    // used when there is no configuration, which the description screen treats as
                    // "no ad".
                    val fbInfo = builderFacebookId("Full_Screen")
                    val facebook: String?
                    if (fbInfo != null) {
                        facebook = fbInfo[1]
                    } else {
                        facebook = "null"
                    }

                    // This mirrors the Facebook branch of loadings: a game opens at once with the
                    // interstitial loaded on top, and the menu path passes the id along as the
                    // "facebook" extra.
                    if (isPlayGame) {
                        RedirectToPage(this@Ralvorio_Start_Screen, if (gameStr == "game1") GAME_PAGE_URL else GAME_PAGE_URL2)
                        adsDialogProgress()
                        if (facebook != null) {
                            showFacebook(facebook)
                        }
                    } else {
                        startActivity(
                            Intent(
                                this@Ralvorio_Start_Screen,
                                Ralvorio_Menu_Description::class.java
                            ).putExtra("facebook", facebook)
                        )
                    }
                }

                override fun onInterstitialAdClicked() {}
            })
        }
        // The ready flag was read before the listener was set, so an ad that was already loaded is
        // shown here instead of waiting for onInterstitialAdReady.
        if (ready) {
            Log.e("----ironsource---else--", "XXXXXXXXXXXXXXX----> ")
            IronSource.showInterstitial("DefaultInterestitial")
        }
    }

    /**
     * The single navigation point for most ad outcomes. The description screen always receives the
     * literal "null" here, so it shows no Facebook ad of its own.
     */
    internal fun nextActivity() {
        if (isPlayGame) {
            if (gameStr=="game1"){
                RedirectToPage(this,GAME_PAGE_URL)
            }else{
                RedirectToPage(this,GAME_PAGE_URL2)
            }
        } else {
            startActivity(
                Intent(this, Ralvorio_Menu_Description::class.java)
                    .putExtra("facebook", "null")
            )
        }
    }


    //   CUSTOM ADS ************************************************************************************
    protected fun CustomAds() {
        // With no network connection, or a null list from mAdsList, the method returns without
        // calling nextActivity. Exceptions thrown while building the request are printed and
        // swallowed, with the same result.
        if (CustomUtility.isNetworkConnected(this)) {
            try {
                val mData = AdsInit().mAdsList(this)
                if (mData != null) {
                    // The list is shuffled in place, so AdsRequest gets the entries in a different
                    // random order on each call.
                    Collections.shuffle(mData)
                    AdsInit().AdsRequest(
                        this,
                        mData,
                        object : AdsLoaded() {
                            override fun onAdsFailed() {
                                // If no custom ad can be loaded, the user moves on as if the ad
                                // had been closed.
                                nextActivity()
                            }

                            override fun onAdsListenerSuccess(category: Category) {
                                InterstitialCustomAds(
                                    this@Ralvorio_Start_Screen,
                                    object : OnAdClosed {
                                        override fun onFinished() {
                                            nextActivity()
                                        }
                                    },
                                    category
                                )
                            }
                        }
                    )
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a full-screen dialog for one custom ad described by data. onSnapcialAdsFinished is
     * how the caller learns the ad is over. Offline, no dialog is built and onFinished is called
     * at once.
     */
    fun InterstitialCustomAds(context: Context, onSnapcialAdsFinished: OnAdClosed, data: Category) {
        if (CustomUtility.isNetworkConnected(context)) {
            CustomInterstial = Dialog(context)
            CustomInterstial.setContentView(R.layout.dialog_custom_ads)
            CustomInterstial.window?.setBackgroundDrawableResource(R.color.dialogbg)
            CustomInterstial.setCanceledOnTouchOutside(false)
            // A touch outside the dialog is ignored, but the back key cancels it, which runs the
            // cancel listener below. The close button uses dismiss, which does not fire the cancel
            // listener, so onFinished runs once for each way of closing.
            CustomInterstial.setCancelable(true)
            CustomInterstial.findViewById<ImageView>(R.id.ads_close)
                .setOnClickListener {
                    CustomInterstial.dismiss()
                    onSnapcialAdsFinished.onFinished()
                }
            val button = CustomInterstial.findViewById<AppCompatButton>(R.id.ads_btn)
            CustomInterstial.setOnCancelListener { onSnapcialAdsFinished.onFinished() }
            val banner = CustomInterstial.findViewById<ImageView>(R.id.ads_banner)
            val icon = CustomInterstial.findViewById<ImageView>(R.id.ads_icon)
            val cardIcon: CardView = CustomInterstial.findViewById<CardView>(R.id.card_icon)
            val title = CustomInterstial.findViewById<AppCompatTextView>(R.id.ads_title)
            val content = CustomInterstial.findViewById<AppCompatTextView>(R.id.ads_content)
            val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            CustomInterstial.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            title.text=data.app_name
            content.text=data.app_content
            // Image paths in Category are relative and are prefixed with CustomUtility.SS_Primary.
            // The icon below uses the same prefix.
            val app_banner = CustomUtility.SS_Primary + data.app_banner
            // GameZop and Qureka entries hide the icon card and read "Play Now". Any other package
            // shows the icon and reads "Install".
            if (data.app_package == CustomUtility.GameZop) {
                cardIcon.visibility = View.GONE
                button.text = "Play Now"
            } else if (data.app_package == CustomUtility.Qureka) {
                cardIcon.visibility = View.GONE
                button.text = "Play Now"
            } else {
                cardIcon.visibility = View.VISIBLE
                button.text = "Install"
            }
            button.background = ContextCompat.getDrawable(context, R.drawable.btn_ad)
            // Images load through the application instance rather than this activity, and only
            // while the activity is not finishing. They skip the memory cache but keep every form
            // in the disk cache.
            if (!isFinishing) {
                Glide.with(MyApp.myAppInstant)
                    .load(app_banner)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                    )
                    .into(banner)
                Glide.with(MyApp.myAppInstant)
                    .load(CustomUtility.SS_Primary + data.app_image)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                    )
                    .into(icon)
            }
            // The layout, button, icon and banner all act alike. GameZop opens GAME_PAGE_URL,
            // Qureka opens GAME_PAGE_URL2, and any other package opens CustomUtility.PlayStoreUrl
            // plus the package name through ACTION_VIEW. None of them dismiss the dialog.
            CustomInterstial.findViewById<RelativeLayout>(R.id.Ad_Layout).setOnClickListener {
                if (data.app_package == CustomUtility.GameZop) {
                    RedirectToPage(this,GAME_PAGE_URL)
                } else if (data.app_package == CustomUtility.Qureka) {
                    RedirectToPage(this,GAME_PAGE_URL2)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                    context.startActivity(intent)
                }
            }
            button.setOnClickListener {
                if (data.app_package == CustomUtility.GameZop) {
                    RedirectToPage(this,GAME_PAGE_URL)
                } else if (data.app_package == CustomUtility.Qureka) {
                    RedirectToPage(this,GAME_PAGE_URL2)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                    context.startActivity(intent)
                }
            }
            icon.setOnClickListener {
                if (data.app_package == CustomUtility.GameZop) {
                    RedirectToPage(this,GAME_PAGE_URL)
                } else if (data.app_package == CustomUtility.Qureka) {
                    RedirectToPage(this,GAME_PAGE_URL2)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                    context.startActivity(intent)
                }
            }
            banner.setOnClickListener {
                if (data.app_package == CustomUtility.GameZop) {
                    RedirectToPage(this,GAME_PAGE_URL)
                } else if (data.app_package == CustomUtility.Qureka) {
                    RedirectToPage(this,GAME_PAGE_URL2)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                    context.startActivity(intent)
                }
            }
            CustomInterstial.show()
        } else {
            // Without a connection the caller continues at once, as if the ad had been closed.
            onSnapcialAdsFinished.onFinished()
        }
    }

    private fun showAds() {}
}
