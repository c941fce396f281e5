/*
 * Stand-in for the value types, parameters and listeners of Google Play Billing's client library
 * (not served by the registries here): only the members that the app calls. See BillingClient.
 */
package com.android.billingclient.api

import org.json.JSONObject

class BillingResult private constructor(val responseCode: Int, val debugMessage: String) {
    class Builder {
        private var code = 0
        private var message = ""
        fun setResponseCode(code: Int) = apply { this.code = code }
        fun setDebugMessage(message: String) = apply { this.message = message }
        fun build() = BillingResult(code, message)
    }

    override fun toString() = "BillingResult(responseCode=$responseCode, debugMessage=$debugMessage)"

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    formattedPrice: String,
    priceCurrencyCode: String
) {
    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceCurrencyCode: String)
    class PricingPhase(val formattedPrice: String, val priceCurrencyCode: String)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? =
        if (productType == "subs") null else OneTimePurchaseOfferDetails(formattedPrice, priceCurrencyCode)
    /**
     * Each subscription gets exactly one offer, whose token is "offer-" plus the product id, with
     * one pricing phase at the given price. Play's library reads offers and phases from the store,
     * where a product can have several.
     */
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? =
        if (productType != "subs") null
        else listOf(SubscriptionOfferDetails("offer-$productId", PricingPhases(listOf(PricingPhase(formattedPrice, priceCurrencyCode)))))
}

class SkuDetails

class Purchase internal constructor(productId: String, val purchaseToken: String, val isAutoRenewing: Boolean) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    val products: List<String> = listOf(productId)
    /**
     * This is always PURCHASED, so no pending purchase ever appears, whereas Play's library reads
     * the state from the purchase data.
     */
    val purchaseState = PurchaseState.PURCHASED
    /**
     * This is writable so that the store's acknowledge call can set it, whereas Play's library
     * reads it from the purchase data.
     */
    var isAcknowledged = false
    val originalJson: String = JSONObject().put("productId", productId).put("purchaseToken", purchaseToken)
        .put("purchaseState", purchaseState).put("autoRenewing", isAutoRenewing).toString()

    override fun toString() = "Purchase. Json: $originalJson"
}

class QueryProductDetailsParams private constructor(val products: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<Product> = emptyList()
        fun setProductList(list: List<Product>) = apply { this.list = list }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(type: String) = apply { this.type = type }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(details: ProductDetails) = apply { this.details = details }
            fun setOfferToken(token: String) = apply { this.token = token }
            fun build() = ProductDetailsParams(details!!, token)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}
