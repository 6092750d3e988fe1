/*
 * Wraps the billing client for one activity and one listener. Setup stores its response code,
 * which getBillingClientResponseCode exposes so callers can hold off queries until the client
 * answered OK. Any purchase query or purchase update whose code is not OK is dropped without
 * telling the listener. destroy ends the connection; BillingActivity calls it from onDestroy.
 */
package com.draravio.billingmodule.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Connects to the store on creation, then reports the owned in-app purchases to the listener:
 * once the setup finishes, on each queryPurchases, and after a purchase flow ends with OK.
 */
public class BillingManager implements PurchasesUpdatedListener {

    /** Response code held until the store connection has been set up. */
    private static final int BILLING_MANAGER_NOT_INITIALIZED = -1;

    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String token, int result);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    private final Activity mActivity;
    private final BillingUpdatesListener mBillingUpdatesListener;
    private final BillingClient mBillingClient;
    private int mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;

    public BillingManager(Activity activity, BillingUpdatesListener updatesListener) {
        mActivity = activity;
        mBillingUpdatesListener = updatesListener;
        // This manager is the client's purchases listener, so purchase-flow results arrive in
        // onPurchasesUpdated below.
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // The code is stored whatever it is, so a failed setup leaves a non-OK code that
                // makes BillingActivity's onResume stop querying.
                mBillingClientResponseCode = responseCode;
                mBillingUpdatesListener.onBillingClientSetupFinished();
                // Runs even after a failed setup; queryPurchases forwards its result only when the
                // code is OK.
                queryPurchases();
            }
        });
    }

    public void queryPurchases() {
        // SkuType.INAPP limits the query to in-app products, leaving subscriptions out.
        Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (result.getResponseCode() == BillingResponse.OK) {
            mBillingUpdatesListener.onPurchasesUpdated(result.getPurchasesList());
        }
    }

    /**
     * billingType goes to setType, so callers pass a BillingClient.SkuType value such as INAPP.
     */
    public void initiatePurchaseFlow(String skuId, String billingType) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSku(skuId).setType(billingType).build();
        mBillingClient.launchBillingFlow(mActivity, params);
    }

    @Override
    public void onPurchasesUpdated(int resultCode, List<Purchase> purchases) {
        // Cancelled or failed flows arrive here with a non-OK code and are dropped.
        if (resultCode == BillingResponse.OK) {
            mBillingUpdatesListener.onPurchasesUpdated(purchases);
        }
    }

    public void querySkuDetailsAsync(String itemType, List<String> skuList, SkuDetailsResponseListener listener) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(itemType).build();
        // Results go straight to the caller's listener, not to mBillingUpdatesListener.
        mBillingClient.querySkuDetailsAsync(params, listener);
    }

    public int getBillingClientResponseCode() {
        return mBillingClientResponseCode;
    }

    public void destroy() {
        mBillingClient.endConnection();
    }
}
