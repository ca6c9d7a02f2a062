/*
 * Shows a menu screen whose entries open either a detail screen or an external game page, with a
 * full-screen ad shown in between. Each tap records classType or gameStr together with isPlayGame,
 * then calls loadings. loadings asks builder which ad network comes next and runs that network's
 * load-and-show flow. Success, close and give-up paths all end in nextActivity, which reads those
 * fields to pick the destination. Network failures fall back to CustomAds, which shows a dialog ad
 * built from a shuffled list. The shared count is reset to 1 by most branches, raised on
 * NO_DATA_FOUND, and fed back into builder on the next tap.
 */
package com.ralvorio.redcolor.activities

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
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
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAdLayout
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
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
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.count
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.getFailedOptionAds
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.RootClass
import com.ralvorio.redcolor.async.AdsLoaded
import com.ralvorio.redcolor.notification.MyApp
import com.unity3d.ads.UnityAds

import java.util.Collections

/**
 * The Unity callbacks overridden below are declared by RootClass or one of its supertypes, because
 * Kotlin only allows override of an inherited member.
 */
class Ralvorio_Menu_Description : RootClass() {
    /**
     * Menu index chosen by the last menu tap, passed to the detail screen as the "id" extra. It
     * stays 0 until a menu entry is tapped, and game taps leave it unchanged.
     */
    var classType = 0
    var coutAds: Int = 0
    /**
     * True after a game entry or banner tap. It makes nextActivity and the Facebook branch of
     * loadings open a game page instead of the detail screen.
     */
    var isPlayGame = false
    /**
     * Read by nextActivity and the Facebook game paths: "game1" opens GAME_PAGE_URL, and any
     * other value opens GAME_PAGE_URL2.
     */
    var gameStr = "game1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.layout_mplguide_activity)


        // The literal text "null" marks that no Facebook interstitial is pending. The IronSource
        // show-failure path relaunches this screen with either a real id or that text, and a real
        // id is shown here on arrival.
        val value = intent.getStringExtra("facebook") != "null"
        if (value) {
            // The progress dialog goes up before the load starts. It stays up until a Facebook
            // callback dismisses it.
            adsDialogProgress()
            showFacebook(intent.getStringExtra("facebook")!!)

        }

        // Two native ad slots; each slot's container, Facebook native layout and AdMob template
        // are handed to getAdsLoadingsNative together.
        val adsContainers: LinearLayout = findViewById(R.id.adsContainers)
        val frameLayout: NativeAdLayout = findViewById(R.id.native_ad_container)
        val template: TemplateView = findViewById(R.id.admob_template)
        getAdsLoadingsNative(adsContainers, frameLayout, template)

        val adsContainers1: LinearLayout = findViewById(R.id.adsContainers1)
        val frameLayout1: NativeAdLayout = findViewById(R.id.native_ad_container1)
        val template1: TemplateView = findViewById(R.id.admob_template1)
        getAdsLoadingsNative(adsContainers1, frameLayout1, template1)


        val adsContainer: LinearLayout = findViewById(R.id.bottom_ad)
        getAdsLoadingsBanner(adsContainer)

        // Menu taps only record the target and clear isPlayGame. Navigation waits until the ad
        // flow reaches nextActivity, and loadings is told isShow=false.
        findViewById<LinearLayout>(R.id.menu_1)
            .setOnClickListener {
                classType = 1
                isPlayGame = false
                loadings(false)
            }

        findViewById<LinearLayout>(R.id.menu_2)
            .setOnClickListener {
                classType = 2
                isPlayGame = false
                loadings(false)

            }
        findViewById<LinearLayout>(R.id.menu_3)
            .setOnClickListener {
                classType = 3
                isPlayGame = false
                loadings(false)

            }
        findViewById<LinearLayout>(R.id.menu_4)
            .setOnClickListener {
                classType = 4
                isPlayGame = false
                loadings(false)

            }

        findViewById<LinearLayout>(R.id.menu_5)
            .setOnClickListener {
                classType = 5
                isPlayGame = false
                loadings(false)

            }
        findViewById<LinearLayout>(R.id.menu_6)
            .setOnClickListener {
                classType = 6
                isPlayGame = false
                loadings(false)

            }
        findViewById<LinearLayout>(R.id.menu_7)
            .setOnClickListener {
                classType = 7
                isPlayGame = false
                loadings(false)

            }

