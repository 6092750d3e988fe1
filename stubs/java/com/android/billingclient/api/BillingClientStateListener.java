// Stand-in for the Play Billing 1.x API (not served here): connection state callbacks.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);
}
