package app.pay;

import bc.k_2;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The purchases list uses "? extends Purchase", so callers can read it but not add to it.
 */
public interface GooglePayCallback {
    void onConnected();

    void onPurchasesUpdated(@k_2 List<? extends Purchase> purchases, @k_2 String message);

    void onBillingStatus(int billingStatus);

    void onError(int code, @k_2 String message);
}