        findViewById<LinearLayout>(R.id.menu_8)
            .setOnClickListener {
                classType = 8
                isPlayGame = false
                loadings(false)

            }
        findViewById<LinearLayout>(R.id.menu_9)
            .setOnClickListener {
                classType = 9
                isPlayGame = false
                loadings(false)

            }


        // A game entry is visible only when its URL contains "http"; an empty URL or any value
        // lacking that substring hides it.
        if (GAME_PAGE_URL2.isEmpty()) {
            findViewById<LinearLayout>(R.id.menuGame2).visibility = View.GONE
        } else {
            if (GAME_PAGE_URL2.contains("http")) {
                findViewById<LinearLayout>(R.id.menuGame2).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.menuGame2).visibility = View.GONE
            }
        }
        if (GAME_PAGE_URL.isEmpty()) {
            findViewById<LinearLayout>(R.id.menuGame).visibility = View.GONE
        } else {
            if (GAME_PAGE_URL.contains("http")) {
                findViewById<LinearLayout>(R.id.menuGame).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.menuGame).visibility = View.GONE
            }
        }


        // Game entries and banners pass isShow=true to builder, unlike menu taps. The three
        // banners reuse the same two gameStr values.
        findViewById<LinearLayout>(R.id.menuGame2)
            .setOnClickListener {
                gameStr = "game2"
                isPlayGame = true
                loadings(true)
            }

        findViewById<LinearLayout>(R.id.menuGame)
            .setOnClickListener {
                gameStr = "game1"
                isPlayGame = true
                loadings(true)
            }
        findViewById<RelativeLayout>(R.id.banner_one)
            .setOnClickListener {
                gameStr = "game2"
                isPlayGame = true
                loadings(true)
            }
        findViewById<RelativeLayout>(R.id.banner_two)
            .setOnClickListener {
                gameStr = "game1"
                isPlayGame = true
                loadings(true)
            }
        findViewById<RelativeLayout>(R.id.banner_three)
            .setOnClickListener {
                gameStr = "game2"
                isPlayGame = true
                loadings(true)
            }

        findViewById<AppCompatImageView>(R.id.ActionBack)
            .setOnClickListener {
                onBackPressed()
            }

    }

    override fun onUnityAdsReady(placementId: String?) {
    }

    override fun onUnityAdsStart(placementId: String?) {
    }

    /**
     * A Unity ad finishing with any FinishState takes the same path: the listener is removed,
     * count goes back to 1, then navigation proceeds.
     */
    override fun onUnityAdsFinish(placementId: String?, result: UnityAds.FinishState?) {

        removeListener()
        Log.e("onUnityAdsFinish ", "******************************** $placementId ********************** ")
        count = 1
        nextActivity(classType)
    }

    /**
     * A Unity error does not navigate directly. The custom dialog ad is shown instead, and
     * navigation happens when that dialog reports onFinished.
     */
    override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {
        removeListener()
        Log.e("onUnityAdsError", "******************************* $message")
        CustomAds()
    }


    /**
     * builder returns an array whose [0] is the network name and [1] its unit id, chosen using the
     * shared count and isShow. A null result or an unlisted name does nothing, so the tap has no
     * visible effect.
     */
    private fun loadings(isShow: Boolean) {

        val adInfo = builder("Full_Screen", count, isShow)

        if (null != adInfo) {
            var countUnity = 0
            when (adInfo[0]) {
                "DEFAULT" -> {
                    // No ad is configured, so the app navigates at once.
                    count = 1
                    nextActivity(classType)
                }
                "Ironsrc" -> {
                    // IronSource is initialised, then loaded. The listener installed in
                    // ironSourceLoadInterstitial drives the rest, including navigation on close.
                    count = 1
                    startIronSourceInitTask()
                    ironSourceLoadInterstitial()
                }
                "NO_DATA_FOUND" -> {
                    // This is the only branch that raises count instead of resetting it; for
                    // example, 1 becomes 2, and that value is passed to builder on the next tap.
                    count = count + 1
                    nextActivity(classType)
                }
                "Google" -> {
                    // google shows the progress dialog and navigates from its onAdClosed callback,
                    // not from here.
                    count = 1
                    adInfo[1]?.let { google(it) }
                }

                "Facebook" -> {
                    count = 1
                    // For a game tap, the tapped game's page opens first and the Facebook ad is then
                    // loaded over it. For a menu tap, the id goes to the detail screen as the "facebook"
                    // extra with classType as "id".
                    if (isPlayGame) {
                        RedirectToPage(this@Ralvorio_Menu_Description, if (gameStr == "game1") GAME_PAGE_URL else GAME_PAGE_URL2)
                        adsDialogProgress()
                        adInfo[1]?.let { showFacebook(it) }
                    } else {
                        startActivity(
                            Intent(
                                this@Ralvorio_Menu_Description,
                                Ralvorio_Description_Smart::class.java
                            )
                                .putExtra("facebook", adInfo[1]).putExtra("id", classType)
                        )
                    }
                }

                "Unity" -> {
                    // The first readiness check runs 250 ms after the tap, and countUnity goes up
                    // after every check. Rechecks are posted while countUnity < 32, so check 33
                    // (countUnity 32) gives up, about 33 × 250 = 8250 ms in. On give-up it
                    // dismisses the dialog, removes the listener and navigates without an ad.
                    adsDialogProgress()
                    loadUnity()
                    // Poll every 250 ms until the Unity ad is ready, giving up after showCount tries
                    val showCount = 32
                    val handler = Handler()
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            if (UnityAds.isReady(adInfo[1])) {
                                adprogress?.dismiss()
                                UnityAds.show(this@Ralvorio_Menu_Description, adInfo[1])
                            } else if (countUnity < showCount) {
                                handler.postDelayed(this, 250)
                            } else {
                                adprogress?.dismiss()
                                removeListener()
                                count = 1
                                nextActivity(classType)
                            }
                            countUnity++
                        }
                    }, 250)
                }

                "CUSTOM" -> {
                    // The network list picked the self-built dialog ad directly.
                    CustomAds()
                }
            }
        }
    }


    private fun showAds(type: Int) {

    }


    /**
     * Loads an AdMob interstitial for id and shows it as soon as it loads. The progress dialog
     * stays up until the load fails or the ad closes. A failed load falls back to CustomAds, and a
     * close navigates only when isFailedFacebook is false.
     */
    fun google(id: String?) {
        adsDialogProgress()


        val interstitialObj = InterstitialAd(this)
        interstitialObj.adUnitId = id

        val adRequest = AdRequest.Builder().build()
        interstitialObj.loadAd(adRequest)
        interstitialObj.adListener = (object : AdListener() {
            override fun onAdFailedToLoad(i: Int) {
                super.onAdFailedToLoad(i)
                Log.e("*********", ">>>>>>>>>>>>>>-----> $i")
                adprogress?.dismiss()
                CustomAds()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                this@Ralvorio_Menu_Description.adprogress?.dismiss()
                // When this ad was reached through showFacebook's onError, isFailedFacebook is
                // already true, so closing it keeps the user on this screen.
                if (!isFailedFacebook) {
                    this@Ralvorio_Menu_Description.nextActivity(this@Ralvorio_Menu_Description.classType)
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                interstitialObj.show()
            }
        })
    }

    /**
     * Set to true only by showFacebook's error callback and never cleared in this class. Once set,
     * every later AdMob close on this screen skips nextActivity.
     */
    var isFailedFacebook = false
    var timeHandler = Handler()

    /**
     * Loads a Facebook interstitial for id and shows it on load. Dismissal only closes the
     * progress dialog and destroys the ad; it never calls nextActivity, so the user stays where
     * they already are.
     */
    fun showFacebook(id: String) {


        val interstitialAd = com.facebook.ads.InterstitialAd(this, id)

        val loadAdConfig =
            interstitialAd.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad?) {
                    // Interstitial ad displayed callback
                }

                override fun onInterstitialDismissed(ad: Ad?) {
                    // Interstitial ad dismissed callback

                    this@Ralvorio_Menu_Description.adprogress?.dismiss()
                    interstitialAd.destroy()

                }

                override fun onError(ad: Ad?, adError: AdError?) {
                    this@Ralvorio_Menu_Description.adprogress?.dismiss()
                    Log.e("----onError----", "fbIntertialAdRequest---->" + adError?.errorMessage + " ")
                    isFailedFacebook = true
                    // The fallback id comes from getFailedOptionAds("Full_Screen"), called a
                    // second time to pass it to google. The NO_DATA_FOUND marker means there is no
                    // fallback, so only the dialog dismissal happens.
                    if (getFailedOptionAds("Full_Screen") != "NO_DATA_FOUND") {
                        this@Ralvorio_Menu_Description.google(getFailedOptionAds("Full_Screen"))
                    }
                }

                override fun onAdLoaded(ad: Ad?) {
                    // Interstitial ad is loaded and ready to be displayed
                    interstitialAd.show()
                }

                override fun onAdClicked(ad: Ad?) {
                    // Ad clicked callback

                }

                override fun onLoggingImpression(ad: Ad?) {
                    // Ad impression logged callback
                }
            }).build()

        // Load the interstitial ad
        interstitialAd.loadAd(loadAdConfig)
    }


    private var runnable: Runnable = object : Runnable {
        override fun run() {
            showAds(classType)
        }
    }

    override fun onResume() {
        super.onResume()
    }
    /*iron src*/

    private fun ironSourceLoadInterstitial() {
        // Shows the progress dialog, then loads only when IronSource has no interstitial ready,
        // and shows a ready one at once. The callbacks below apply to either.
        adsDialogProgress()
        Log.e("----ironsource-----", "XXXXXXXXXXXXXXX----> " + IronSource.isInterstitialReady())
        val ready = IronSource.isInterstitialReady()
        run {
            if (!ready) IronSource.loadInterstitial()
            IronSource.setInterstitialListener(object : InterstitialListener {
                override fun onInterstitialAdReady() {
                    // The ad is shown with the "DefaultInterestitial" placement as soon as it is
                    // ready, with no user step in between.
                    IronSource.showInterstitial("DefaultInterestitial")
                }

                override fun onInterstitialAdLoadFailed(ironSourceError: IronSourceError?) {
                    Log.e("=======", "onInterstitialAdLoadFailed" + ironSourceError?.errorMessage)
                    adprogress?.dismiss()
                    CustomAds();
                }

                override fun onInterstitialAdOpened() {

                }

                // Closing the ad is the normal IronSource exit: dismiss the dialog, then go to the
                // destination chosen by the last tap.
                override fun onInterstitialAdClosed() {
                    adprogress?.dismiss()
                    nextActivity(classType)

                }

                override fun onInterstitialAdShowSucceeded() {
                }

                // A show failure starts the custom dialog ad and, in the same call, also looks up
                // a Facebook id through builderFacebookId, taking element [1]. facebook keeps the
                // text "null" when no info comes back, which onCreate treats as "no ad".
                override fun onInterstitialAdShowFailed(ironSourceError: IronSourceError?) {
                    adprogress?.dismiss()
                    Log.e("=======", "onInterstitialAdShowFailed" + ironSourceError?.errorMessage)
                    CustomAds();
                    val fbInfo = builderFacebookId("Full_Screen")
                    var facebook: String? = "null"

                    if (fbInfo != null) {

                        facebook = fbInfo[1]

                    }


                    // A game tap opens the tapped game's page and shows the Facebook ad over it. A menu tap
                    // relaunches this activity with the id, so the new instance's onCreate shows
                    // the ad.
                    if (isPlayGame) {
                        RedirectToPage(this@Ralvorio_Menu_Description, if (gameStr == "game1") GAME_PAGE_URL else GAME_PAGE_URL2)
                        adsDialogProgress()
                        if (facebook != null) {
                            showFacebook(facebook)
                        }
                    } else {
                        startActivity(
                            Intent(
                                this@Ralvorio_Menu_Description,
                                Ralvorio_Menu_Description::class.java
                            )
                                .putExtra("facebook", facebook)
                        )
                    }

                }

                override fun onInterstitialAdClicked() {

                }
            })
        }
        if (ready) {
            Log.e("----ironsource---else--", "XXXXXXXXXXXXXXX----> " + "")
            IronSource.showInterstitial("DefaultInterestitial")

        }
    }

    /**
     * Final step of every ad path. Game taps open an external page chosen by gameStr. Menu taps
     * open the detail screen with FLAG_ACTIVITY_SINGLE_TOP, type as "id", and facebook set to the
     * text "null", the same no-ad marker checked in onCreate here.
     */
    internal fun nextActivity(type: Int) {

        if (isPlayGame) {
            if (gameStr == "game1") {
                RedirectToPage(this@Ralvorio_Menu_Description, GAME_PAGE_URL)
            } else {
                RedirectToPage(this@Ralvorio_Menu_Description, GAME_PAGE_URL2)
            }
        } else {
            val intent: Intent =
                Intent(this@Ralvorio_Menu_Description, Ralvorio_Description_Smart::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("facebook", "null").putExtra("id", type)
            startActivity(intent)
        }
    }


    /**
     * Does nothing when offline, so nothing is shown and no navigation happens. Online, it fetches
     * the ad list, shuffles it and asks AdsRequest to load one. The loaded Category is shown in
     * the dialog, and closing that dialog navigates.
     */
    protected fun CustomAds() {


        if (CustomUtility.isNetworkConnected(this@Ralvorio_Menu_Description)) {
            try {
                var arrayListAds: ArrayList<Category> = AdsInit().mAdsList(this@Ralvorio_Menu_Description)
                Log.e("--------> ", "arrayListAds.size---->" + arrayListAds.size)
                if (arrayListAds != null) {
                    // The list is shuffled in place before AdsRequest, so the position reported
                    // back indexes the same shuffled list that arrayListAds[position] reads.
                    Collections.shuffle(arrayListAds)
                    AdsInit().AdsRequest(
                        this@Ralvorio_Menu_Description,
                        arrayListAds,
                        object : AdsLoaded() {
                            override fun onAdsLoaded(position: Int) {
                                InterstitialCustomAds(
                                    this@Ralvorio_Menu_Description,
                                    object : OnAdClosed {
                                        override fun onFinished() {
                                            nextActivity(classType)
                                        }
                                    },
                                    arrayListAds[position]
                                )
                            }
                        }
                    )
                }
            } catch (npe: NullPointerException) {
                // Any exception while building or requesting the list skips the ad and navigates
                // at once, so the tap still leads somewhere.
                nextActivity(classType)
                npe.printStackTrace()
            } catch (e: Exception) {
                nextActivity(classType)
                e.printStackTrace()
            }
        }
    }

    /**
     * Assigned anew on each InterstitialCustomAds call before any use. Reading it before the first
     * assignment would throw UninitializedPropertyAccessException.
     */
    lateinit var CustomInterstial: Dialog
    /**
     * Builds a full-screen dialog for one Category. onSnapcialAdsFinished fires when the user
     * leaves the dialog; when offline it fires immediately without showing anything.
     */
    fun InterstitialCustomAds(
        context: Context,
        onSnapcialAdsFinished: OnAdClosed,
        data: Category
    ) {
        if (CustomUtility.isNetworkConnected(context)) {
            CustomInterstial = Dialog(context)
            CustomInterstial.setContentView(R.layout.dialog_custom_ads)
            CustomInterstial.window?.setBackgroundDrawableResource(R.color.dialogbg)
            // Outside taps cannot dismiss the dialog, but the back key cancels it, which fires the
            // cancel listener. The close button calls dismiss, which does not trigger that
            // listener, so each exit reports onFinished once.
            CustomInterstial.setCanceledOnTouchOutside(false)
            CustomInterstial.setCancelable(true)
            val close: ImageView = CustomInterstial.findViewById(R.id.ads_close)
            close.setOnClickListener {
                CustomInterstial.dismiss()
                onSnapcialAdsFinished.onFinished()
            }
            val install: AppCompatButton = CustomInterstial.findViewById(R.id.ads_btn)
            CustomInterstial.setOnCancelListener(object : DialogInterface.OnCancelListener {
                override fun onCancel(dialog: DialogInterface) {
                    onSnapcialAdsFinished.onFinished()
                }
            })

            val imageBanner: ImageView = CustomInterstial.findViewById(R.id.ads_banner)
            val imageIcon: ImageView = CustomInterstial.findViewById(R.id.ads_icon)
            val cardIcon: CardView = CustomInterstial.findViewById(R.id.card_icon)
            val ads_title: AppCompatTextView = CustomInterstial.findViewById(R.id.ads_title)
            val ads_content: AppCompatTextView = CustomInterstial.findViewById(R.id.ads_content)

            val displaymetrics =
                DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                displaymetrics
            )

            CustomInterstial.window
                ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            ads_title.text = data.app_name
            ads_content.text = data.app_content
            // Banner and icon URLs are the SS_Primary prefix joined with the relative paths stored
            // in the Category.
            val ImageBannerUrl = CustomUtility.SS_Primary + data.app_banner;

            // Packages equal to either game constant are treated as games: the icon card is hidden
            // and the button reads "Play Now". Every other package is offered as an app to
            // install.
            if (data.app_package == CustomUtility.GameZop) {
                cardIcon.visibility = View.GONE
                install.text = "Play Now"
            } else if (data.app_package == CustomUtility.Qureka) {
                cardIcon.visibility = View.GONE
                install.text = "Play Now"
            } else {
                cardIcon.visibility = View.VISIBLE
                install.text = "Install"
            }

            install.background = ContextCompat.getDrawable(context, R.drawable.btn_ad)


            // Image loads are skipped once the activity is finishing. They are bound to
            // MyApp.myAppInstant rather than this activity, use the disk cache for everything and
            // bypass the memory cache.
            if (!isFinishing()) {
                Glide.with(MyApp.myAppInstant)
                    .load(ImageBannerUrl)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                    )
                    .into(imageBanner)

                Glide.with(MyApp.myAppInstant)
                    .load(CustomUtility.SS_Primary + data.app_image)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                    )
                    .into(imageIcon)
            }

            // All four click targets share one routing rule: the two game constants open their
            // game pages, and any other package opens PlayStoreUrl plus the package name through
            // ACTION_VIEW. None of them closes the dialog or calls onSnapcialAdsFinished.
            CustomInterstial.findViewById<RelativeLayout>(R.id.Ad_Layout).setOnClickListener {
                if (data.app_package == CustomUtility.GameZop) {
                    RedirectToPage(this, GAME_PAGE_URL)
                } else if (data.app_package == CustomUtility.Qureka) {
                    RedirectToPage(this, GAME_PAGE_URL2)
                } else {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data =
                        Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                    context.startActivity(i)
                }
            }
            // Same routing as the layout tap, for the install button.
            install.setOnClickListener {
                if (data.app_package == CustomUtility.GameZop) {
                    RedirectToPage(this, GAME_PAGE_URL)
                } else if (data.app_package == CustomUtility.Qureka) {
                    RedirectToPage(this, GAME_PAGE_URL2)
                } else {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data =
                        Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                    context.startActivity(i)
                }
            }
            // Same routing as the layout tap, for the icon image.
            imageIcon.setOnClickListener {
                if (data.app_package == CustomUtility.GameZop) {
                    RedirectToPage(this, GAME_PAGE_URL)
                } else if (data.app_package == CustomUtility.Qureka) {
                    RedirectToPage(this, GAME_PAGE_URL2)
                } else {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data =
                        Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                    context.startActivity(i)
                }
            }
            // Same routing as the layout tap, for the banner image.
            imageBanner.setOnClickListener {
                if (data.app_package == CustomUtility.GameZop) {
                    RedirectToPage(this, GAME_PAGE_URL)
                } else if (data.app_package == CustomUtility.Qureka) {
                    RedirectToPage(this, GAME_PAGE_URL2)
                } else {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data =
                        Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                    context.startActivity(i)
                }
            }

            // Shown only after every view and listener is set up, so no tap can reach an
            // unconfigured view.
            CustomInterstial.show()
        } else {
            // Offline, the ad is skipped but the callback still fires, so the caller's navigation
            // continues.
            onSnapcialAdsFinished.onFinished()
        }
    }


}
