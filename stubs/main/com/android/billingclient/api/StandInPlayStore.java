/*
 * Stand-in for the Play store behind the billing client stand-in: the products it offers and the
 * purchases made. It offers nothing and answers every purchase unpaid until a test's own call adds a
 * product (offer) or pays the next purchase (payNextPurchase).
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInPlayStore {
    private static final Map<String, ProductDetails> offered = new LinkedHashMap<>();
    private static final Map<String, Purchase> purchases = new LinkedHashMap<>();
    private static boolean payNext;

    private StandInPlayStore() {
    }

    /** For tests: the store offers this product at this price. */
    public static synchronized void offer(String productId, String productType, String formattedPrice, String currencyCode) {
        offered.put(productId, new ProductDetails(productId, productType, formattedPrice, currencyCode));
    }

    /** For tests: the next purchase flow ends paid. */
    public static synchronized void payNextPurchase() {
        payNext = true;
    }

    /** For tests: forgets products, purchases and the paid mark. */
    public static synchronized void reset() {
        offered.clear();
        purchases.clear();
        payNext = false;
    }

    static synchronized ProductDetails find(String productId, String productType) {
        ProductDetails details = offered.get(productId);
        return details != null && details.getProductType().equals(productType) ? details : null;
    }

    static synchronized Purchase purchase(ProductDetails details) {
        if (!payNext || details == null) {
            return null;
        }
        payNext = false;
        String token = "token-" + (purchases.size() + 1);
        Purchase purchase = new Purchase(details.getProductId(), token, "subs".equals(details.getProductType()));
        purchases.put(token, purchase);
        return purchase;
    }

    static synchronized boolean consume(String token) {
        return purchases.remove(token) != null;
    }

    static synchronized boolean acknowledge(String token) {
        Purchase purchase = purchases.get(token);
        if (purchase == null) {
            return false;
        }
        purchase.setAcknowledged(true);
        return true;
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase p : purchases.values()) {
            if (p.isAutoRenewing() == "subs".equals(productType)) {
                list.add(p);
            }
        }
        return list;
    }
}
