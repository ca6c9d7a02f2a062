/*
 * Static helpers shared across the app: mutable static fields, a permission check, a network
 * check, cache directory choice, and four routines that show an in-house ad. Each ad routine
 * parses the JSON text with Gson into AdData, takes the category entry at index mAdsAnswer, and
 * fills a dialog or an inflated layout with that entry's name, the shared content text and
 * Glide-loaded images. Tapping the image or button opens a view intent on PlayStoreUrl plus the
 * entry's package. ShowCustomAds alone checks connectivity first and reports completion through
 * RoyalPhotoAdFinished; the three layout routines insert their view into a caller-owned
 * LinearLayout.
 */
package com.ralvorio.redcolor.FramesModel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralvorio.redcolor.Common.CustomUtility;
import com.ralvorio.redcolor.R;
import com.ralvorio.redcolor.notification.MyApp;

import java.io.File;
import java.util.ArrayList;

public class Utility {
    public static String ThemesURL = "pixel/frames/love_photo_frames/love_photo_vertical.json", ThemesWebHost = "";

    /**
     * Static and mutable, so every caller in the process sees and changes the same list instance.
     */
    public static ArrayList<Frames> AryListPatternData = new ArrayList<Frames>();
    public static ArrayList<String> DownlodFiles = new ArrayList<String>();

    public static Boolean IsLoaded = false;
    //demo apps
    public static String PlayStoreUrl = "https://play.google.com/store/apps/details?id=";
    public static String DemoWebHost = "";
    public static String DemoAppurl = "all_in_one.json";
    public static int mAdsMin = 0, mAdsMax = 0;

    /**
     * Returns false at the first permission not granted; true when the platform is below API 23,
     * when context or permissions is null, or when the array is empty.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static int AdFlag = 0;
    public static String AdFlagStr = "";


    public static boolean isNetworkAvailable(Context context) {
        // The context must be non-null, since getSystemService is called on it without a check.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the null test
        // turns into false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static File getCacheDir(Context context) {
        // getExternalCacheDir can return null when shared storage is unavailable, so the internal
        // cache directory is the fallback.
        File cacheDir = context.getExternalCacheDir();
        return cacheDir == null ? context.getCacheDir() : cacheDir;
    }

    /**
     * Runs onFinished directly when offline, or later when the user closes or cancels the dialog.
     * Unlike NativeCustomize, nothing here catches a bad JSON string, a null bgURL, or an
     * mAdsAnswer outside the category list, so those exceptions reach the caller.
     */
    public static void ShowCustomAds(Context context, RoyalPhotoAdFinished royalPhotoAdFinished, int mAdsAnswer, String bgURL, String json) {
        if (isNetworkAvailable(context)) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_custom_ads);
            dialog.getWindow().setBackgroundDrawableResource(R.color.dialogbg);
            // Touching outside does nothing, but Back still cancels because the dialog stays
            // cancelable, and that path runs the cancel listener below.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);

            View ad_close = dialog.findViewById(R.id.ads_close);
            ad_close.setOnClickListener(view -> {
                // dismiss does not fire the cancel listener, so this close path calls onFinished
                // once itself rather than twice.
                dialog.dismiss();
                royalPhotoAdFinished.onFinished();
            });

            AppCompatButton ad_btn = dialog.findViewById(R.id.ads_btn);
            // Back-press cancellation reaches the caller through the same callback as the close
            // button.
            dialog.setOnCancelListener(dialog1 -> royalPhotoAdFinished.onFinished());

            ImageView ad_banner = dialog.findViewById(R.id.ads_banner);
            ImageView ad_image = dialog.findViewById(R.id.ads_icon);
            AppCompatTextView ad_tv = dialog.findViewById(R.id.ads_title);
            AppCompatTextView ads_desc = dialog.findViewById(R.id.ads_content);
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Set after setContentView so the dialog window fills the screen instead of wrapping
            // its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            Gson gson = new Gson();
            // The parsed object is captured by the click listeners below, which read the package
            // from it when tapped rather than when built.
            final AdData adData = gson.fromJson(json, AdData.class);

