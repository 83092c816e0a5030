/*
 * Billing stand-in (see IabHelper): the SKUs the user owns.
 */
package com.telsaza.qasushuffler.util;

import java.util.Set;

public class Inventory {
    /**
     * Unlike the real class, this keeps no Purchase objects.
     */
    private final Set<String> mOwnedSkus;

    Inventory(Set<String> ownedSkus) {
        mOwnedSkus = ownedSkus;
    }

    public boolean hasPurchase(String sku) { return mOwnedSkus.contains(sku); }
}
