/*
 * Exposes a lazily created shared instance, a set of integer status codes, and a private map from
 * string keys to mutable lists of ChargePackageBean entries.
 */
package com.torrelia.framwork.manager

import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean

class ChargePackageCache {

    private val TAG = ChargePackageCache::class.java.simpleName

    companion object {
        private var instance: ChargePackageCache? = null

        @JvmStatic
        fun getInstance(): ChargePackageCache {
            if (instance == null) {
                synchronized(ChargePackageCache::class.java) {
                    if (instance == null) {
                        instance = ChargePackageCache()
                    }
                }
            }
            return instance!!
        }

        const val STATUS_UNKNOWN = -99

        const val STATUS_ACTIVE = 1

        const val STATUS_INACTIVE = 2

        const val STATUS_EXPIRED = 8

        const val STATUS_PENDING = 9

        const val STATUS_LIMIT = 20

    }

    private val chargePackages: MutableMap<String, MutableList<ChargePackageBean>> = HashMap()

}
