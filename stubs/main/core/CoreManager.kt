/*
 * Stand-in for the download library's settings holder: where downloaded files are saved.
 */
package core

import java.io.File

object CoreManager {
    @Volatile
    private var savePath: String = File(System.getProperty("java.io.tmpdir") ?: ".", "download").path

    @JvmStatic
    fun getSavePath(): String = savePath

    @JvmStatic
    fun setSavePath(path: String) {
        savePath = path
    }
}
