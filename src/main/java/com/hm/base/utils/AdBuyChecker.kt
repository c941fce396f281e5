package com.hm.base.utils

import android.content.Context

/**
 * Whether ads are to be left out because the user bought the ad-free option a moment ago
 * (the time AdBuyHelper reads).
 */
object AdBuyChecker {
    fun checkAdBuy(context: Context): Boolean {
        return AdBuyHelper.isAdBoughtRecently(context)
    }
}
