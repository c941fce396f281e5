/*
 * Callbacks a billing client reports through: connection made, purchases updated with a message,
 * an integer billing status, and errors with code and message.
 */
package app.pay;

import org.jetbrains.annotations.NotNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface GooglePayCallback {
    void onConnected();

    void onPurchasesUpdated(@NotNull List<? extends Purchase> purchases, @NotNull String message);

    void onBillingStatus(int billingStatus);

    void onError(int code, @NotNull String message);
}
