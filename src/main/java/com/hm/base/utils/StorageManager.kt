package com.hm.base.utils

import com.hm.base.BaseApplication
import java.io.File

/**
 * The app's storage folders: a path under the app's external files folder, or under its internal
 * files folder when external storage is unavailable. The folder is created if missing.
 */
object StorageManager {
    @JvmStatic
    fun getStorageDir(path: String): File {
        val context = BaseApplication.getInstance()
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        val dir = File(root, path)
        dir.mkdirs()
        return dir
    }
}
