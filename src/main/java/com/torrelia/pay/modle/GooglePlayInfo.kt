package com.torrelia.pay.modle

/**
 * A Google Play product as the cloud page sees it: the product id (google_key), the price that Play
 * reports with its currency, and, when reported, its subscription type as the packages number it
 * ("1" a subscription, "0" one-time). Parsed from the page's JSON and sent back to it; equal infos
 * count once.
 */
data class GooglePlayInfo(
    var google_key: String? = null,
    var currency_symbol: String? = null,
    var price: String = "",
    var subscription: String? = null
)
