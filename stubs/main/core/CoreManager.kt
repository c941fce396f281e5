/*
 * Stand-in for the download library's settings holder: where downloaded files are saved. Unless
 * told otherwise, the app's own storage, as the library saves on a phone: the app's external
 * files folder for downloads (or its files folder when no external storage is mounted).
 */
package core

import android.os.Environment
import com.hm.base.BaseApplication
import java.io.File

object CoreManager {
    @Volatile
    private var savePath: String? = null

    @JvmStatic
    fun getSavePath(): String = savePath ?: BaseApplication.getInstance().let { app ->
        (app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(app.filesDir, "download")).path
    }

    @JvmStatic
    fun setSavePath(path: String) {
        savePath = path
    }
}
