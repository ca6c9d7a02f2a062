package com.ralvorio.redcolor.Common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralvorio.redcolor.FramesModel.AdData;
import com.ralvorio.redcolor.FramesModel.Category;
import com.ralvorio.redcolor.async.AdsLoaded;
import com.ralvorio.redcolor.database.DatabaseRoyal;
import com.ralvorio.redcolor.notification.MyApp;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * House ads: the stored entry list, and the request that finds the first entry whose images load.
 */
public class AdsInit {

    /**
     * The entries of the stored custom ads JSON, or null when none is stored or it does not parse.
     */
    public ArrayList<Category> mAdsList(Context context) {
        String json = new DatabaseRoyal(context).getResponse(CustomUtility.CustomAdsList_ID);
        if (json == null) return null;
        try {
            AdData adData = new Gson().fromJson(json, AdData.class);
            return adData == null || adData.getApps() == null ? null : adData.getApps().getCategory();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Tries the entries in the given order. The first whose banner and image both load is reported
     * through every success callback, with its index in list; when none loads, both failure
     * callbacks run. Callbacks arrive on the main thread.
     */
    public void AdsRequest(Context context, ArrayList<Category> list, AdsLoaded listener) {
        request(list, listener, 0);
    }

    private void request(ArrayList<Category> list, AdsLoaded listener, int pos) {
        if (list == null || pos >= list.size()) {
            listener.onFailed();
            listener.onAdsFailed();
            return;
        }
        Category category = list.get(pos);
        String banner = CustomUtility.SS_Primary + category.getApp_banner();
        String image = CustomUtility.SS_Primary + category.getApp_image();
        Runnable next = () -> request(list, listener, pos + 1);
        load(banner, () -> load(image, () -> {
            listener.onLoaded(new ArrayList<>(Arrays.asList(banner, image)), pos);
            listener.onLoaded(category);
            listener.onAdsListenerSuccess(category);
            listener.onAdsLoaded(pos);
        }, next), next);
    }

    /** Fetches url into Glide's disk cache, where the ad views then find it. */
    private void load(String url, Runnable onReady, Runnable onFailed) {
        Glide.with(MyApp.myAppInstant).load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        onFailed.run();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        onReady.run();
                        return false;
                    }
                })
                .preload();
    }
}
