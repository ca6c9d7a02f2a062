/*
 * Drives every ad slot of the activities that extend this class, choosing a network per slot and
 * falling back to the app's own promotions when a network fails. The helper `builder` returns a
 * list whose first element names the network and whose second is the unit or placement id.
 * `getAdsLoadingsBanner` and `getAdsLoadingsNative` use that list to route a container to an
 * AdMob, Facebook Audience Network or IronSource loader. Every loader's failure callback clears
 * the container and calls `ShowCustomBanner` or `ShowCustomNative`, which fetch promotion entries
 * through `AdsInit` and bind one with `BannerNativeCustom` or `NativeCustomize`. Lifecycle
 * overrides forward pause and resume to IronSource and release the Realm handle and the stored
 * IronSource banners on destroy.
 */
package com.ralvorio.redcolor.appUtilityAds.ExtraClasses

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdView
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.gson.JsonSyntaxException
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.ralvorio.redcolor.Common.AdsInit
import com.ralvorio.redcolor.Common.CustomUtility
import com.ralvorio.redcolor.R
import com.ralvorio.redcolor.activities.GAME_PAGE_URL
import com.ralvorio.redcolor.activities.GAME_PAGE_URL2
import com.ralvorio.redcolor.activities.RedirectToPage
import com.ralvorio.redcolor.activities.UNITY_APP_ID
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.AdsUtility.builder
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.InterstitialAds
import com.ralvorio.redcolor.appUtilityAds.AdsManagment.populateUnifiedNativeAdViewLarg
import com.ralvorio.redcolor.async.AdsLoaded
import com.ralvorio.redcolor.notification.MyApp
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds

import io.realm.Realm

import java.util.ArrayList
import java.util.Random

/**
 * Base activity for screens that show ads; it is abstract, so subclasses supply the Unity Ads
 * listener callbacks that `loadUnity` registers this activity for.
 */
abstract class RootClass : AppCompatActivity(), IUnityAdsListener {

  val asdShow = 20
  /**
   * Loading dialog built by `adsDialogProgress`; it cannot be dismissed by the user, so it stays
   * on screen until code dismisses it through this field.
   */
  var adprogress: Dialog? = null

  var Custom_Full = InterstitialAds()
  var AdType: String? = null

  /**
   * Preferences file named "advertisingId", whose "id" key caches the user id passed to IronSource
   * so the advertiser id is fetched only once.
   */
  private var preferencesIronSourceId: SharedPreferences? = null
  private var preferencesIronSourceIdEditor: SharedPreferences.Editor? = null
  /**
   * Only the bottom banner created by `ironSourceLoadBanner` is kept here, so `onDestroy` can pass
   * it to `IronSource.destroyBanner`.
   */
  var banner: IronSourceBannerLayout? = null
  /** The rectangle banner of `ironSourceLoadLargeBanner`, kept for `onDestroy` likewise. */
  var largeBanner: IronSourceBannerLayout? = null
  
  /**
   * Passed to `UnityAds.initialize`; with false, the SDK runs in normal, not test, mode.
   */
  private var testMode =false
  /**
   * Assigned by subclasses; `onDestroy` closes it only when the lateinit property has actually
   * been set.
   */
  lateinit var realm_database :Realm



  /**
   * The listener is added before initialization so that callbacks fired during initialization
   * reach this activity.
   */
  fun loadUnity() {
    UnityAds.addListener(this)
    UnityAds.initialize(this, UNITY_APP_ID, testMode) }


  /**
   * Removal is skipped when the SDK was never initialized, so calling this without `loadUnity`
   * does nothing.
   */
  fun removeListener() {
    if (UnityAds.isInitialized()) {
      UnityAds.removeListener(this) }
  }
  override fun onPause() {
    super.onPause()
    // IronSource needs the activity lifecycle forwarded to it; the matching resume call is in
    // `onResume`.
    IronSource.onPause(this)
  }

  override fun onResume() {
    super.onResume()
    IronSource.onResume(this)
  }


