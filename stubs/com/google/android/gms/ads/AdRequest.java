// Stand-in for AdMob (pre-v20): an ad request; it carries nothing, as no ad is ever served.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
