/*
 * Receives billing events: connection, purchase results paired with the caller's order number,
 * status codes and errors.
 */
package app.pay

import com.android.billingclient.api.Purchase

interface GooglePayCallback {
    fun onConnected()

    fun onPurchasesUpdated(purchases: List<Purchase>, curOrderNo: String?)

    fun onBillingStatus(status: Int)

    fun onError(code: Int, message: String?)
}
