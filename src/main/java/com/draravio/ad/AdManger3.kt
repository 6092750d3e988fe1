/*
 * Manages a Facebook interstitial with an AdMob interstitial as fallback, both held in shared
 * singleton fields. Listeners are attached only when each ad object is created, so later init
 * calls just trigger loading. A Facebook error, or an exception while loading, switches to
 * initGGAd, and closing either ad loads the Facebook ad again. show tries a loaded,
 * non-invalidated Facebook ad first, then a loaded AdMob ad, and otherwise only logs.
 */
package com.draravio.ad

import android.content.Context
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import timber.log.Timber

object AdManger3 {

    private var fbAd: InterstitialAd? = null
    private var ggAd: com.google.android.gms.ads.InterstitialAd? = null

    private const val fbAdKey = "YOUR_FB_PLACEMENT_ID_3"
    private const val ggAdKey = "YOUR_ADMOB_AD_UNIT_ID_3"

    fun initFBAd(context: Context) {
        if (fbAd == null) {
            fbAd = InterstitialAd(context, fbAdKey)
            fbAd!!.setAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    Timber.e("onInterstitialDisplayed: 显示FBAd3")
                }

                override fun onInterstitialDismissed(ad: Ad) {
                    Timber.e("onInterstitialDismissed: 显示完成重新加载")
                    // Reloads right after dismissal so a fresh Facebook ad is ready for the next
                    // show.
                    loadFBAd(context)
                }

                override fun onError(ad: Ad, adError: AdError) {
                    Timber.e("onInterstitialDismissed: FB加载出错加载GG")
                    initGGAd(context)
                }

                override fun onAdLoaded(ad: Ad) {

                }

                override fun onAdClicked(ad: Ad) {

                }

                override fun onLoggingImpression(ad: Ad) {

                }

            })
        }
        loadFBAd(context)
    }


    fun initGGAd(context: Context) {
        if (ggAd == null) {
            ggAd = com.google.android.gms.ads.InterstitialAd(context)
            ggAd!!.adUnitId = ggAdKey
            ggAd!!.adListener = object : AdListener() {

                override fun onAdLoaded() {
                    Timber.e("谷歌广告加载完成onAdLoaded")
                }

                override fun onAdFailedToLoad(error: Int) {
                    Timber.e("谷歌广告加载失败onAdFailedToLoad")
                }

                override fun onAdOpened() {
                    Timber.e("谷歌广告显示onAdOpened")
                }

                override fun onAdLeftApplication() {
                    // Clearing both fields makes the next initFBAd or initGGAd build new ad
                    // objects and attach new listeners.
                    ggAd = null
                    fbAd = null
                }

                override fun onAdClosed() {
                    Timber.e("谷歌广告关闭了onAdClosed")
                    // Closing the AdMob ad reloads the Facebook ad, not the AdMob one, so Facebook
                    // becomes the first choice again.
                    loadFBAd(context)
                }
            }
        }
        loadGGAd()
    }


    fun loadFBAd(context: Context) {
        // When fbAd is null the first test is false, so the condition reaches fbAd!!, which
        // throws; the catch then treats this like any load failure and falls back to AdMob.
        try {
            // Load when an existing ad is not loaded yet or has been invalidated
            if (fbAd?.isAdLoaded == false || fbAd!!.isAdInvalidated) {
                Timber.e("加载FB广告")
                fbAd?.loadAd()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("加载FB广告try catch出错")
            initGGAd(context)
        }
    }

    private fun loadGGAd() {
        // Both checks prevent a second request while an ad is already loaded or a load is still in
        // progress.
        if (!ggAd!!.isLoaded && !ggAd!!.isLoading) {
            Timber.e("加载谷歌广告")
            ggAd!!.loadAd(AdRequest.Builder().build())
        } else {
            Timber.e("谷歌广告已经在加载或正在加载 不用加载了")
        }
    }

    fun show() {
        // A Facebook ad that is loaded but invalidated is skipped, so show falls through to the
        // AdMob ad.
        if (fbAd != null && fbAd!!.isAdLoaded && !fbAd!!.isAdInvalidated) {
            fbAd!!.show()
        } else if (ggAd != null && ggAd!!.isLoaded) {
            ggAd!!.show()
        } else {
            Timber.e("没有广告展示")
        }
    }
}
