/*
 * Returns a lasting phone id: the cached value in file_common, else ANDROID_ID, else a random
 * UUID, each new value saved back.
 */
package com.hm.base.utils

import android.content.Context
import android.provider.Settings
import com.evlevio.smarthome.viewer.util.EasySP

/**
 * @desc 手机唯一码 android_id
 */
object DeviceIdHelper {

    fun getPhoneId(context: Context): String? {
        var phoneId = EasySP.init(context, "file_common").getString("phone_id")
        if (phoneId == null || phoneId.isEmpty()) {
            phoneId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            EasySP.init(context, "file_common").putString("phone_id", phoneId)
        }

        // Still empty when ANDROID_ID is null or empty; a UUID then replaces the stored value.
        if (phoneId == null || phoneId.isEmpty()) {
            phoneId = AppUtils.generateUuid()
            EasySP.init(context, "file_common").putString("phone_id", phoneId)
        }
        return phoneId
    }
}
