/*
 * Shared settings of the house ads and downloads: the server address, the base URL of the house-ad
 * images, the DatabaseRoyal keys, the two game sentinel packages and the store page prefix.
 */
package com.ralvorio.redcolor.Common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CustomUtility {

    // Base URL put before relative house-ad image names; replaced by the stored custom ad URL.
    public static String SS_Primary = "";
    // Base address of every download; MyApp sets it from the server_url string resource.
    public static String ServerUrl = "";

    // DatabaseRoyal ids: the custom ad base URL and the raw house-ad list.
    public static final String CustomAdurl_ID = "custom_ad_url";
    public static final String CustomAdsList_ID = "custom_ads_list";

    // House-ad entries with these packages open GAME_PAGE_URL and GAME_PAGE_URL2 instead of a
    // store page.
    public static final String GameZop = "gamezop";
    public static final String Qureka = "qureka";

    public static final String PlayStoreUrl = "https://play.google.com/store/apps/details?id=";

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No default network counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
