// Stand-in for the Play Billing 1.x API (not served here): a product's store listing.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;

    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    /** Formatted price text, e.g. "US$0.99". */
    public String getPrice() {
        return price;
    }
}
