/*
 * Keeps one Facebook and one AdMob interstitial as shared singleton state and hands back whichever
 * has finished loading. initFBAd creates or reloads the Facebook ad, and if that ad reports an
 * error it calls initGGAd so the AdMob ad loads instead. Both ads report closing through the
 * single shared listener, which callers set before showing. getAd checks the Facebook ad before
 * the AdMob one.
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

object AdManger2 {
    /**
     * Set by the caller; close events from both networks are forwarded here, and while it is null
     * they are dropped.
     */
    var listener: MyAdListener? = null
    private var fbAd: InterstitialAd? = null
    private var ggAd: com.google.android.gms.ads.InterstitialAd? = null

    private const val fbAdKey = "YOUR_FB_PLACEMENT_ID_2"
    private const val ggAdKey = "YOUR_ADMOB_AD_UNIT_ID_2"

    /**
     * Every call attaches a new listener that captures this context, so the most recent caller's
     * context is the one used for the AdMob fallback.
     */
    fun initFBAd(context: Context) {
        if (fbAd == null) {
            fbAd = InterstitialAd(context, fbAdKey)
        }

        // Skips loadAd when an ad is already loaded, so calling init again does not throw away a
        // ready ad.
        if (!fbAd!!.isAdLoaded) {
            fbAd!!.loadAd()
        }

        fbAd!!.setAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad?) {
                Timber.e("onInterstitialDisplayed: 显示FBAd2")
            }

            override fun onInterstitialDismissed(ad: Ad?) {
                Timber.e("onInterstitialDismissed: 显示完成重新加载")
                listener?.onAdClose()
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                Timber.e("onInterstitialDismissed: FB加载出错加载GG")
                initGGAd(context)
            }

            override fun onAdLoaded(ad: Ad?) {

            }

            override fun onAdClicked(ad: Ad?) {

            }

            override fun onLoggingImpression(ad: Ad?) {

            }

        })
    }

    fun initGGAd(context: Context) {
        if (ggAd == null) {
            ggAd = com.google.android.gms.ads.InterstitialAd(context)
            ggAd!!.adUnitId = ggAdKey
        }

        // Same guard as on the Facebook side; the listener below is attached after the load
        // request is made.
        if (!ggAd!!.isLoaded) {
            ggAd!!.loadAd(AdRequest.Builder().build())
        }

        ggAd!!.adListener = object : AdListener() {

            override fun onAdLoaded() {

            }

            override fun onAdFailedToLoad(errorCode: Int) {
                Timber.e("onAdFailedToLoad")

            }

            override fun onAdOpened() {
                Timber.e("onInterstitialDisplayed: 显示GGAd2")

            }

            override fun onAdClosed() {
                Timber.e("onAdClosed")
                listener?.onAdClose()
            }

            override fun onAdLeftApplication() {

            }
        }
    }

    /**
     * The return type is Any?, so callers must check whether it is a Facebook or an AdMob
     * interstitial before showing it; it is null when neither has loaded, for example while AdMob
     * is still loading after a Facebook error.
     */
    fun getAd(): Any? {
        if (fbAd != null) {
            if (fbAd!!.isAdLoaded) {
                return fbAd
            }
        }
        if (ggAd != null) {
            if (ggAd!!.isLoaded) {
                return ggAd
            }
        }
        return null
    }


    interface MyAdListener {
        fun onAdClose()
    }
}
