/*
 * Billing stand-in (see IabHelper): a completed purchase of one SKU.
 */
package com.telsaza.qasushuffler.util;

public class Purchase {
    private final String mSku;

    /**
     * The real class parses purchase JSON instead.
     */
    Purchase(String sku) {
        mSku = sku;
    }

    public String getSku() { return mSku; }
}
