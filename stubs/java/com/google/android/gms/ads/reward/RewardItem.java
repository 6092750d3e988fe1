// Stand-in for the Google Mobile Ads (AdMob) SDK (not served here): the reward a watched video
// grants. The project reads nothing from it.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
