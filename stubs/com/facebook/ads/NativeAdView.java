// Stand-in for Facebook Audience Network: the SDK's native template renderer; it renders an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    private NativeAdView() {
    }

    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
