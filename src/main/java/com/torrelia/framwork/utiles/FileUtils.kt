/*
 * Static file helpers for an Android app: checking external storage, copying bytes between files,
 * resolving folders under the app's storage root, and deleting files. Both copy methods stream
 * 2048-byte chunks from an input stream to an output stream. They log any failure, rethrow it, and
 * close both streams in finally. Folder lookups build the path from PathUtils and the
 * BaseApplication instance and create the folder on demand. Folder deletion works by deleteFile
 * and deleteAllFiles calling each other down the tree.
 */
package com.torrelia.framwork.utiles

import android.os.Environment
import android.util.Log
import com.evlevio.smarthome.viewer.api.ZJLog
import com.hm.base.BaseApplication
import com.torrelia.framwork.tools.PathUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

class FileUtils {

    companion object {
        fun isExternalStorageMounted(): Boolean {
            val state = Environment.getExternalStorageState()
            return Environment.MEDIA_MOUNTED == state
        }

        @Throws(IOException::class)
        fun copyFile(input: File, output: File) {
            var inStream: FileInputStream? = null
            var fs: FileOutputStream? = null
            var reader: BufferedReader? = null
            try {
                val newfile = File(output, "splash.jpg")
                inStream = FileInputStream(input) //读入原文件
                fs = FileOutputStream(newfile)
                reader = BufferedReader(InputStreamReader(inStream))
                val buffer = ByteArray(2048)
                var byteread: Int
                // read returns -1 at end of stream, and each write uses only the byteread bytes
                // that were actually filled.
                while (inStream.read(buffer).also { byteread = it } > -1) {
                    fs.write(buffer, 0, byteread)
                }
            } catch (e: java.lang.Exception) {
                ZJLog.i("copyFile", "失败$e")
                throw e
            } finally {
                inStream?.close()
                fs?.close()
            }
        }

        @Throws(IOException::class)
        fun copyFileByPath(inPath: String, outPath: String) {
            var inStream: FileInputStream? = null
            var fs: FileOutputStream? = null
            var reader: BufferedReader? = null
            try {
                val oldfile = File(inPath)
                val newfile = File(outPath)
                if (newfile.exists()) {
                    newfile.mkdirs()
                }
                inStream = FileInputStream(oldfile) //读入原文件
                fs = FileOutputStream(newfile)
                reader = BufferedReader(InputStreamReader(inStream))
                val buffer = ByteArray(2048)
                var byteread: Int
                while (inStream.read(buffer).also { byteread = it } > -1) {
                    fs.write(buffer, 0, byteread)
                }
                // The source is deleted only after the whole copy has succeeded, so the method
                // acts as a move; if anything throws before this point, the source stays.
                oldfile.delete()
            } catch (e: java.lang.Exception) {
                ZJLog.i("copyFile", "失败$e")
                throw e
            } finally {
                inStream?.close()
                fs?.close()
            }
        }

        fun getOrCreateDir(path: String?): File {
            // A null path resolves to the Care folder itself.
            val filePath = path ?: ""
            val parentFile = File(PathUtils.getDirPath(BaseApplication.getInstance(), "Care"),
                filePath)
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }
            ZJLog.d("FileUtil", "createFile path exists = " + parentFile.exists())
            return parentFile
        }

        /**
         * The folder at path under the app's storage root (not under "Care"), created when missing.
         */
        fun getDirectory(path: String): File {
            val dir = File(PathUtils.getRootPath(BaseApplication.getInstance()), path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir
        }

        /**
         * Creates the folder as a side effect before returning its absolute path.
         */
        fun getFilePath(path: String): String {
            return getDirectory(path).absolutePath
        }

        /** The folder at path under the app's storage root, created when missing. */
        @JvmStatic
        fun getFileDir(path: String): File {
            return getDirectory(path)
        }

        /** Deletes a file, or a folder with everything in it. */
        @JvmStatic
        fun deleteFile(file: File) {
            if (file.isDirectory) {
                // Children are removed first, since File.delete fails on a non-empty folder.
                deleteAllFiles(file)
            }
            file.delete()
        }

        /** Deletes everything inside the folder dir; the folder itself stays. */
        @JvmStatic
        fun deleteAllFiles(dir: File) {
            // listFiles gives null when dir is not a folder or cannot be read, and then nothing is
            // deleted.
            dir.listFiles()?.forEach { deleteFile(it) }
        }

        fun deleteFile(path: String?) {
            // Unlike deleteFile(File), this removes only one entry, so a non-empty folder stays
            // and result is false; a null path makes File throw, which is caught here.
            try {
                val result = File(path).delete()
                Log.e("FileUtil", "deletefile: result:$result")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

}
