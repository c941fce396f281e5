/*
 * Looks up a web page URL by type from the native layer, loading the native library first when the
 * SDK has not been initialized.
 */
package com.evlevio.smarthome.viewer.api.webUrl

import androidx.annotation.Keep
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl
import com.evlevio.smarthome.viewer.business.impl.NativeUser
import com.evlevio.smarthome.viewer.constant.WEBUrlTypeEnum

@Keep
object WEBUrlEntity {

    fun getWebUrl(webUrlType: WEBUrlTypeEnum): String {
        // SDK not initialized yet: load the native library before using NativeUser
        if (!ZJViewerSdkImpl.isInitSdk) {
            System.loadLibrary("business")
            NativeUser.getInstance().init()
        }
        val GetRegion = NativeUser.getInstance().GetWebPageUrlByType(webUrlType.intValue())
        ZJLog.d("WEBUrlEntity", "getWebPageUrlByType = $GetRegion")
        // The !! throws NullPointerException if the native lookup returns null.
        return GetRegion!!
    }
}
