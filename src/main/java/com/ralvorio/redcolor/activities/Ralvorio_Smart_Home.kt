/*
 * Runs the app's home screen: a full-screen activity whose buttons start the main flow, open the
 * store listing, share a link or open game pages, with native, banner and interstitial ads from
 * several networks placed around them. Which network serves an interstitial is decided by builder,
 * whose result holds a network name at index 0 and an id at index 1. loadings and loadingsExit
 * branch on that name and hand the id to per-network request methods. The flags isPlayGame and
 * isLinkSecond decide, through nextActivity, whether the flow goes to a game page or the start
 * screen. The exit dialog is built once in onCreate and shown later, and every back press goes
 * through loadingsExit.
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
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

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
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.ironsource.mediationsdk.IronSource
import com.ralvorio.redcolor.Common.AdsInit
import com.ralvorio.redcolor.Common.BounceInerplator
import com.ralvorio.redcolor.Common.CustomUtility
import com.ralvorio.redcolor.Common.OnAdClosed
import com.ralvorio.redcolor.FramesModel.Category
import com.ralvorio.redcolor.R
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.builder
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.count
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.getFailedOptionAds
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.RootClass
import com.ralvorio.redcolor.notification.MyApp
import com.unity3d.ads.UnityAds

import java.util.Collections

import kotlin.system.exitProcess

/**
 * Home activity built on RootClass; the Unity callbacks below override members of RootClass.
 */
class Ralvorio_Smart_Home : RootClass() {

    /**
     * Set by the first back press when the exit source is DEFAULT and cleared 2000 ms later; a
     * second press while it is true ends the process.
     */
    private var doubleBackToExitPressedOnce: Boolean = false
    /**
     * Exit confirmation dialog. It is lateinit, so ExitDialog must run in onCreate before any back
     * press reaches loadingsExit, or dialog.show() would throw.
     */
    lateinit var dialog: Dialog
    /**
     * Custom full-screen ad dialog, assigned anew on every online call to InterstitialCustomAds.
     */
    lateinit var CustomInterstial: Dialog
    /**
     * Replaced with a new AdMob interstitial on every AdmobBackRequest call.
     */
    lateinit var Admob_Back: InterstitialAd


    var default_start: Boolean = false
    /**
     * Set to true when the Facebook interstitial requested in loadings fails to load.
     */
    var isFailedFacebook: Boolean = false
    /**
     * Chooses, in loadings and nextActivity, between opening a game page and starting
     * Ralvorio_Start_Screen; the start button clears it.
     */
    var isPlayGame: Boolean = false
    /**
     * When isPlayGame is set, picks GAME_PAGE_URL2 over GAME_PAGE_URL.
     */
    var isLinkSecond: Boolean = false
    /**
     * Starts true and is cleared by the first loadings call.
     */
    var isFirstime: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hides the status bar for this activity; the flag is set before the content view is
        // inflated.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_home_activity)


        var ad_layout = findViewById<LinearLayout>(R.id.adsContainers)
        var fb_Active_home = findViewById<NativeAdLayout>(R.id.native_ad_container)
        var ad_Active_home = findViewById<com.google.android.ads.nativetemplates.TemplateView>(R.id.admob_template)
        // Native ad slot on the home layout; getAdsLoadingsNative receives the outer container
        // together with a Facebook and an AdMob template view.
        getAdsLoadingsNative(ad_layout, fb_Active_home, ad_Active_home)

