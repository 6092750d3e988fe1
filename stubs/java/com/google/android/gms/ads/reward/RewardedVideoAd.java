// Stand-in for the Google Mobile Ads (AdMob) SDK (not served here): a rewarded video ad.
// It never loads an ad and sends nothing: each load ends in
// onRewardedVideoAdFailedToLoad(ERROR_CODE_NO_FILL), posted to the main thread, so no reward is
// ever granted.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener rewardedVideoAdListener;

    /** Obtained through MobileAds.getRewardedVideoAdInstance. */
    public RewardedVideoAd(Context context) {
    }

    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return rewardedVideoAdListener;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.rewardedVideoAdListener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (rewardedVideoAdListener != null) {
                    rewardedVideoAdListener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad; as none is ever loaded, nothing happens. */
    public void show() {
    }
}
