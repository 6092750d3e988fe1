/*
 * NES emulator screen that ties ads to an in-app purchase. On create it loads the default
 * preferences and starts a BillingManager with itself as the listener. Each purchase update checks
 * whether the "adfree" item is owned and saves the answer as the boolean "buy_ad". That saved flag
 * decides whether an ad is shown when the game menu closes or the screen is destroyed. It also
 * decides whether the menu offers a remove-ads entry that launches the purchase flow.
 */
package com.draravio.ui.emulator

import android.os.Bundle
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.draravio.ad.AdManger3
import com.draravio.billingmodule.billing.BillingManager
import com.draravio.nes.R
import com.nostalgiaemulators.framework.EmulatorException
import com.nostalgiaemulators.framework.base.GameMenu
import com.nostalgiaemulators.nes.NesEmulatorActivity
import timber.log.Timber

class MyNesEmulatorActivity : NesEmulatorActivity() , BillingManager.BillingUpdatesListener{
    var mBillingManager: BillingManager? = null
        set(value) {
            field = value
        }
        get() {
            return field
        }

    lateinit var mSp: SharedPreferences

    override fun onBillingClientSetupFinished() {
    }

    override fun onConsumeFinished(token: String?, result: Int) {
    }

    /**
     * Scans every purchase for the sku "adfree". A list holding only other skus, or an empty list,
     * leaves flag false, so ads are set up and false is saved.
     */
    override fun onPurchasesUpdated(purchases: MutableList<Purchase>) {
        Timber.e("onPurchasesUpdated: $purchases")
        // Ads stay enabled unless the ad-free item has been purchased
        var flag = false
        purchases.forEach {
            if (it.sku.equals("adfree")) {
                flag = true
            }
        }
        if (!flag) {
            AdManger3.initFBAd(this)
        }
        mSp.edit().putBoolean("buy_ad", flag).apply()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSp = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // mSp is assigned first because the purchase callback writes to it.
        mBillingManager = BillingManager(this, this)
    }

    override fun onResume() {
        super.onResume()
        // Purchases are queried only after the billing client has reported OK, so the saved flag
        // is refreshed each time the screen resumes.
        if (mBillingManager != null && mBillingManager?.billingClientResponseCode == BillingClient.BillingResponse.OK) {
            mBillingManager?.queryPurchases()
        }
    }

    override fun onDestroy() {
        mBillingManager?.destroy()
        showAd3()
        super.onDestroy()
    }

    override fun onGameMenuClosed(menu: GameMenu?) {
        super.onGameMenuClosed(menu)
        showAd3()
    }

    private fun showAd3() {
        if (mSp.getBoolean("buy_ad", false)) {
            return
        }
        AdManger3.show()
    }

    override fun onGameMenuCreate(menu: GameMenu?) {
        super.onGameMenuCreate(menu)
        // Reads the same "buy_ad" flag; the remove-ads entry is added only while the flag is false
        // or unset.
        val buyAd = PreferenceManager.getDefaultSharedPreferences(applicationContext).getBoolean("buy_ad", false)
        if (!buyAd) {
            menu?.add(R.string.remove_ads, R.drawable.ic_noads)
        }
    }

    override fun onGameMenuItemSelected(menu: GameMenu?, item: GameMenu.GameMenuItem?) {
        try {
            // item must be non-null. Only the remove-ads id is handled, and every selection still
            // reaches super afterwards.
            when (item!!.id) {
                R.string.remove_ads -> {
                    val itemParams = Bundle().apply {
                        putString("event_param_ITEM", "remove_ad_emulator")
                    }
                    // Starts buying the "adfree" in-app item; the result arrives through
                    // onPurchasesUpdated, which saves the flag.
                    mBillingManager?.initiatePurchaseFlow("adfree", BillingClient.SkuType.INAPP)
                }
            }
        } catch (e: EmulatorException) {
            e.printStackTrace()
        }
        super.onGameMenuItemSelected(menu, item)
    }
}