  ///////////////////////////Admob Banner//////////////////////
  @SuppressLint("WrongConstant")
  private fun googleBanner(adUnitId: String, ads_container: LinearLayout) {
    // Shows a medium-rectangle AdMob banner and swaps it into the container only after it loads,
    // so any previous content stays until then. On failure the container is refilled by
    // `ShowCustomBanner`. Nothing is built once the activity is finishing, and any exception is
    // printed instead of thrown.
    try {
      if (!isFinishing) {
        val adView = AdView(this)
        adView.adSize = AdSize.MEDIUM_RECTANGLE
        adView.adUnitId = adUnitId
        adView.loadAd(AdRequest.Builder().build())
        adView.adListener = object : AdListener() {
          override fun onAdLoaded() {
            super.onAdLoaded()
            ads_container.removeAllViews()
            // The container may have been hidden by the caller.
            ads_container.visibility = View.VISIBLE
            ads_container.addView(adView)
          }

          override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            ads_container.removeAllViews()
            ShowCustomBanner(MyApp.myAppInstant, ads_container)
          }
        }
      }
    } catch (e: Resources.NotFoundException) {
      e.printStackTrace()
    } catch (e: NullPointerException) {
      e.printStackTrace()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  ///////////////////////////IronSrc//////////////////////

  fun startIronSourceInitTask() {
    // Uses the application context from `MyApp` rather than this activity, so the stored id is
    // shared by every screen.
    preferencesIronSourceId = MyApp.myAppInstant.getSharedPreferences("advertisingId", Context.MODE_PRIVATE)
    preferencesIronSourceIdEditor = preferencesIronSourceId?.edit()
    // With no cached id, the advertiser id is fetched on a background thread, because the
    // IronSource lookup should not run on the main thread.
    if (preferencesIronSourceId?.getString("id", null) == null) {
      object : AsyncTask<Void?, Void?, String?>() {
        override fun doInBackground(vararg params: Void?): String? {
          return IronSource.getAdvertiserId(MyApp.myAppInstant)
        }

        override fun onPostExecute(advertisingId: String?) {
          Log.e("=====IronSource====", "advertisingId ====> $advertisingId")
          // An empty or null advertiser id falls back to the literal "userId", so a value is
          // always stored and no later launch repeats the fetch.
          val userId = if (TextUtils.isEmpty(advertisingId)) "userId" else advertisingId
          preferencesIronSourceIdEditor?.putString("id", userId)
          preferencesIronSourceIdEditor?.apply()
          // Runs in `onPostExecute`, which is on the main thread, so IronSource is initialized
          // only after the id has been stored.
          initIronSource(DEFAULT_IRON_SOURCE_KEY, userId)
        }
      }.execute()
    } else {
      // The "userId" default only applies if the key disappeared between the null check and this
      // read.
      initIronSource(
        DEFAULT_IRON_SOURCE_KEY,
        preferencesIronSourceId?.getString("id", "userId")
      )
    }
  }

  fun initIronSource(appKey: String, userId: String?) {
    Log.e("=======", "XXXXXXXXXXXXX====> $userId")
    // Client-side callbacks are switched on in the config before `init`, because that config is
    // read when the SDK starts.
    SupersonicConfig.getConfigObj().setClientSideCallbacks(true)
    // The user id has to be set before `IronSource.init`, because init reads it at startup.
    IronSource.setUserId(userId)
    IronSource.init(this, appKey)

  }

  /**
   * Fills a container with a standard IronSource banner stretched to the container, and keeps the
   * banner in the `banner` field. On failure the container is cleared and refilled with a custom
   * banner.
   */
  @SuppressLint("WrongConstant")
  private fun ironSourceLoadBanner(layout: LinearLayout) {
    layout.removeAllViews()
    banner = IronSource.createBanner(this, ISBannerSize.BANNER)
    // The banner takes the container's full width and height.
    val adViewLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
    )
    // The banner is added to the layout before `loadBanner`; IronSource renders into the layout
    // object it was given.
    layout.addView(banner, 0, adViewLayoutParams)
    banner?.bannerListener = object : BannerListener {

      override fun onBannerAdLoaded() {
        Log.e("IronSource", "Banner is Loded")
      }

      // Clearing first removes the failed banner view, so the custom banner does not stack below
      // an empty one.
      override fun onBannerAdLoadFailed(error: IronSourceError?) {
        layout.removeAllViews()
        ShowCustomBanner(MyApp.myAppInstant, layout)
      }

      override fun onBannerAdClicked() {}
      override fun onBannerAdScreenPresented() {
        Log.e("IronSource", "onBannerAdScreenPresented")
      }

      override fun onBannerAdScreenDismissed() {
        Log.e("IronSource", "onBannerAdScreenDismissed")
      }

      override fun onBannerAdLeftApplication() {
        Log.e("IronSource", "onBannerAdLeftApplication")
      }
    }

    IronSource.loadBanner(banner)
  }

