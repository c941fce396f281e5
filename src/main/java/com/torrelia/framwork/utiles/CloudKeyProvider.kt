package com.torrelia.framwork.utiles

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.torrelia.framwork.tools.PathUtils
import java.io.File

/**
 * The picture that stands for a device on the cloud service pages: the last live snapshot the app
 * saved for it (Care/app_files/image/<device id>.jpg under the app's root path), or null when there
 * is none.
 */
class CloudKeyProvider private constructor(private val rootPath: String) {

    companion object {
        @JvmStatic
        fun getProvider(context: Context): CloudKeyProvider {
            return CloudKeyProvider(PathUtils.getRootPath(context))
        }
    }

    fun getKey(deviceId: String?): Bitmap? {
        if (deviceId.isNullOrEmpty()) return null
        val file = File(File(rootPath, "Care/app_files/image"), "$deviceId.jpg")
        if (!file.exists()) return null
        return try {
            BitmapFactory.decodeFile(file.absolutePath)
        } catch (e: OutOfMemoryError) {
            null
        }
    }
}
