// Stand-in for the Google Mobile Ads (AdMob) SDK (not served here): an ad request, and the
// error code every load of this stand-in ends with.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The load finished, but no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
