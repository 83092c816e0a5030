/*
 * Billing stand-in: in-app billing is a store service that is not rebuilt here. This plain helper
 * answers as the store would for a user who has paid nothing: setup succeeds, the inventory owns
 * nothing and a purchase flow fails. Only a test's own call to setOwnedForTest may mark a SKU as
 * owned. The public key is ignored: no key is checked.
 */
package com.telsaza.qasushuffler.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {

    static final int BILLING_RESPONSE_RESULT_OK = 0;
    static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private static final Set<String> sOwnedSkus = new HashSet<String>();

    private boolean mDebugLog = false;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /** For tests only: the main code never calls it. */
    public static void setOwnedForTest(String sku, boolean owned) {
        if (owned) {
            sOwnedSkus.add(sku);
        } else {
            sOwnedSkus.remove(sku);
        }
    }

    public IabHelper(Context ctx, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        logDebug("Billing stand-in set up.");
        // The listener is called synchronously here, while the real helper calls it only after
        // binding to the billing service.
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        logDebug("Owned SKUs: " + sOwnedSkus);
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."),
                new Inventory(new HashSet<String>(sOwnedSkus)));
    }

    /**
     * The real helper starts the store's purchase screen and reports through handleActivityResult;
     * here the listener is answered at once, and no Activity is started.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        logDebug("Purchase of " + sku + " (request " + requestCode + ")");
        if (sOwnedSkus.contains(sku)) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), new Purchase(sku));
        } else {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing is not available: nothing was paid for " + sku), null);
        }
    }

    void logDebug(String msg) {
        if (mDebugLog) Log.d("IabHelper", msg);
    }
}
