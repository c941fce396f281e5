package com.hm.base.utils

import android.os.Environment
import java.io.File

/**
 * Folders of the app under the external storage root.
 */
object StorageManager {
    /**
     * The folder at [path] under the external storage root (for example "Care/app_files/env"),
     * made if it is not there yet, so files can be created in it.
     */
    @JvmStatic
    fun getStorageDir(path: String): File {
        val dir = File(Environment.getExternalStorageDirectory(), path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }
}
