/*
 * Pairs a payment type with a result code; both are -1 until set.
 */
package app.model

data class PayResultInfo(
    var payType: Int = -1,
    var payResultCode: Int = -1
)
