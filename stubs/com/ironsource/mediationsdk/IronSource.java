// Stand-in for IronSource: a mediation SDK that fills no ad; loads and shows report their
// failure to the listener set at delivery time, later on the main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    private static InterstitialListener interstitialListener;

    private IronSource() {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    /** There is no advertising id here. */
    public static String getAdvertiserId(Context context) {
        return null;
    }

    public static void setUserId(String userId) {
    }

    /**
     * Empty in this stub, unlike the SDK, which starts its initialization with the given app key.
     */
    public static void init(Activity activity, String appKey) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        post(() -> {
            if (banner != null && banner.getBannerListener() != null)
                banner.getBannerListener().onBannerAdLoadFailed(new IronSourceError(606, "No ads to show"));
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
    }

    /**
     * Always false in this stub, unlike the SDK, where it turns true once an interstitial has
     * loaded.
     */
    public static boolean isInterstitialReady() {
        return false;
    }

    public static void loadInterstitial() {
        post(() -> {
            if (interstitialListener != null)
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(509, "No ads to show"));
        });
    }

    public static void showInterstitial(String placementName) {
        post(() -> {
            if (interstitialListener != null)
                interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
