/*
 * Models the album payment flow as one closed set of states. Classes carry loaded pay info,
 * services, tabs, album types or the selected package. Singleton objects mark the payment phases
 * from idle to done, failed or cancelled.
 */
package com.torrelia.care.viewer.album

import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean
import com.hm.bean.AlbumInfo
import com.torrelia.care.viewer.adapter.AlbumServiceItem
import com.torrelia.framwork.network.model.PayInfoBean

sealed class AlbumPayState {


    class AlbumPayInfoLoaded(val payInfoList: List<PayInfoBean>) : AlbumPayState()

    class AlbumPackageSelected(val packageInfo: ChargePackageBean?) : AlbumPayState()

    class AlbumServicesLoaded(
        val payInfoList: List<PayInfoBean>,
        val albumServiceList: List<AlbumServiceItem>
    ) : AlbumPayState()

    class AlbumTabsLoaded(val albumTabList: List<AlbumTabInfo>) : AlbumPayState()

    class AlbumTypesLoaded(val albumTypeList: List<AlbumInfo>) : AlbumPayState()

    object AlbumPayIdle : AlbumPayState()

    object AlbumPayPending : AlbumPayState()
    
    object AlbumPayStarted : AlbumPayState()

    object AlbumPayDone : AlbumPayState()

    /**
     * Equality is by type alone, with a fixed hash; toString returns "PayGoodInfoFail" instead of
     * the class name.
     */
    object AlbumPayFailed : AlbumPayState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is AlbumPayFailed
        }

        override fun hashCode(): Int {
            return 1817302295
        }

        override fun toString(): String {
            return "PayGoodInfoFail"
        }
    }

    object AlbumPayCancelled : AlbumPayState()
}
