// Stand-in for the AdMob native templates: the style given to a TemplateView.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    private NativeTemplateStyle() {
    }

    public static class Builder {
        public Builder() {
        }

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
