// Stand-in for the Facebook Audience Network SDK (not served here): a full-screen ad.
// It never loads an ad and sends nothing: each load ends in onError(this, AdError.NO_FILL),
// posted to the main thread, so show() has nothing to show.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.adListener = listener;
    }

    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** True once a loaded ad has expired; none is ever loaded here. */
    public boolean isAdInvalidated() {
        return false;
    }

    /** Shows the loaded ad; returns false as none is ever loaded. */
    public boolean show() {
        return false;
    }
}
