/*
 * Gathers file helpers for app storage: checking the external storage state, copying a file into a
 * folder as splash.jpg, building paths under a Care directory, deleting files and folder trees,
 * and reading text assets. Storage paths come from getStorageDir, which prefers the app-specific
 * external folder and falls back to an internal Care folder; createCareFile builds on it. The
 * deletion helpers and readAssetFile catch exceptions inside their bodies and only print or log
 * them, so callers see no thrown error from that work.
 */
package app.util

import android.content.Context
import android.os.Environment
import android.util.Log
import com.evlevio.smarthome.viewer.api.ZJLog
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader

object FileUtil {
    /**
     * Resolves to FileUtil; only readAssetFile logs under it.
     */
    private val TAG = FileUtil::class.simpleName

    fun isSdCardMounted(): Boolean {
        val state = Environment.getExternalStorageState()
        // True only for a read-write mount; a read-only mount gives false.
        return Environment.MEDIA_MOUNTED == state
    }

    /**
     * 复制文件
     */
    fun copyFile(input: File, output: File) {
        // Declared outside try so finally closes whichever streams were opened; if opening input
        // fails, the output file is never created.
        var fileInputStream: FileInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        // Output is treated as a directory: the copy always lands in output/splash.jpg,
        // overwriting any existing file of that name.
        val file = File(output, "splash.jpg")
        try {
            fileInputStream = FileInputStream(input)
            fileOutputStream = FileOutputStream(file)
            val buffered = BufferedReader(
                InputStreamReader(fileInputStream)
            )
            var readCount: Int
            val buffer = ByteArray(2048)
            // read returns -1 at end of input, and each pass writes exactly the bytes read, so a
            // 5000-byte file is copied as 2048, 2048 and 904.
            while (fileInputStream.read(buffer).also { readCount = it } > -1) {
                fileOutputStream.write(buffer, 0, readCount)
            }
        } catch (e: Exception) {
            // The failure is logged and swallowed, so the method returns normally either way.
            ZJLog.i("copyFile", "失败" + e)
        } finally {
            fileInputStream?.close()
            fileOutputStream?.close()
        }
    }

    fun createCareFile(context: Context, fileName: String?): File {
        // A null name becomes empty, and File(path, "") then stands for the Care folder itself.
        var fileName = fileName
        if (fileName == null) {
            fileName = ""
        }
        val path = getStorageDir(context, "Care").toString()
        val picFile = File(path, fileName)
        if (!picFile.exists()) {
            // For a file name only its folder is made, so the file can be written; with no name
            // the Care folder itself is made.
            (if (fileName.isEmpty()) picFile else picFile.parentFile)?.mkdirs()
        }
        // For a named file this is false unless it already existed, since only its folder is made;
        // the caller creates it by writing.
        ZJLog.d("FileUtil", "createFile path exists = " + picFile.exists())
        return picFile
    }

    fun deleteDirectory(file: File) {
        try {
            if (!file.exists()) {
                return
            }
            val files = file.listFiles()
            // Null means the path is not a listable directory, for example a plain file; the path
            // itself is then deleted.
            if (files == null || files.isEmpty()) {
                file.delete()
                return
            }
            // File.delete fails on a non-empty folder, so this pass removes files and empty
            // subfolders and leaves full ones for the loop below.
            for (f in files) {
                f.delete()
            }
            for (i in files.indices) {
                val f = files[i]
                if (f.isDirectory) {
                    // Each subtree is cleared to any depth, so this directory can then be deleted.
                    deleteRecursively(f.absoluteFile)
                }
            }
            // The children are gone by now, so the folder itself can be removed.
            file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteRecursively(file: File) {
        try {
            if (!file.exists()) {
                return
            }

            // A plain file argument is deleted at once; folders go through the same two passes as
            // deleteDirectory.
            if (file.isFile) {
                file.delete()
                return
            }

            val files: Array<out File>? = file.listFiles()
            // An empty directory is deleted directly.
            if (files == null || files.isEmpty()) {
                file.delete()
                return
            }

            for (child in files) {
                child.delete()
            }

            for (i in files.indices) {
                val f: File = files[i]
                if (f.isDirectory) {
                    deleteRecursively(f.absoluteFile)
                }
            }

            file.delete()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun deleteFile(location: String?) {
        try {
            // A null location makes the File constructor throw NullPointerException, which the
            // catch prints.
            val file = File(location)
            val result = file.delete()
            // Logged at error level whether or not the delete succeeded; false covers a missing
            // path or a non-empty folder.
            Log.e("FileUtil", "deletefile: result:$result")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes direct children only, then the folder; an empty or unlistable folder is left in
     * place because the method returns first.
     */
    fun deleteFilesInDirectory(file: File) {
        try {
            val files = file.listFiles()
            if (files == null || files.isEmpty()) {
                return
            }
            for (i in files.indices) {
                files[i].delete()
            }
            file.delete()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getStorageDir(context: Context, url: String): String {
        // A null result, as when shared storage is unavailable, switches to the internal Care path
        // whatever url was.
        val dir = context.getExternalFilesDir(url)
        return if (dir != null) {
            dir.absolutePath
        } else getInternalCareDir(context)
    }

    fun getInternalCareDir(context: Context): String {
        val filesDir = context.filesDir
        // Builds the path only; the folder is not created here.
        return filesDir.absolutePath + "/" + "Care"
    }

    fun readAssetFile(context: Context, fileName: String): String {
        val sb = StringBuilder()
        try {
            // Reads the asset named by fileName.
            val isr = InputStreamReader(
                context.assets.open(fileName)
            )
            val br = BufferedReader(isr)
            br.use {
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            }
        } catch (e: java.lang.Exception) {
            // On failure the text read so far is returned, which is empty if the asset could not
            // be opened.
            ZJLog.d(TAG, "error:" + e.message)
        }
        return sb.toString()
    }
}