  /**
   * Appends a rectangle IronSource banner without clearing the container first, and keeps it in
   * `largeBanner`. When loading fails, a custom native card is shown instead of a custom
   * banner.
   */
  @SuppressLint("WrongConstant")
  private fun ironSourceLoadLargeBanner(layout: LinearLayout) {
    val banner = IronSource.createBanner(this, ISBannerSize.RECTANGLE).also { largeBanner = it }
    layout.addView(banner)
    banner.bannerListener = object : BannerListener {
      override fun onBannerAdLoaded() {
        // The banner becomes visible only after it has loaded.
        banner.visibility = View.VISIBLE
      }

      override fun onBannerAdLoadFailed(error: IronSourceError?) {
        ShowCustomNative(MyApp.myAppInstant, layout)
      }

      override fun onBannerAdClicked() {}
      override fun onBannerAdScreenPresented() {}
      override fun onBannerAdScreenDismissed() {}
      override fun onBannerAdLeftApplication() {}
    }
    IronSource.loadBanner(banner)
  }
  ///////////////////////////setAD Configration//////////////////////

  fun getAdsLoadingsBanner(layout: LinearLayout) {
    // Reads the "Bottom_Banner" slot: element 0 selects the loader and element 1 is its unit id.
    // Both "Adeptive_Banner" and "Google" lead to the adaptive AdMob banner, while "Large_Banner"
    // gives a medium rectangle. A null list or "NO_DATA_FOUND" leaves the container as it is, and
    // `checkNotNull` throws if the id entry is null.
    val adlist = builder("Bottom_Banner", 0, false)
    if (adlist != null) {
      when (adlist[0]) {
        "Adeptive_Banner" -> AdeptiveBanner(checkNotNull(adlist[1]), layout)
        "CUSTOM" -> ShowCustomBanner(MyApp.myAppInstant, layout)
        "Ironsrc" -> ironSourceLoadBanner(layout)
        "Facebook" -> FacebookBannerAds(checkNotNull(adlist[1]), layout)
        "Google" -> AdeptiveBanner(checkNotNull(adlist[1]), layout)
        "Large_Banner" -> {
          googleBanner(checkNotNull(adlist[1]), layout)
        }
        "NO_DATA_FOUND" -> {

        }
      }
    }
  }

  /**
   * Routes the "Large_Native" slot and chooses which of the three containers is visible. Each
   * branch shows the container its loader draws into. For example, "Facebook" shows only
   * `fb_adContainer`, while the other branches show `layout`. A null list hides all three.
   */
  @SuppressLint("WrongConstant")
  fun getAdsLoadingsNative(layout: LinearLayout, fb_adContainer: NativeAdLayout, tamplate_view: TemplateView) {
    val adlist = builder("Large_Native", 0, false)
    if (adlist != null) {
      when (adlist[0]) {
        "NO_DATA_FOUND" -> {

        }
        "CUSTOM" -> {
          fb_adContainer.visibility = View.GONE
          tamplate_view.visibility = View.GONE
          layout.visibility = View.VISIBLE
          ShowCustomNative(MyApp.myAppInstant, layout)
        }
        "Ironsrc" -> {
          fb_adContainer.visibility = View.GONE
          tamplate_view.visibility = View.GONE
          layout.visibility = View.VISIBLE
          ironSourceLoadLargeBanner(layout)
        }
        "Google" -> {
          fb_adContainer.visibility = View.GONE
          tamplate_view.visibility = View.GONE
          layout.visibility = View.VISIBLE
          loadNativeAd(checkNotNull(adlist[1]), layout)
        }
        "Facebook" -> {
          fb_adContainer.visibility = View.VISIBLE
          tamplate_view.visibility = View.GONE
          layout.visibility = View.GONE
          // Element 1 goes to the `NativeAd` constructor without a null check, unlike the AdMob
          // branches.
          val nativeAd = NativeAd(this, adlist[1])
          FacebookNativeAd(this, nativeAd, fb_adContainer, layout)
        }
        "Facebook_Native_Tamplate" -> {
          fb_adContainer.visibility = View.GONE
          tamplate_view.visibility = View.GONE
          layout.visibility = View.VISIBLE
          val nativeAd = NativeAd(this, adlist[1])
          facebookNativeTamplets(nativeAd, layout)
        }
        "Google_Native_Tamplate" -> {
          fb_adContainer.visibility = View.GONE
          tamplate_view.visibility = View.GONE
          // All three start hidden here; `AdmobNativeTamplet` shows the template once an ad
          // arrives, and on failure `NativeCustomize` makes `layout` visible again.
          layout.visibility = View.GONE
          AdmobNativeTamplet(tamplate_view, adlist[1], layout)
        }
        "Large_Banner" -> {
          fb_adContainer.visibility = View.GONE
          tamplate_view.visibility = View.GONE
          layout.visibility = View.VISIBLE
          googleBanner(checkNotNull(adlist[1]), layout)
        }
      }
    } else {
      fb_adContainer.visibility = View.GONE
      tamplate_view.visibility = View.GONE
      layout.visibility = View.GONE
    }
  }