        // The banner is requested 1000 ms after creation, after the native request above has been
        // issued. The no-argument Handler binds to the looper of the thread running onCreate, the
        // main thread.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                var bottom_ad = findViewById<LinearLayout>(R.id.bottom_ad)
                getAdsLoadingsBanner(bottom_ad)
            }
        }, 1000)

        findViewById<RelativeLayout>(R.id.btn_start).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clearing isPlayGame makes a later nextActivity call open the start screen
                // instead of a game page.
                isPlayGame = false
                // The extra holds the four-character string "null", not a null reference.
                startActivity(Intent(this@Ralvorio_Smart_Home, Ralvorio_Start_Screen::class.java).putExtra("facebook", "null"))
            }
        })

        findViewById<RelativeLayout>(R.id.btn_rate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Any exception from starting the store link, such as no app handling the view
                // intent, is printed and swallowed, so the tap then has no effect.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.ralvorio.redcolor")
                        )
                    )
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        findViewById<RelativeLayout>(R.id.btn_share).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Shares a plain-text message containing the store link through an app that
                // handles ACTION_SEND; no chooser is built.
                var intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey check out my app at: \n https://play.google.com/store/apps/details?id=com.ralvorio.redcolor"
                )
                intent.type = "text/plain"
                startActivity(intent)
            }
        })


        // Both animations get a BounceInerplator with the same arguments; the pulse runs on
        // icon_game2 and the floating one on icon_game1.
        val pulse: Animation = AnimationUtils.loadAnimation(this@Ralvorio_Smart_Home, R.anim.bounce)
        val interpolator: Interpolator = BounceInerplator(0.2, 20.0)
        pulse.interpolator = interpolator

        val floating: Animation = AnimationUtils.loadAnimation(this@Ralvorio_Smart_Home, R.anim.anim2)
        val interpolator2: Interpolator = BounceInerplator(0.2, 20.0)
        floating.interpolator = interpolator2
        findViewById<AppCompatImageView>(R.id.icon_game2).startAnimation(pulse)
        findViewById<AppCompatImageView>(R.id.icon_game1).startAnimation(floating)

        // The two rotations restart each other so the icon keeps swinging back and forth
        val animRotate: Animation = AnimationUtils.loadAnimation(this@Ralvorio_Smart_Home, R.anim.rotetclockwise)
        val animRotate2: Animation = AnimationUtils.loadAnimation(this@Ralvorio_Smart_Home, R.anim.rotetanticlockwise)
        findViewById<AppCompatImageView>(R.id.icon_game_new).startAnimation(animRotate)
        animRotate.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationEnd(animation: Animation) {
                findViewById<AppCompatImageView>(R.id.icon_game_new).startAnimation(animRotate2)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationStart(animation: Animation) {
            }

        })

        animRotate2.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationEnd(animation: Animation) {
                findViewById<AppCompatImageView>(R.id.icon_game_new).startAnimation(animRotate)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationStart(animation: Animation) {
            }

        })
        // A game button is shown only when its URL is non-empty. An empty GAME_PAGE_URL2 hides
        // both btn_game2 and btn_game_new, which open the same page.
        if (GAME_PAGE_URL.isEmpty()) {
            findViewById<RelativeLayout>(R.id.btn_game1).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.btn_game1).visibility = View.VISIBLE
        }

        if (GAME_PAGE_URL2.isEmpty()) {
            findViewById<RelativeLayout>(R.id.btn_game2).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.btn_game_new).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.btn_game2).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.btn_game_new).visibility = View.VISIBLE
        }
        findViewById<RelativeLayout>(R.id.btn_game1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL)
            }
        })
        findViewById<RelativeLayout>(R.id.btn_game2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL2)
            }
        })

        findViewById<RelativeLayout>(R.id.btn_game_new).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL2)
            }
        })

        // Builds the exit dialog now so the lateinit dialog field exists before the first back
        // press; it is only shown later.
        ExitDialog()
    }

    /**
     * Picks the full-screen ad source by calling builder with the shared count and isShow, then
     * branches on the network name at index 0. The Google, Ironsrc, Facebook and DEFAULT branches
     * reset count to 1. NO_DATA_FOUND raises it by one and Unity leaves it unchanged; for example,
     * count 1 with NO_DATA_FOUND is passed as 2 on the next call. A null result goes straight to
     * nextActivity.
     */
    private fun loadings(isShow: Boolean) {
        var source = builder("Full_Screen", count, isShow)
        isFirstime = false
        if (source != null) {
            Log.e("9999999 ", "99999999999999999999 " + source[0])
            when (source[0]) {
                "Google" -> {
                    count = 1
                    // The id at index 1 may be null; then no request is made and nothing else
                    // happens in this branch.
                    source[1]?.let { google(it) }
                }
                "Unity" -> {
                    loadUnity()

                }

                "Ironsrc" -> {
                    count = 1
                    ironSourceLoadInterstitial()
                }
                "Facebook" -> {
                    count = 1
                    // In the game flow the page is opened before the Facebook interstitial is
                    // requested, so navigation does not wait for the ad.
                    if (isPlayGame) {
                        if (isLinkSecond)
                            RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL2)
                        else
                            RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL)
                        adsDialogProgress()
                        val FullScreen = com.facebook.ads.InterstitialAd(this@Ralvorio_Smart_Home, source[1])
                        var fbAdListener = object : InterstitialAdListener {
                            // On failure only the progress dialog is dismissed and the failure
                            // recorded; no other network is tried here.
                            override fun onError(ad: Ad, adError: AdError?) {
                                Log.e("----onError----", "fbIntertialAdRequest---->${adError?.errorMessage} ")
                                adprogress?.dismiss()
                                isFailedFacebook = true
                            }

                            // The ad is shown as soon as it loads; loadAd below starts the
                            // request.
                            override fun onAdLoaded(ad: Ad) {
                                FullScreen.show()
                            }

                            override fun onAdClicked(ad: Ad) {

                            }

                            override fun onLoggingImpression(ad: Ad) {

                            }

                            override fun onInterstitialDisplayed(ad: Ad) {
                            }

                            // Closing the ad dismisses the progress dialog and releases the
                            // Facebook ad object.
                            override fun onInterstitialDismissed(ad: Ad) {
                                adprogress?.dismiss()
                                FullScreen.destroy()
                            }
                        }

                        FullScreen.loadAd(
                            FullScreen.buildLoadAdConfig().withAdListener(fbAdListener).build()
                        )
                    } else {
                        // Start flow: no ad is shown here. The Facebook id is passed to
                        // Ralvorio_Start_Screen in the "facebook" extra instead.
                        startActivity(
                            Intent(this@Ralvorio_Smart_Home, Ralvorio_Start_Screen::class.java).putExtra(
                                "facebook",
                                source[1]
                            )
                        )
                    }
                }
                "DEFAULT" -> {
                    count = 1
                    nextActivity()
                }


                "NO_DATA_FOUND" -> {
                    // No source was found at this count, so the counter moves on by one before
                    // continuing without an ad.
                    count = count + 1
                    nextActivity()
                }
            }
        } else {
            nextActivity()
        }

    }

    /**
     * A load is requested only when no interstitial is ready; a ready one is shown at once.
     * IronSourceLoadInterstitialListener receives the result either way.
     */
    private fun ironSourceLoadInterstitial() {
        adsDialogProgress()
        Log.e("----ironsource-----", "XXXXXXXXXXXXXXX----> " + IronSource.isInterstitialReady())
        if (!IronSource.isInterstitialReady()) {
            IronSource.loadInterstitial();
            IronSource.setInterstitialListener(IronSourceLoadInterstitialListener(this));
        } else {
            Log.e("----ironsource---else--", "XXXXXXXXXXXXXXX----> ")
            IronSource.setInterstitialListener(IronSourceLoadInterstitialListener(this))
            IronSource.showInterstitial("DefaultInterestitial")
        }
    }

    /**
     * Shows the progress dialog and requests a new AdMob interstitial for the given unit id.
     * GoogleAdListener is given both the activity and this ad instance.
     */
    fun google(id: String) {
        adsDialogProgress()
        val mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = id
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)
        mInterstitialAd.adListener = GoogleAdListener(this, mInterstitialAd)

    }

    override fun onUnityAdsReady(placementId: String?) {
    }

    /**
     * Both the finish and the error callback call removeListener; ready and start events are
     * ignored.
     */
    override fun onUnityAdsFinish(placementId: String?, finishState: UnityAds.FinishState?) {
       removeListener()

    }

    override fun onUnityAdsError(unityAdsError: UnityAds.UnityAdsError?, message: String?) {
        removeListener()
        Log.e("onUnityAdsError", "******************************* " + message)
    }

    override fun onUnityAdsStart(placementId: String?) {
    }

    /**
     * Builds, but does not show, the full-screen exit dialog: Yes dismisses it and ends the
     * process with status 0, and No only dismisses it. Touching outside and pressing back do not
     * close it, so the two buttons are the only way out.
     */
    private fun ExitDialog() {
        dialog = Dialog(this)
        dialog.setContentView(R.layout.dilog_exit)
        dialog.window?.setBackgroundDrawableResource(R.color.dialogbg)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // The dialog's native ad is requested 6000 ms after creation, whether or not the dialog is
        // showing by then.
        Handler().postDelayed({
            var ad_layout = dialog.findViewById<LinearLayout>(R.id.dialog_ad_container)
            var fb_Active = dialog.findViewById<NativeAdLayout>(R.id.dialog_native_ad_container)
            var ad_Active = dialog.findViewById<com.google.android.ads.nativetemplates.TemplateView>(R.id.dialog_admob_template)
            getAdsLoadingsNative(ad_layout, fb_Active, ad_Active)
        }, 6000)

        dialog.findViewById<AppCompatButton>(R.id.btn_yes).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                // exitProcess ends the whole process at once rather than finishing the activity.
                exitProcess(0)
            }

        })
        dialog.findViewById<AppCompatButton>(R.id.btn_no).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        val displayMetrics = DisplayMetrics()
        (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Continues the flow. With isPlayGame set it opens GAME_PAGE_URL2 when isLinkSecond is true
     * and GAME_PAGE_URL otherwise; without it, Ralvorio_Start_Screen starts with the string "null"
     * in the "facebook" extra. It is internal, so other code in the same module can call it.
     */
    internal fun nextActivity() {
        if (isPlayGame) {
            if (isLinkSecond)
                RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL2)
            else
                RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL)
        } else
            startActivity(
                Intent(this@Ralvorio_Smart_Home, Ralvorio_Start_Screen::class.java).putExtra(
                    "facebook",
                    "null"
                )
            )
    }

    /**
     * Exit-path AdMob request: shows the progress dialog, replaces Admob_Back with a new
     * interstitial for the id and sets an AdmobBackRequestListener holding this activity. Called
     * from the Google branch of loadingsExit and as the fallback when the Facebook exit ad fails.
     */
    private fun AdmobBackRequest(id: String) {
        adsDialogProgress()
        Admob_Back = InterstitialAd(this)
        Admob_Back.adUnitId = id
        val adRequest = AdRequest.Builder().build()
        Admob_Back.loadAd(adRequest)
        Admob_Back.adListener = AdmobBackRequestListener(this)
    }

    /**
     * Handles a back press by asking builder for the ExitScreen source with count 0 and isShow
     * true, then branching on the name at index 0. NO_DATA_FOUND shows the exit dialog at once,
     * DEFAULT uses a double press to exit, and the other branches request an ad from that network.
     * A null list or an unmatched name leaves the press with no visible effect.
     */
    private fun loadingsExit() {
        val mlist = builder("ExitScreen", 0, true)
        if (mlist != null) {
            Log.e("WWWWWWWWWWWW", "XXXXXXXXXXXXX====> " + mlist[0])
            Log.e("WWWWWWWWWWWW", "XXXXXXXXXXXXX====> " + mlist[1])
            when (mlist[0]) {
                "Facebook" -> {
                    adsDialogProgress()
                    val FullScreen = com.facebook.ads.InterstitialAd(this@Ralvorio_Smart_Home, mlist[1])
                    var fbAdListener = object : InterstitialAdListener {
                        override fun onError(ad: Ad, adError: AdError?) {
                            Log.e("----onError----", "fbIntertialAdRequest---->${adError?.errorMessage} ")
                            adprogress?.dismiss()

                            // A failed Facebook exit ad falls back to AdMob with the ExitScreen
                            // fallback id. When getFailedOptionAds returns NO_DATA_FOUND, nothing
                            // more happens and the exit dialog stays hidden.
                            if (getFailedOptionAds("ExitScreen") != "NO_DATA_FOUND") AdmobBackRequest(
                                getFailedOptionAds("ExitScreen")
                            )
                        }

                        override fun onAdLoaded(ad: Ad) {
                            FullScreen.show()
                        }

                        override fun onAdClicked(ad: Ad) {

                        }

                        override fun onLoggingImpression(ad: Ad) {

                        }

                        override fun onInterstitialDisplayed(ad: Ad) {
                        }

                        override fun onInterstitialDismissed(ad: Ad) {
                            adprogress?.dismiss()
                            FullScreen.destroy()
                            // The exit dialog appears only after the Facebook exit ad is closed.
                            dialog.show()
                        }
                    }
                    FullScreen.loadAd(
                        FullScreen.buildLoadAdConfig().withAdListener(fbAdListener).build()
                    )
                }

                "Google" -> mlist[1]?.let { AdmobBackRequest(it) }
                "CUSTOM" -> CustomAds()
                "Ironsrc" -> {
                    // Init is started before ironSourceLoadInterstitialExit checks whether an
                    // interstitial is ready.
                    startIronSourceInitTask()
                    ironSourceLoadInterstitialExit()
                }
                "NO_DATA_FOUND" -> {
                    dialog.show()
                }
                "DEFAULT" -> {
                    // Double-press rule: a second press while the flag is set ends the process.
                    // Otherwise the flag is set, a toast asks for another press and a handler
                    // clears the flag after 2000 ms. Presses at 0 ms and 1500 ms exit; presses at
                    // 0 ms and 2500 ms show the toast twice.
                    if (doubleBackToExitPressedOnce) exitProcess(0)
                    this.doubleBackToExitPressedOnce = true
                    Toast.makeText(this, "Please click BACK again to exit.", Toast.LENGTH_SHORT)
                        .show()

                    Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
                }
            }
        }
    }

    /**
     * If an IronSource interstitial is already loaded, it is shown at once under the
     * "DefaultInterestitial" placement. Otherwise a load is started. Either way
     * IronSourceLoadInterstitialExitListener receives the result.
     */
    private fun ironSourceLoadInterstitialExit() {
        adsDialogProgress()
        Log.e("----ironsource-----", "XXXXXXXXXXXXXXX----> " + IronSource.isInterstitialReady())
        if (IronSource.isInterstitialReady()) {
            IronSource.setInterstitialListener(IronSourceLoadInterstitialExitListener(this))
            IronSource.showInterstitial("DefaultInterestitial")

        } else if (!IronSource.isInterstitialReady()) {
            IronSource.loadInterstitial();
            IronSource.setInterstitialListener(IronSourceLoadInterstitialExitListener(this));
        } else Log.e("#######--IronSource---", "XXXXXXXXXX--else---> ")
    }

    /**
     * Consumes the back key by returning true after loadingsExit, so the default back handling,
     * which would finish the activity, does not run. All other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var result = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            loadingsExit()
            result = true
        } else result = super.onKeyDown(keyCode, event)
        return result
    }

    /**
     * Exit-path in-house ads. Only when the network is connected does it read the ad list from
     * AdsInit, shuffle it in place so the order differs between calls, and pass it to AdsRequest
     * with a CustomAdsCallback holding the same list. Offline, a null list or a thrown exception
     * leaves the back press with no visible effect; exceptions are only printed.
     */
    protected fun CustomAds() {
        if (CustomUtility.isNetworkConnected(this)) {
            try {
                val mlist = AdsInit().mAdsList(this)

                if (mlist != null) {
                    Collections.shuffle(mlist)
                    AdsInit().AdsRequest(this, mlist, CustomAdsCallback(this, mlist))
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()

            }

        }
    }

    /**
     * Shows one Category entry as a full-screen dialog ad and calls
     * onSnapcialAdsFinished.onFinished when the user leaves it. The close icon dismisses the
     * dialog and notifies, while back cancels it and the cancel listener notifies. A dismiss does
     * not fire the cancel listener, so each path notifies once.
     */
    fun InterstitialCustomAds(context: Context, onSnapcialAdsFinished: OnAdClosed, data: Category) {
        if (CustomUtility.isNetworkConnected(context)) {
            CustomInterstial = Dialog(context)
            CustomInterstial.setContentView(R.layout.dialog_custom_ads)
            CustomInterstial.window?.setBackgroundDrawableResource(R.color.dialogbg)
            CustomInterstial.setCanceledOnTouchOutside(false)
            CustomInterstial.setCancelable(true)
            CustomInterstial.findViewById<ImageView>(R.id.ads_close).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    CustomInterstial.dismiss()
                    onSnapcialAdsFinished.onFinished()
                }

            })

            val ads_btn = CustomInterstial.findViewById<AppCompatButton>(R.id.ads_btn)


            CustomInterstial.setOnCancelListener(object : DialogInterface.OnCancelListener {
                override fun onCancel(dialogInterface: DialogInterface?) {
                    onSnapcialAdsFinished.onFinished()
                }

            })

            val ads_banner = CustomInterstial.findViewById<ImageView>(R.id.ads_banner)

            val ads_icon = CustomInterstial.findViewById<ImageView>(R.id.ads_icon)
            val ads_card = CustomInterstial.findViewById<CardView>(R.id.card_icon)
            val ads_title = CustomInterstial.findViewById<AppCompatTextView>(R.id.ads_title)
            val ads_content = CustomInterstial.findViewById<AppCompatTextView>(R.id.ads_content)
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            CustomInterstial.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            ads_title.text = data.app_name
            ads_content.text = data.app_content

            // Banner and icon URLs are CustomUtility.SS_Primary followed by the entry's file
            // names.
            val primaryUrl = CustomUtility.SS_Primary + data.app_banner
            // Entries whose package equals CustomUtility.GameZop or CustomUtility.Qureka are
            // treated as game pages: the icon card is hidden and the button reads Play Now. Any
            // other package gets the icon card and an Install button.
            if (data.app_package == CustomUtility.GameZop) {
                ads_card.visibility = View.GONE
                ads_btn.text = "Play Now"
            } else if (data.app_package == CustomUtility.Qureka){
                ads_card.visibility = View.GONE
                ads_btn.text = "Play Now"
            } else {
                ads_card.visibility = View.VISIBLE
                ads_btn.text = "Install"
            }

            ads_btn.background = ContextCompat.getDrawable(context, R.drawable.btn_ad)
            // Images load only while the activity is not finishing. Glide is bound to
            // MyApp.myAppInstant rather than this activity, skips the memory cache and caches all
            // variants on disk.
            if (!isFinishing) {

                Glide.with(MyApp.myAppInstant)
                    .load(primaryUrl)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                    .into(ads_banner)

                Glide.with(MyApp.myAppInstant)
                    .load(CustomUtility.SS_Primary + data.app_image)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                    .into(ads_icon)

            }
            // The layout, button, icon and banner share one routing rule. GameZop opens
            // GAME_PAGE_URL, Qureka opens GAME_PAGE_URL2, and any other package opens
            // CustomUtility.PlayStoreUrl plus the package. None of these taps dismiss the dialog
            // or call onFinished.
            CustomInterstial.findViewById<RelativeLayout>(R.id.Ad_Layout).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (data.app_package == CustomUtility.GameZop)
                        RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL)
                    else if (data.app_package == CustomUtility.Qureka)
                        RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL2)
                    else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                        context.startActivity(intent)
                    }


                }
            })
            ads_btn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (data.app_package == CustomUtility.GameZop)
                        RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL)
                    else if (data.app_package == CustomUtility.Qureka)
                        RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL2)
                    else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                        context.startActivity(intent)
                    }


                }

            })
            ads_icon.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (data.app_package == CustomUtility.GameZop)
                        RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL)
                    else if (data.app_package == CustomUtility.Qureka)
                        RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL2)
                    else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                        context.startActivity(intent)
                    }


                }

            })
            ads_banner.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (data.app_package == CustomUtility.GameZop)
                        RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL)
                    else if (data.app_package == CustomUtility.Qureka)
                        RedirectToPage(this@Ralvorio_Smart_Home, GAME_PAGE_URL2)
                    else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                        context.startActivity(intent)
                    }


                }

            })
            CustomInterstial.show()

        } else {
            // Offline, no dialog is built and the caller is notified at once so its flow
            // continues.
            onSnapcialAdsFinished.onFinished()
        }
    }
}
