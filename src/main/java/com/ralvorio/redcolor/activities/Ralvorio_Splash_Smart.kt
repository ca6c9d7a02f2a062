/*
 * Shows a splash screen, tries to show one full-screen ad, then opens Ralvorio_Smart_Home. onCreate
 * reads stored setup rows and either starts ad loading at once or waits for a version-fetch
 * callback. loadings picks Google, Unity or custom ads from the "Splsh_ad" configuration. A
 * runnable repeats every 250 ms on the shared handler: it shows whichever ad is ready, retries
 * custom ads, and after countShowTime ticks shows the custom dialog or gives up. Every path ends
 * in startNextActivity, which cancels the polling and finishes the splash.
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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.ralvorio.redcolor.Common.AdsInit
import com.ralvorio.redcolor.Common.CustomUtility
import com.ralvorio.redcolor.Common.OnAdClosed
import com.ralvorio.redcolor.FramesModel.Category
import com.ralvorio.redcolor.R
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.builder
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.getPlacementID
import com.ralvorio.redcolor.appUtilityAds.DBControllers.getTableSetUp
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.RootClass
import com.ralvorio.redcolor.appUtilityAds.ExtraClasses.DEFAULT_IRON_SOURCE_KEY
import com.ralvorio.redcolor.async.AdsLoaded
import com.ralvorio.redcolor.async.GetCustomAdsData
import com.ralvorio.redcolor.async.GetVersion
import com.ralvorio.redcolor.async.GetVersionJob
import com.ralvorio.redcolor.async.getVersionCommonMethods
import com.ralvorio.redcolor.database.DatabaseRoyal
import com.ralvorio.redcolor.notification.MyApp
import com.unity3d.ads.UnityAds

import io.realm.Realm

import java.util.Collections

class Ralvorio_Splash_Smart : RootClass() {

    /**
     * Becomes true only after InterstitialCustomAds has built the dialog; at timeout the runnable
     * uses it to choose between showing that dialog and leaving.
     */
    var isCustomAds: Boolean = false
    /**
     * Set when custom ads become the chosen or fallback source; while isCustomAdsDataAvailable is
     * still false, the runnable calls CustomAds again on every tick.
     */
    var isCustomAdsLoading: Boolean = false
    /**
     * Set once mAdsList returns a non-empty list, which stops the runnable from requesting custom
     * ads again.
     */
    var isCustomAdsDataAvailable: Boolean = false
    /**
     * Number of 250 ms ticks before the runnable stops waiting: 32 gives about 8 seconds, 40 about
     * 10 seconds.
     */
    var countShowTime: Int = 0

    /**
     * Assigned only in google(), so the runnable checks isInitialized before reading it.
     */
    lateinit var ads: InterstitialAd

    /**
     * Tick counter that starts at 1 and is compared with countShowTime.
     */
    var count = 1
    /**
     * The same handler both schedules the runnable and has its callbacks removed in
     * startNextActivity and onDestroy, so it must not be replaced.
     */
    var handler: Handler = Handler()
    /**
     * Set only when the Unity network is chosen; the runnable passes it to UnityAds.isReady on
     * every tick.
     */
    var placementIdFromServer: String = ""
    /**
     * Created in InterstitialCustomAds; the runnable checks isInitialized before showing it.
     */
    lateinit var CustomInterstial: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requests a fullscreen window that may draw beyond the screen limits; the second
        // setSoftInputMode call replaces the first, so ADJUST_RESIZE is the mode that takes
        // effect.
        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }



        setContentView(R.layout.layout_splash_activity)

        // This Realm instance is the source for every getTableSetUp lookup below.
        realm_database = Realm.getDefaultInstance()
        val mDatabase = DatabaseRoyal(MyApp.myAppInstant)

        // When a custom ad base URL is stored, it replaces CustomUtility.SS_Primary, which is
        // later prefixed to banner and icon paths.
        if (mDatabase.getResponse(CustomUtility.CustomAdurl_ID) != null) {
            CustomUtility.SS_Primary = mDatabase.getResponse(CustomUtility.CustomAdurl_ID)
        }

        // Row 3 is treated as the stored version; the strings "null" and "NO_DATA_FOUND" both mean
        // no setup is stored yet, and rows 4 to 6 are read only when one is.
        val version = getTableSetUp(realm_database, 3)
        if (version != "null" && version != "NO_DATA_FOUND") {
            GAME_PAGE_URL = getTableSetUp(realm_database, 4)
            GAME_PAGE_URL2 = getTableSetUp(realm_database, 5)
            UNITY_APP_ID = getTableSetUp(realm_database, 6)
            // Stored setup path: a shorter 32-tick window and a background version refresh. Ads
            // load at once, and 100 ms later the IronSource key is read, polling starts and
            // IronSource initialisation begins.
            countShowTime = 32
            MyApp.myAppInstant.mainJobManager.addJobInBackground(
                GetVersionJob()
            )
            //------------------------------------------------------initialized -------------------------------------------
            loadings()
            Handler().postDelayed({
                DEFAULT_IRON_SOURCE_KEY = getPlacementID("Splsh_ad", "Ironsrc");
                handler.postDelayed(
                    runnable,
                    250
                )
                startIronSourceInitTask()
            }, 100)
        } else {
            // Without stored setup, polling starts at once with a 40-tick window while ad loading
            // waits for the version response; if that response has not arrived by the last tick,
            // the runnable leaves without an ad.
            countShowTime = 40
            handler.postDelayed(
                runnable,
                250
            )
            //------------------------------------------------------not initialized -------------------------------------------

            getVersionCommonMethods(object : GetVersion {
                // Repeats the stored-path setup once the version is known and also queues the
                // custom ads data job.
                override fun onResponse() {
                    DEFAULT_IRON_SOURCE_KEY = getPlacementID("Splsh_ad", "Ironsrc");
                    startIronSourceInitTask()
                    loadings()
                    MyApp.myAppInstant.getMainJobManager().addJobInBackground(
                        GetCustomAdsData()
                    )
                }
            })
        }
    }

    /**
     * Each tick checks, in this order, a loaded Google interstitial, then a ready Unity placement.
     * Otherwise it waits again until count reaches countShowTime. After showing an ad it does not
     * post itself again, so the ad's close or finish callback must call startNextActivity.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            if (this@Ralvorio_Splash_Smart::ads.isInitialized && ads.isLoaded) {
                ads.show()
            } else if (UnityAds.isReady(placementIdFromServer)) {
                UnityAds.show(this@Ralvorio_Splash_Smart, placementIdFromServer)
            } else if (count < countShowTime) {
                // Keeps retrying custom ads while they are the active source and no list has
                // arrived yet.
                if (isCustomAdsLoading && !isCustomAdsDataAvailable) {
                    CustomAds()
                }
                handler.postDelayed(this, 250)
            } else {
                // On timeout the custom dialog is shown only if it was built and the activity is
                // not finishing; otherwise the splash moves on straight away.
                if (isCustomAds) {
                    if (!this@Ralvorio_Splash_Smart.isFinishing && this@Ralvorio_Splash_Smart::CustomInterstial.isInitialized) {
                        CustomInterstial.show()
                    } else {
                        startNextActivity()
                    }

                } else {
                    startNextActivity()
                }
            }

            // Incremented on every run, including the final runs that show an ad or leave and do
            // not post again.
            count++


        }

    }


    /**
     * A Unity error drops the Unity listener and falls back to custom ads, marking them as loading
     * so the runnable keeps retrying them.
     */
    override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {
        removeListener()
        Log.e("---------", "onUnityAdsError ------------- " + message)
        isCustomAdsLoading = true
        CustomAds()
    }

    override fun onUnityAdsStart(placementId: String?) {

    }

    /**
     * builder returns an array whose element 0 names the network and element 1 holds the id. A
     * null array skips ads entirely. An unrecognised network name starts nothing, so the runnable
     * simply times out and leaves.
     */
    private fun loadings() {

        var unityPlacementId: String? = null
        var googleAdsId: String? = null

        val admobData =
            builder("Splsh_ad", 0, true)
        if (admobData != null) {

            when (admobData[0]) {
                "Google" -> {
                    googleAdsId = admobData[1]
                    if (googleAdsId != null)
                        google(googleAdsId)

                }


                "Unity" -> {
                    unityPlacementId = admobData[1]
                    if (unityPlacementId != null) {
                        placementIdFromServer = unityPlacementId
                    }
                    loadUnity()
                }

                "CUSTOM" -> {
                    isCustomAdsLoading = true
                    CustomAds()
                }

            }

        } else {
            startNextActivity()
        }
    }

    /**
     * Only loads the interstitial; the runnable shows it once isLoaded is true. A load failure
     * falls back to custom ads, and closing the ad opens the next screen.
     */
    fun google(id: String) {

        ads = InterstitialAd(this)
        ads.adUnitId = id
        ads.loadAd(AdRequest.Builder().build())
        ads.adListener = object : AdListener() {


            override fun onAdFailedToLoad(errorCode: Int) {
                isCustomAdsLoading = true
                CustomAds()
            }


            override fun onAdClosed() {
                super.onAdClosed()
                startNextActivity()
            }


        }
    }

    override fun onUnityAdsReady(placementId: String?) {

    }

    /**
     * Any Unity finish state, whether completed, skipped or errored, leads to the next screen.
     */
    override fun onUnityAdsFinish(placementId: String?, result: UnityAds.FinishState?) {
        removeListener()
        startNextActivity()
    }


    /**
     * Removes pending ticks first, so that a queued run cannot show an ad or start Home again
     * after the splash is finishing.
     */
    internal fun startNextActivity() {
        handler.removeCallbacks(runnable)
        startActivity(Intent(this, Ralvorio_Smart_Home::class.java))
        finish()
    }

    /**
     * Stops polling if the activity is destroyed by any route other than startNextActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }


    /**
     * When offline, it leaves at once. When online, it fetches the custom ad list, shuffles it so
     * the order changes between launches, and lets AdsRequest pick a category. A non-null category
     * builds the dialog, whose closing opens the next screen. An empty list leaves
     * isCustomAdsDataAvailable false, so the next tick calls this again. Exceptions are logged and
     * swallowed, which leaves the runnable to time out.
     */
    protected fun CustomAds() {

        if (CustomUtility.isNetworkConnected(this)) {

            try {
                val arrCategories: ArrayList<Category> = AdsInit().mAdsList(this)
                if (arrCategories.size > 0) {
                    isCustomAdsDataAvailable = true
                    for (item in arrCategories) {
                        Log.e("===item====", "xxxxxxxxxx" + item.app_package)
                    }
                    Collections.shuffle(arrCategories)

                    AdsInit().AdsRequest(this, arrCategories, object : AdsLoaded() {
                        override fun onLoaded(category: Category?) {

                            if (category != null) {
                                InterstitialCustomAds(
                                    this@Ralvorio_Splash_Smart,
                                    object : OnAdClosed {
                                        override fun onFinished() {
                                            startNextActivity()
                                        }
                                    }, category
                                )

                            }
                        }
                    })
                }

            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            startNextActivity()
        }
    }

    /**
     * Builds the dialog but does not show it; the runnable shows it when the wait times out. Both
     * cancelling, for example with back, and the close icon call onFinished, and the close icon
     * dismisses the dialog first. When offline, onFinished runs at once and no dialog is built.
     */
    fun InterstitialCustomAds(
        context: Context,
        onSnapcialAdsFinished: OnAdClosed,
        data: Category
    ) {
        if (CustomUtility.isNetworkConnected(context)) {
            CustomInterstial = Dialog(context)
            CustomInterstial.setContentView(R.layout.dialog_custom_ads)
            val dialogWindow = CustomInterstial.window

            dialogWindow?.setBackgroundDrawableResource(R.color.dialogbg)
            CustomInterstial.setCanceledOnTouchOutside(false)
            CustomInterstial.setCancelable(true)


            val ads_close = CustomInterstial.findViewById<ImageView>(R.id.ads_close)
            val button = CustomInterstial.findViewById<AppCompatButton>(R.id.ads_btn)
            CustomInterstial.setOnCancelListener(DialogInterface.OnCancelListener {
                onSnapcialAdsFinished.onFinished()
            })
            val ads_banner = CustomInterstial.findViewById<ImageView>(R.id.ads_banner)
            val ads_icon = CustomInterstial.findViewById<ImageView>(R.id.ads_icon)
            val card_icon = CustomInterstial.findViewById<CardView>(R.id.card_icon)
            val ads_title = CustomInterstial.findViewById<AppCompatTextView>(R.id.ads_title)
            val ads_content = CustomInterstial.findViewById<AppCompatTextView>(R.id.ads_content)
            ads_close.setOnClickListener(View.OnClickListener {

                CustomInterstial.dismiss()
                onSnapcialAdsFinished.onFinished()
            })

            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The dialog fills the screen in both directions; displayMetrics plays no part in the
            // size.
            dialogWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            ads_title.text = data.app_name
            ads_content.text = data.app_content

            // Banner and icon paths from the category are relative and are joined to the
            // SS_Primary base URL.
            var app_banner = CustomUtility.SS_Primary + data.app_banner

            // GameZop and Qureka entries hide the icon card and read "Play Now"; every other
            // package shows its icon and reads "Install".
            if (data.app_package == CustomUtility.GameZop) {
                card_icon.visibility = View.GONE
                button.text = "Play Now"
            } else if (data.app_package == CustomUtility.Qureka) {
                card_icon.visibility = View.GONE
                button.text = "Play Now"
            } else {
                card_icon.visibility = View.VISIBLE
                button.text = "Install"

            }
            button.background = ContextCompat.getDrawable(context, R.drawable.btn_ad)


            // Images are requested only while the activity is alive. They load through the
            // application context, cached on disk but not in memory.
            if (!isFinishing) {
                Glide.with(
                    MyApp.myAppInstant
                ).load(app_banner)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                    )
                    .into(ads_banner)

                Glide.with(
                    MyApp.myAppInstant
                ).load(CustomUtility.SS_Primary + data.app_image)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                    )
                    .into(ads_icon)
            }


            val Ad_Layout = CustomInterstial.findViewById<RelativeLayout>(R.id.Ad_Layout)

            // GameZop opens GAME_PAGE_URL and Qureka opens GAME_PAGE_URL2 through RedirectToPage;
            // any other package opens a VIEW intent for PlayStoreUrl plus the package name.
            Ad_Layout.setOnClickListener {
                if (data.app_package == CustomUtility.GameZop) {
                    RedirectToPage(this@Ralvorio_Splash_Smart, GAME_PAGE_URL)
                } else if (data.app_package == CustomUtility.Qureka) {
                    RedirectToPage(this@Ralvorio_Splash_Smart, GAME_PAGE_URL2)
                } else {
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                    )
                    context.startActivity(i)
                }
            }

            // The button, icon and banner repeat the same routing as the layout, so the whole
            // dialog acts as one link, and a change must be made in all four listeners.
            button.setOnClickListener {
                if (data.app_package == CustomUtility.GameZop) {
                    RedirectToPage(this@Ralvorio_Splash_Smart, GAME_PAGE_URL)
                } else if (data.app_package == CustomUtility.Qureka) {
                    RedirectToPage(this@Ralvorio_Splash_Smart, GAME_PAGE_URL2)
                } else {
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                    )
                    context.startActivity(i)
                }
            }

            ads_icon.setOnClickListener {

                if (data.app_package == CustomUtility.GameZop) {
                    RedirectToPage(this@Ralvorio_Splash_Smart, GAME_PAGE_URL)
                } else if (data.app_package == CustomUtility.Qureka) {
                    RedirectToPage(this@Ralvorio_Splash_Smart, GAME_PAGE_URL2)
                } else {
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                    )
                    context.startActivity(i)
                }
            }
            ads_banner.setOnClickListener {
                if (data.app_package == CustomUtility.GameZop) {
                    RedirectToPage(this@Ralvorio_Splash_Smart, GAME_PAGE_URL)
                } else if (data.app_package == CustomUtility.Qureka) {
                    RedirectToPage(this@Ralvorio_Splash_Smart, GAME_PAGE_URL2)
                } else {
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
                    )
                    context.startActivity(i)
                }
            }

            // Tells the runnable that, at timeout, a dialog is ready to show instead of leaving
            // directly.
            isCustomAds = true
        } else {
            onSnapcialAdsFinished.onFinished()

        }
    }
}