  /**
   * Loads one AdMob unified native ad and inflates `ads_native_google` for it. The view is filled
   * by `populateUnifiedNativeAdViewLarg` and replaces whatever the container held. On failure the
   * container is given a custom native card.
   */
  private fun loadNativeAd(adUnitId: String, layout: LinearLayout) {
    val builder = AdLoader.Builder(this, adUnitId)
    builder.forUnifiedNativeAd { unifiedNativeAd ->
      val adView = layoutInflater.inflate(R.layout.ads_native_google, null) as UnifiedNativeAdView
      populateUnifiedNativeAdViewLarg(unifiedNativeAd, adView)
      layout.removeAllViews()
      layout.addView(adView)
      adView.bringToFront()
      layout.invalidate()
    }
    builder.withNativeAdOptions(NativeAdOptions.Builder().build())
    val adLoader = builder.withAdListener(object : AdListener() {
      override fun onAdFailedToLoad(errorCode: Int) {
        layout.removeAllViews()
        ShowCustomNative(MyApp.myAppInstant, layout)
      }
    }).build()
    // A single `loadAd` call, so each call of this method asks for one ad.
    adLoader.loadAd(AdRequest.Builder().build())
  }
  ///////////////////////////realm db//////////////////////

  override fun onDestroy() {
    // The superclass runs first; then the Realm handle is closed only if a subclass set it, and
    // the stored IronSource banners are destroyed.
    super.onDestroy()
    if (this::realm_database.isInitialized)
      realm_database.close()
    if (banner != null) {
      IronSource.destroyBanner(banner)
    }
    if (largeBanner != null) {
      IronSource.destroyBanner(largeBanner)
    }
  }


