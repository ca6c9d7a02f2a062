package com.ralvorio.redcolor.async;

import com.ralvorio.redcolor.FramesModel.Category;

import java.util.ArrayList;

/**
 * Callbacks of AdsInit.AdsRequest. AdsRequest calls every success variant for the first house ad
 * whose images load, or both failure variants when none does; each caller overrides only the ones
 * it listens to, so all of them do nothing by default.
 */
public abstract class AdsLoaded {

    public void onLoaded(ArrayList<String> loadedUrls, int pos) {
    }

    public void onLoaded(Category category) {
    }

    public void onAdsListenerSuccess(Category category) {
    }

    public void onAdsLoaded(int pos) {
    }

    public void onFailed() {
    }

    public void onAdsFailed() {
    }
}
