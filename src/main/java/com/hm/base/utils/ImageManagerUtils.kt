/*
 * Moves image and media files to where the gallery can find them. It copies a file into the app's
 * Pictures directory and adds a MediaStore row for the copy, adds rows for paths as given, moves
 * every file in public Downloads into DCIM/hm, and asks the media scanner to index a file.
 * copyImageToGallery chains the private helpers in order: createPictureFile, copyFile, then
 * insertImageUri. The object holds no state, and IOExceptions are caught and printed, so callers
 * see a null Uri or simply no moved file.
 */
package com.hm.base.utils

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.util.LogUtil
import com.hm.base.BaseApplication
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object ImageManagerUtils {

    /** The one helper, under the name the download screens reach it by. */
    val instance: ImageManagerUtils
        get() = this

    /**
     * The single transferFrom call asks for the whole source size starting at position 0. Both
     * channels are closed by use even if the copy throws, the output channel first.
     */
    private fun copyFile(source: File?, target: File) {
        FileInputStream(source).channel.use { inputChannel ->
            FileOutputStream(target).channel.use { outputChannel ->
                outputChannel.transferFrom(inputChannel, 0L, inputChannel.size())
            }
        }
    }

    /**
     * If a file of that name already exists, createNewFile leaves it in place and copyFile then
     * overwrites it, because FileOutputStream truncates.
     */
    private fun createPictureFile(context: Context, filename: String): File {
        val pictureDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File(pictureDirectory, filename)
        file.createNewFile()
        return file
    }

    /**
     * The row records the current time as DATE_TAKEN and always labels the file image/jpeg
     * whatever its real format. ContentResolver.insert returns null when no row is created.
     */
    private fun insertImageUri(context: Context, path: String): Uri? {
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        contentValues.put(MediaStore.Images.Media.DATA, path)
        return context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
    }

    /**
     * Called by the media scanner once a file has been scanned.
     */
    private fun logScanResult(path: String?, uri: Uri?) {
        // 记录扫描后的文件路径和URI
        LogUtil.debug("moveTo", "Uri:$uri")
        LogUtil.debug("moveTo", "path:$path")
    }

    /**
     * Logs the public Pictures and Downloads directory paths.
     */
    fun logStorageDirectories() {
        val picPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val videoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        LogUtil.debug("hjy", "picPath:$picPath")
        LogUtil.debug("hjy", "videoPath:$videoPath")
    }

    /**
     * Unlike insertImageUri, this sets TITLE and DESCRIPTION but no DATE_TAKEN. It copies nothing,
     * so the row points at imagePath as given.
     */
    fun insertImage(context: Context, title:String,imagePath: String): Uri? {
        LogUtil.debug("hjy", "imagePath:$imagePath")
        val values = ContentValues()

        values.put(MediaStore.Images.Media.TITLE, title)
        values.put(MediaStore.Images.Media.DESCRIPTION, "")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.DATA, imagePath)

        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        return uri
    }

    /**
     * Only regular files directly inside Downloads are moved; directories are skipped and not
     * walked into. A file with the same name in DCIM/hm is overwritten.
     */
    fun moveDownloadsToDcim() {
        // 获取下载文件夹的路径
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // 获取或创建自定义文件夹
        val customDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path + "/hm")

        // mkdir creates only the last directory, hm, inside DCIM.
        if (!customDir.exists()) {
            customDir.mkdir()
        }

        // 获取下载文件夹中的所有文件
        val downloadedFiles: Array<File>? = downloadsDir.listFiles()

        // 遍历每个文件，将其移动到自定义文件夹
        downloadedFiles?.forEach { downloadedFile ->
            if (downloadedFile.isFile) {
                // If reading or writing throws, the delete below is skipped, so the source file
                // stays in Downloads.
                try {
                    FileInputStream(downloadedFile).use { inputStream ->
                        FileOutputStream(File(customDir, downloadedFile.name)).use { outputStream ->

                            val buffer = ByteArray(1024)
                            var bytesRead: Int

                            // read returns -1 at the end of the file, which stops the loop. A
                            // 2500-byte file, for example, is copied in chunks of 1024, 1024 and
                            // 452 bytes.
                            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                        }
                    }

                    // 删除源文件
                    downloadedFile.delete()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Nothing happens for a path that does not exist. Passing null MIME types lets the scanner
     * work out the type from the file extension.
     */
    fun scanMediaFile(filePath: String) {
        val videoFile = File(filePath)
        if (videoFile.exists()) {
            MediaScannerConnection.scanFile(
                BaseApplication.getInstance(),
                arrayOf(videoFile.absolutePath),
                null
            ) { path, uri ->
                logScanResult(path, uri)
            }
        }
    }

    /**
     * Both arguments are force-unwrapped, so null input throws NullPointerException, which the
     * IOException catch does not handle. The method returns null when the copy fails or the insert
     * creates no row.
     */
    fun copyImageToGallery(context: Context?, originPath: String?): Uri? {
        var imageUri: Uri? = null
        val file = File(originPath!!)
        try {
            val filename = file.name
            val newFile = createPictureFile(context!!, filename)
            copyFile(file, newFile)
            val newPath = newFile.absolutePath
            imageUri = insertImageUri(context, newPath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imageUri
    }
}