            ad_tv.setText(adData.getApps().getCategory().get(mAdsAnswer).getApp_name());
            // Body text is the shared content, a space, then the entry name, e.g. content "Try"
            // and name "Pix" give "Try Pix".
            ads_desc.setText(adData.getApps().getApp_content() + " " + adData.getApps().getCategory().get(mAdsAnswer).getApp_name());

            // An empty bgURL selects the entry's banner joined to CustomUtility.SS_Primary, e.g.
            // banner "b.png" gives SS_Primary + "b.png"; any other value is loaded as given.
            String imageURL = bgURL.equals("") ? CustomUtility.SS_Primary + adData.getApps().getCategory().get(mAdsAnswer).getApp_banner() : bgURL;
            ad_btn.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ad));

            // Glide is bound to the application instance, not the dialog's context, so loads
            // follow the app lifecycle; images are kept on disk but not in the memory cache.
            Glide.with(MyApp.myAppInstant).load(imageURL).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(ad_banner);
            Glide.with(MyApp.myAppInstant).load(CustomUtility.SS_Primary + adData.getApps().getCategory().get(mAdsAnswer).getApp_image()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(ad_image);

            ad_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target is PlayStoreUrl with the entry's package appended, e.g. package
                    // "com.example.app" is added straight after the id= parameter.
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(PlayStoreUrl + adData.getApps().getCategory().get(mAdsAnswer).getApp_package())
                    );
                    context.startActivity(viewIntent);
                }
            });
            ad_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(PlayStoreUrl + adData.getApps().getCategory().get(mAdsAnswer).getApp_package())
                    );
                    context.startActivity(viewIntent);
                }
            });
            ad_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(PlayStoreUrl + adData.getApps().getCategory().get(mAdsAnswer).getApp_package())
                    );
                    context.startActivity(viewIntent);
                }
            });

            // Shown only after all views and listeners are set, so nothing is tappable before its
            // listener is attached.
            dialog.show();
        } else {
            royalPhotoAdFinished.onFinished();
        }

    }

    /**
     * Has no try block, so parse and index failures propagate after the container has already been
     * made visible and emptied.
     */
    public static void NativeCustom(final Context context, final LinearLayout linearLayoutInActivity, int mAdsAnswer, String bgURL, String json) {
        linearLayoutInActivity.setVisibility(View.VISIBLE);
        // Clearing first means repeated calls replace the previous ad instead of stacking views in
        // the container.
        linearLayoutInActivity.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so the container's layout parameters apply, and added
        // only at the end once fully filled.
        View view = inflater.inflate(R.layout.custom_native, linearLayoutInActivity, false);
        ImageView imageView = view.findViewById(R.id.ad_app_icon);
        ImageView imageView_banner = view.findViewById(R.id.ad_image);
        AppCompatTextView headlineView = view.findViewById(R.id.ad_headline);
        AppCompatTextView bodyView = view.findViewById(R.id.ad_body);
        AppCompatButton download_btn = view.findViewById(R.id.ad_call_to_action);

        Gson gson = new Gson();
        final AdData adData = gson.fromJson(json, AdData.class);

        // Same banner choice as ShowCustomAds: an empty bgURL falls back to SS_Primary plus the
        // entry's banner path.
        String imageURL = bgURL.equals("") ? CustomUtility.SS_Primary + adData.getApps().getCategory().get(mAdsAnswer).getApp_banner() : bgURL;
        headlineView.setText(adData.getApps().getCategory().get(mAdsAnswer).getApp_name());
        bodyView.setText(adData.getApps().getApp_content() + " " + adData.getApps().getCategory().get(mAdsAnswer).getApp_name());
        download_btn.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ad));

        Glide.with(MyApp.myAppInstant).load(imageURL).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(imageView_banner);
        Glide.with(MyApp.myAppInstant).load(CustomUtility.SS_Primary + adData.getApps().getCategory().get(mAdsAnswer).getApp_image()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(imageView);

        download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like ShowCustomAds, the target is PlayStoreUrl plus the package.
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(PlayStoreUrl + adData.getApps().getCategory().get(mAdsAnswer).getApp_package())
                );
                context.startActivity(viewIntent);
            }
        });
        // Only the icon and the button open the listing here; the banner image has no click
        // listener.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(PlayStoreUrl + adData.getApps().getCategory().get(mAdsAnswer).getApp_package())
                );
                context.startActivity(viewIntent);
            }
        });
        linearLayoutInActivity.addView(view);
    }

    /**
     * Same flow as NativeCustom without a banner image or bgURL, with failures caught and printed.
     */
    public static void NativeCustomize(final Context context, final LinearLayout linearLayoutInActivity, int mAdsAnswer, String json) {
        try {
            linearLayoutInActivity.setVisibility(View.VISIBLE);
            // Visibility and clearing happen before parsing, so a failure below leaves the
            // container shown but empty rather than keeping an old ad.
            linearLayoutInActivity.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.customize_native, linearLayoutInActivity, false);
            ImageView imageView = view.findViewById(R.id.ad_app_icon);
            AppCompatTextView headlineView = view.findViewById(R.id.ad_headline);
            AppCompatTextView bodyView = view.findViewById(R.id.ad_body);
            AppCompatButton download_btn = view.findViewById(R.id.ad_call_to_action);

            Gson gson = new Gson();
            // A malformed string raises JsonSyntaxException, and a null result or missing apps or
            // category raises NullPointerException; both land in the catches below.
            final AdData adData = gson.fromJson(json, AdData.class);

            headlineView.setText(adData.getApps().getCategory().get(mAdsAnswer).getApp_name());
            bodyView.setText(adData.getApps().getApp_content() + " " + adData.getApps().getCategory().get(mAdsAnswer).getApp_name());
            download_btn.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ad));

            Glide.with(MyApp.myAppInstant).load(CustomUtility.SS_Primary + adData.getApps().getCategory().get(mAdsAnswer).getApp_image()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(imageView);

            download_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(PlayStoreUrl + adData.getApps().getCategory().get(mAdsAnswer).getApp_package())
                    );
                    context.startActivity(viewIntent);
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(PlayStoreUrl + adData.getApps().getCategory().get(mAdsAnswer).getApp_package())
                    );
                    context.startActivity(viewIntent);
                }
            });
            // Reached only when every earlier step succeeded, so a partially filled view is never
            // added.
            linearLayoutInActivity.addView(view);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void BannerNativeCustom(final Context context, final LinearLayout linearLayoutInActivity, int mAdsAnswer, String json) {
        try {
            // Cleared before anything else, so a later failure leaves an empty, visible container.
            linearLayoutInActivity.removeAllViews();
            linearLayoutInActivity.setVisibility(View.VISIBLE);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.custom_banner, linearLayoutInActivity, false);

            ImageView adIconView = view.findViewById(R.id.native_icon_view);
            TextView nativeAdTitle = view.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = view.findViewById(R.id.native_ad_social_context);
            Button nativeAdCallToAction = view.findViewById(R.id.native_ad_call_to_action);

            Gson gson = new Gson();
            final AdData adData = gson.fromJson(json, AdData.class);

            linearLayoutInActivity.setVisibility(View.VISIBLE);
            nativeAdTitle.setText(adData.getApps().getCategory().get(mAdsAnswer).getApp_name());
            // Unlike the other routines, this line shows only the shared content text, without the
            // entry name appended.
            nativeAdSocialContext.setText(adData.getApps().getApp_content());
            nativeAdCallToAction.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_ad));

            // The icon address is SS_Primary followed by the entry's image path, the same address
            // the other routines use for their icon views.
            String adIconUrl = CustomUtility.SS_Primary + adData.getApps().getCategory().get(mAdsAnswer).getApp_image();

            Glide.with(MyApp.myAppInstant).load(adIconUrl).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(adIconView);
            nativeAdCallToAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(PlayStoreUrl + adData.getApps().getCategory().get(mAdsAnswer).getApp_package())
                    );
                    context.startActivity(viewIntent);
                }
            });


            // The icon duplicates the button's action, so either one opens the same listing.
            adIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(PlayStoreUrl + adData.getApps().getCategory().get(mAdsAnswer).getApp_package())
                    );
                    context.startActivity(viewIntent);
                }
            });
            // As in the other layout routines, the finished view goes in last, after text, images
            // and listeners are set.
            linearLayoutInActivity.addView(view);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