  ///////////////////////////Facebook native Ad//////////////////////
  open fun FacebookNativeAd(activity: Activity, nativeAd: NativeAd, nativeAdLayout: NativeAdLayout, layout: LinearLayout) {
    // Loads a Facebook native ad; on success `inflateAd` draws it into `nativeAdLayout`, and on
    // error the separate `layout` gets a custom native card.
    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(object : NativeAdListener {
      override fun onError(ad: Ad?, adError: AdError?) {
        layout.removeAllViews()
        ShowCustomNative(MyApp.myAppInstant, layout)
      }

      override fun onAdLoaded(ad: Ad) {
        inflateAd(activity, nativeAd, nativeAdLayout)
      }

      override fun onAdClicked(ad: Ad) {}
      override fun onLoggingImpression(ad: Ad) {}
      override fun onMediaDownloaded(ad: Ad) {}
    }).build())
  }

  /**
   * Builds the Facebook native view, binds text and the AdChoices control, and registers the
   * clickable parts. `unregisterView` comes first so that an ad shown before drops its old view
   * binding before the new one is registered.
   */
  open fun inflateAd(activity: Activity, nativeAd: NativeAd, nativeAdLayout: NativeAdLayout) {
    nativeAd.unregisterView()
    nativeAdLayout.removeAllViews()
    val inflater = LayoutInflater.from(activity)
    val adView = inflater.inflate(R.layout.ads_native_facebook, nativeAdLayout, false) as LinearLayout
    nativeAdLayout.addView(adView)
    try {
      // Looked up through the activity, so it finds the first matching id in the whole window. If
      // the container is missing, the NullPointerException is caught and the rest of the ad still
      // binds.
      val adChoicesContainer = activity.findViewById<LinearLayout>(R.id.ad_choices_container)
      val adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout)
      adChoicesContainer.removeAllViews()
      adChoicesContainer.addView(adOptionsView, 0)
    } catch (e: NullPointerException) {
      e.printStackTrace()
    }
    val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
    val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
    val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
    val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
    val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
    val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)
    nativeAdTitle.text = nativeAd.advertiserName
    nativeAdBody.text = nativeAd.adBodyText
    // `INVISIBLE` rather than `GONE` keeps the button's space, so the layout does not shift when
    // an ad has no call to action.
    nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
    nativeAdCallToAction.text = nativeAd.adCallToAction
    sponsoredLabel.text = nativeAd.sponsoredTranslation
    // Only the title and the call-to-action button respond to taps; the media and icon views are
    // passed on their own to `registerViewForInteraction`.
    val clickableViews = ArrayList<View>()
    clickableViews.add(nativeAdTitle)
    clickableViews.add(nativeAdCallToAction)
    nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
  }

  ///////////////////////////AdeptiveBanner//////////////////////

  @SuppressLint("WrongConstant")
  private fun AdeptiveBanner(adUnitId: String, layout: LinearLayout) {
    // Adds an anchored adaptive AdMob banner sized to the container's width. On failure the
    // container is cleared and given a custom banner.
    val adView = AdView(this)
    layout.addView(adView)
    // The size is computed after the view is added, but `getAdSize` reads `layout.width`, which is
    // still 0 before the layout pass, so the screen width is used then.
    adView.adSize = getAdSize(layout)
    adView.adUnitId = adUnitId
    adView.loadAd(AdRequest.Builder().build())
    adView.adListener = object : AdListener() {
      override fun onAdLoaded() {
        super.onAdLoaded()
      }

      override fun onAdFailedToLoad(errorCode: Int) {
        super.onAdFailedToLoad(errorCode)
        layout.removeAllViews()

        ShowCustomBanner(MyApp.myAppInstant, layout)
      }
    }
  }

  /**
   * Converts the container width from pixels to dp for the adaptive size, falling back to the full
   * screen width when the container has not been measured. For example, width 0, 1080 px screen
   * and density 2.75 give 1080 / 2.75 = 392.7, cut to 392 dp.
   */
  private fun getAdSize(layout: LinearLayout): AdSize {
    val display = windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    val density = outMetrics.density
    var adWidthPixels = layout.width.toFloat()
    if (adWidthPixels == 0f) adWidthPixels = outMetrics.widthPixels.toFloat()
    val adWidth = (adWidthPixels / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
  }

  ///////////////////////////Facebook Banner//////////////////////
  @SuppressLint("WrongConstant")
  open fun FacebookBannerAds(adsPlacementId: String?, ads_container: LinearLayout) {
    // Adds a 50dp-high Facebook banner to the container at once and styles the container when it
    // loads. On error the container is hidden and emptied before the custom banner is requested;
    // `BannerNativeCustom` later makes it visible again. Nothing is built once the activity is
    // finishing.
    try {
      if (!isFinishing) {
        val adView = com.facebook.ads.AdView(this, adsPlacementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50)
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(object : com.facebook.ads.AdListener {
          override fun onError(ad: Ad?, adError: AdError?) {
            Log.e("facebook Banner", "----onError----> ")
            ads_container.visibility = View.GONE
            ads_container.removeAllViews()
            ShowCustomBanner(MyApp.myAppInstant, ads_container)
          }

          override fun onAdLoaded(ad: Ad) {
            Log.e("cccc----", "onAdLoaded --->>>")
            ads_container.visibility = View.VISIBLE
            ads_container.background = resources.getDrawable(R.drawable.card_line_banner)
            val density = resources.displayMetrics.density
            // One dp of padding, rounded down to pixels: density 3 gives 3.1, so 3 px, and density
            // 1.5 gives 1.6, so 1 px. The extra 0.1 only matters when the product falls just under
            // a whole number.
            val paddings = 1 * density + 0.1f
            val padding = paddings.toInt()
            ads_container.setPadding(padding, padding, padding, padding)
          }

          override fun onAdClicked(ad: Ad) {}
          override fun onLoggingImpression(ad: Ad) {}
        }).build())
        ads_container.addView(adView)
      }
    } catch (e: Resources.NotFoundException) {
      e.printStackTrace()
    } catch (e: NullPointerException) {
      e.printStackTrace()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  ///////////////////////////FacebookNativeTamplets//////////////////////
  fun facebookNativeTamplets(nativeAd: NativeAd, layout: LinearLayout) {
    // Loads and renders the Facebook SDK's own native template only when this `NativeAd` has not
    // loaded yet; with an already loaded ad the call does nothing.
    if (!nativeAd.isAdLoaded) {
      nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(object : NativeAdListener {
        override fun onError(ad: Ad?, adError: AdError?) {
          layout.removeAllViews()
          ShowCustomNative(MyApp.myAppInstant, layout)
        }

        override fun onAdLoaded(ad: Ad?) {
          layout.visibility = View.VISIBLE
          layout.removeAllViews()
          val adView = NativeAdView.render(MyApp.myAppInstant, nativeAd)
          // Full width, with height taken from the rendered template.
          layout.addView(adView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }

        override fun onAdClicked(ad: Ad?) {}
        override fun onLoggingImpression(ad: Ad?) {}
        override fun onMediaDownloaded(ad: Ad?) {}
      }).build())
    }
  }

  ///////////////////////////Admob Native Template Ad//////////////////////
  fun AdmobNativeTamplet(template: TemplateView, adUnitId: String?, layout: LinearLayout) {
    // Fills a `TemplateView` from the native templates library with an AdMob native ad on a white
    // background. The template becomes visible in `onAdLoaded`, and a failure puts a custom native
    // card into `layout`.
    val adLoader = AdLoader.Builder(this, adUnitId)
      .forUnifiedNativeAd { unifiedNativeAd ->
        val styles = NativeTemplateStyle.Builder().withMainBackgroundColor(
          ColorDrawable(resources.getColor(R.color.white))
        ).build()
        template.setStyles(styles)
        template.setNativeAd(unifiedNativeAd)
      }
      .withAdListener(object : AdListener() {
        override fun onAdLoaded() {
          super.onAdLoaded()
          template.visibility = View.VISIBLE
        }

        override fun onAdFailedToLoad(errorCode: Int) {
          layout.removeAllViews()
          ShowCustomNative(MyApp.myAppInstant, layout)
        }
      })
      .build()
    adLoader.loadAd(AdRequest.Builder().build())
  }

  ///////////////////////////Ads Progessbar//////////////////////



  fun adsDialogProgress() {
    // Uses `dialogTheme` with no title and a transparent window background, so only the content of
    // `dialog_loading_layout` is seen.
    adprogress = Dialog(this, R.style.dialogTheme)
    adprogress!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val window = adprogress!!.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // The back key and outside taps cannot close it, so the code that starts a load has to dismiss
    // `adprogress` itself.
    adprogress!!.setCancelable(false)
    adprogress!!.setContentView(R.layout.dialog_loading_layout)
    adprogress!!.show()
  }

  ///////////////////////////ShowCustomNative//////////////////////

  open fun ShowCustomNative(context: Context, layout: LinearLayout) {
    // Gets promotion entries from `AdsInit` and, once `AdsRequest` reports them loaded, binds a
    // random one. The `pos` from the callback is ignored here, unlike in `ShowCustomBanner`. For
    // example, a list of 5 gives `nextInt(5)`, an index from 0 to 4. `onFailed` leaves the
    // container as it is.
    val adsInit = AdsInit()
    val finalArrayListAds = adsInit.mAdsList(context)
    if (finalArrayListAds != null) {
      adsInit.AdsRequest(context, finalArrayListAds, object : AdsLoaded() {
        override fun onLoaded(arrayList: ArrayList<String>, pos: Int) {
          Log.e("--------> ", "Ads--Loaded-1->")
          val data = finalArrayListAds[Random().nextInt(finalArrayListAds.size)]
          NativeCustomize(layout, data)
        }

        override fun onFailed() {}
      })
    } else if (CustomUtility.isNetworkConnected(context)) {
      // Reached only when the first list was null and the device is online; the list is fetched
      // again for this request.
      val arrayListAds = adsInit.mAdsList(context)
      adsInit.AdsRequest(context, arrayListAds, object : AdsLoaded() {
        override fun onLoaded(arrayList: ArrayList<String>, pos: Int) {
          val data = arrayListAds!![Random().nextInt(arrayList.size)]
          NativeCustomize(layout, data)
        }
        override fun onFailed() {}
      })
    }
  }

  /**
   * Fills the container with the `custom_native` card for one promotion entry, replacing what it
   * held before. The two special package constants in `CustomUtility` hide the app icon, show
   * "Play Now" and open the page from `RedirectToPage`. Other packages show "Install" and open
   * `CustomUtility.PlayStoreUrl` followed by the package name.
   */
  open fun NativeCustomize(layout: LinearLayout, data: com.ralvorio.redcolor.FramesModel.Category) {
    layout.visibility = View.VISIBLE
    layout.removeAllViews()
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Inflated with the container as parent but not attached, so its XML layout params apply; the
    // view is added at the end, even if binding threw.
    val nativeAdView = inflater.inflate(R.layout.custom_native, layout, false)
    val appIconView = nativeAdView.findViewById<ImageView>(R.id.ad_app_icon)
    val adImageView = nativeAdView.findViewById<ImageView>(R.id.ad_image)
    val headlineView = nativeAdView.findViewById<AppCompatTextView>(R.id.ad_headline)
    val bodyView = nativeAdView.findViewById<AppCompatTextView>(R.id.ad_body)
    val buttonView = nativeAdView.findViewById<AppCompatButton>(R.id.ad_call_to_action)
    val clickableLayout = nativeAdView.findViewById<RelativeLayout>(R.id.ad_view_container)
    try {
      headlineView.text = data.app_name
      bodyView.text = data.app_content
      when (data.app_package) {
        CustomUtility.GameZop -> {
          appIconView.visibility = View.GONE
          buttonView.text = "Play Now"
        }
        CustomUtility.Qureka -> {
          appIconView.visibility = View.GONE
          buttonView.text = "Play Now"
        }
        else -> {
          appIconView.visibility = View.VISIBLE
          buttonView.text = "Install"
        }
      }
      Log.e("---------", "ZXZZXZXZX--BAnner--->  " + CustomUtility.SS_Primary + data.app_banner)
      // Images come from `SS_Primary` joined with the entry's relative path, cached on disk but
      // not in memory. Both listener methods return false, so Glide still handles setting the
      // image or failure itself.
      Glide.with(MyApp.myAppInstant).load(CustomUtility.SS_Primary + data.app_banner).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
          return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
          return false
        }
      }).into(adImageView)
      Glide.with(MyApp.myAppInstant).load(CustomUtility.SS_Primary + data.app_image).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(appIconView)
      // The container, button, icon and banner image all get the same routing, so a tap anywhere
      // on the card opens the same target.
      clickableLayout.setOnClickListener {
        when (data.app_package) {
          CustomUtility.GameZop -> RedirectToPage(this, GAME_PAGE_URL)
          CustomUtility.Qureka -> RedirectToPage(this, GAME_PAGE_URL2)
          else -> {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
            startActivity(intent)
          }
        }
      }
      buttonView.setOnClickListener {
        when (data.app_package) {
          CustomUtility.GameZop -> RedirectToPage(this, GAME_PAGE_URL)
          CustomUtility.Qureka -> RedirectToPage(this, GAME_PAGE_URL2)
          else -> {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
            startActivity(intent)
          }
        }
      }
      appIconView.setOnClickListener {
        when (data.app_package) {
          CustomUtility.GameZop -> RedirectToPage(this, GAME_PAGE_URL)
          CustomUtility.Qureka -> RedirectToPage(this, GAME_PAGE_URL2)
          else -> {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
            startActivity(intent)
          }
        }
      }
      adImageView.setOnClickListener {
        when (data.app_package) {
          CustomUtility.GameZop -> RedirectToPage(this, GAME_PAGE_URL)
          CustomUtility.Qureka -> RedirectToPage(this, GAME_PAGE_URL2)
          else -> {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
            startActivity(intent)
          }
        }
      }
    } catch (e: JsonSyntaxException) {
      e.printStackTrace()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    layout.addView(nativeAdView)
  }

  ///////////////////////////ShowCustomBanner//////////////////////

  open fun ShowCustomBanner(context: Context, layout: LinearLayout) {
    // Like `ShowCustomNative`, but the first branch binds the entry at the `pos` that `AdsRequest`
    // reports instead of a random one. It binds only when the callback's list is non-empty; the
    // offline case with no list does nothing.
    val adsInit = AdsInit()
    val finalArrayListAds = adsInit.mAdsList(context)
    if (finalArrayListAds != null) {
      Log.e("--------> ", "Ads--ShowCustomBanner--arrayListAds-->" + finalArrayListAds.size)
      adsInit.AdsRequest(context, finalArrayListAds, object : AdsLoaded() {
        override fun onLoaded(arrayList: ArrayList<String>, pos: Int) {
          Log.e("--------> ", "Ads--Loaded-1->")
          if (arrayList.size > 0) {
            // `pos` indexes the list captured before the request, so it is assumed to follow the
            // same order as the list the callback received.
            val data = finalArrayListAds[pos]
            BannerNativeCustom(layout, data)
          }
        }

        override fun onFailed() {
          Log.e("CustomBanner", "Failed == if==")
        }
      })
    } else if (CustomUtility.isNetworkConnected(context)) {
      val arrayListAds = adsInit.mAdsList(context)
      adsInit.AdsRequest(context, arrayListAds, object : AdsLoaded() {
        override fun onLoaded(arrayList: ArrayList<String>, pos: Int) {
          val ads = arrayListAds!!
          // The reload branch picks a random entry, e.g. `nextInt(3)` on three entries gives an
          // index from 0 to 2.
          val data = ads[Random().nextInt(ads.size)]
          BannerNativeCustom(layout, data)
        }

        override fun onFailed() {
          Log.e("CustomBanner", "Failed == else ==")
        }
      })
    }
  }
  /**
   * Inflates `custom_banner` for one promotion entry and appends it to the container without
   * removing earlier children. The special package constants show only the `game_ads` image, which
   * links to `RedirectToPage`. Other entries show `layout_ads` with title, text and icon, linking
   * to the store URL built from the package name.
   */
  open fun BannerNativeCustom(layout: LinearLayout, data: com.ralvorio.redcolor.FramesModel.Category) {
    try {
      layout.visibility = View.VISIBLE
      val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      val nativeAdView = inflater.inflate(R.layout.custom_banner, layout, false)
      Log.e("===========", "XXXXXXXXXXX===data.app_package==> " + data.app_package)
      // Each branch sets both `game_ads` and `layout_ads`, so exactly one of the two blocks is
      // visible whichever way the inflated layout starts.
      when (data.app_package) {
        CustomUtility.GameZop -> {
          nativeAdView.findViewById<View>(R.id.layout_ads).visibility = View.GONE
          nativeAdView.findViewById<View>(R.id.game_ads).visibility = View.VISIBLE
          Glide.with(MyApp.myAppInstant).load(CustomUtility.SS_Primary + data.app_image).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(nativeAdView.findViewById<ImageView>(R.id.game_ads))
          nativeAdView.findViewById<View>(R.id.game_ads).setOnClickListener { RedirectToPage(this, GAME_PAGE_URL) }
        }
        CustomUtility.Qureka -> {
          Log.e("-------", "@@@@@@@@@----> " + CustomUtility.SS_Primary + data.app_image)
          nativeAdView.findViewById<View>(R.id.layout_ads).visibility = View.GONE
          nativeAdView.findViewById<View>(R.id.game_ads).visibility = View.VISIBLE
          Glide.with(MyApp.myAppInstant).load(CustomUtility.SS_Primary + data.app_image).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(nativeAdView.findViewById<ImageView>(R.id.game_ads))
          nativeAdView.findViewById<View>(R.id.game_ads).setOnClickListener { RedirectToPage(this, GAME_PAGE_URL2) }
        }
        else -> {
          nativeAdView.findViewById<View>(R.id.game_ads).visibility = View.GONE
          nativeAdView.findViewById<View>(R.id.layout_ads).visibility = View.VISIBLE
          val postImageView = nativeAdView.findViewById<ImageView>(R.id.native_icon_view)
          val textHeader = nativeAdView.findViewById<TextView>(R.id.native_ad_title)
          val textCommon = nativeAdView.findViewById<TextView>(R.id.native_ad_social_context)
          val btn_see_more = nativeAdView.findViewById<Button>(R.id.native_ad_call_to_action)
          val clickableLayout = nativeAdView.findViewById<RelativeLayout>(R.id.ad_view_container)
          layout.visibility = View.VISIBLE
          textHeader.text = data.app_name
          textCommon.text = data.app_content
          btn_see_more.background = ContextCompat.getDrawable(this, R.drawable.btn_ad)
          Log.e("BannerNativeCustom", "XXXXXXXXXX====> " + data.app_image)
          Log.e("BannerNativeCustom", "XXXXXXXXXX====> " + CustomUtility.SS_Primary + data.app_image)
          Glide.with(MyApp.myAppInstant).load(CustomUtility.SS_Primary + data.app_image).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(postImageView)
          clickableLayout.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
            startActivity(intent)
          }
          btn_see_more.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
            startActivity(intent)
          }
          postImageView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(CustomUtility.PlayStoreUrl + data.app_package)
            startActivity(intent)
          }
        }
      }
      // Adding happens inside the try, so an exception in binding leaves the container without
      // this banner.
      layout.addView(nativeAdView)
    } catch (e: JsonSyntaxException) {
      e.printStackTrace()
    } catch (e: NullPointerException) {
      e.printStackTrace()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
