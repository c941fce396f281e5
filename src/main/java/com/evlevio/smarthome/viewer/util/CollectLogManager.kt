/*
 * Collects diagnostic logs for one device into a zip archive and offers that archive through an
 * email chooser. startCollectLog checks isSupportDeviceLog. When it is supported, it wakes the
 * device, asks the SDK to write device logs into a subfolder of the app log folder, and then zips.
 * Otherwise it zips the app logs at once. Zipping runs on an IO coroutine and reports back on the
 * main thread. startEmail expects the archive at destZipPath to exist already, and release cancels
 * the wake helper, the zip job and any pending collection task.
 */
package com.evlevio.smarthome.viewer.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.model.ZipParameters
import java.io.File
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CollectLogManager(private val application: Application, private val deviceId: String = "", private val zipPwd: String = "") {
    companion object {
        val TAG: String = "CollectLogManager"
    }

    val logPath = "${application.filesDir.absolutePath}/Care"
    val configPath = "$logPath/" + "config/$deviceId"
    /**
     * Device logs sit inside appLogPath, so zipping appLogPath picks them up, while configPath
     * lies outside it and is added to the archive separately.
     */
    val deviceLogPath = "$logPath/" + "log/$deviceId"
    val appLogPath = "$logPath/" + "log"
    /**
     * The archive sits next to the log folder, for example .../Care/log.zip, so it is never zipped
     * into itself.
     */
    val destZipPath = "$appLogPath.zip"

    private val deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo
    private val deviceLowPowerAwakeHelper = DeviceLowPowerAwakeHelper(deviceId)
    private var zipJob: Job? = null
    private var collectLogFileTask: ITask? = null

    /**
     * Cancels ongoing work but leaves any logs or archive already written on disk.
     */
    fun release() {
        deviceLowPowerAwakeHelper.release()
        zipJob?.cancel()
        collectLogFileTask?.cancelRequest()
    }

    fun startCollectLog(onSuccess: Consumer<String>, onError: Runnable) {
        if (isSupportDeviceLog()) {
            // 唤醒设备后收集设备日志，再打包
            deviceLowPowerAwakeHelper.awakeDevice(true, object : IResultCallback {
                override fun onSuccess() {
                    val deviceLogFile = File(deviceLogPath)
                    if (!deviceLogFile.exists()) {
                        deviceLogFile.mkdirs()
                    }
                    // Cancels a collection still running from an earlier call so two tasks do not
                    // write into the same folder at once.
                    collectLogFileTask?.cancelRequest()
                    collectLogFileTask = ZJViewerSdk.getInstance()
                        .newDeviceInstance(deviceId)
                        .collectLogFile(deviceLogFile.absolutePath, object : IResultCallback {
                            override fun onSuccess() {
                                startZipLog(onSuccess, onError)
                            }

                            // A failed device-log collection still zips whatever app logs exist;
                            // only a failed wake-up reports onError.
                            override fun onError(errorCode: Int) {
                                startZipLog(onSuccess, onError)
                            }
                        })
                }

                override fun onError(errorCode: Int) {
                    onError.run()
                }
            })
        } else {
            // 打应用日志
            startZipLog(onSuccess, onError)
        }
    }

    private fun startZipLog(onSuccess: Consumer<String>, onError: Runnable) {
        zipJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val zipSource = File(appLogPath)
                val zipFile = File(destZipPath)
                // Deleting the old archive first makes each run build a fresh zip rather than
                // adding entries to a previous one.
                if (zipFile.exists()) {
                    zipFile.delete()
                }
                val zipParameters = ZipParameters()
                zipParameters.setCompressionMethod(8)
                zipParameters.setCompressionLevel(5)
                // Files are encrypted only when zipPwd is non-empty, with zipPwd as the password.
                if (!TextUtils.isEmpty(zipPwd)) {
                    zipParameters.setEncryptFiles(true)
                    zipParameters.setEncryptionMethod(0)
                    zipParameters.setPassword(zipPwd.toCharArray())
                }
                val zip = ZipFile(destZipPath)
                if (zipSource.isDirectory) {
                    zip.addFolder(zipSource, zipParameters)
                } else {
                    zip.addFile(zipSource, zipParameters)
                }
                val configFile = File(configPath)
                if (configFile.exists() && configFile.isDirectory) {
                    zip.addFolder(configPath, zipParameters)
                }
                // Callbacks are delivered on the main thread, and as children of the same scope
                // they are cancelled together with zipJob.
                launch(Dispatchers.Main) {
                    onSuccess.accept(destZipPath)
                }
            } catch (e: Exception) {
                launch(Dispatchers.Main) {
                    onError.run()
                }
            }
        }
    }


    fun startEmail(
        context: Context,
        requestCode: Int,
        authority: String,
        feedBackEmail: String,
        content: String,
        tip: String
    ) {
        val extraEmail = arrayOf(feedBackEmail)
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sendIntent.putExtra(Intent.EXTRA_TEXT, content)
        sendIntent.putExtra(Intent.EXTRA_EMAIL, extraEmail)
        // The authority must name a FileProvider whose paths cover the app files directory,
        // otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, authority, File(destZipPath))
        context.grantUriPermission(context.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
        sendIntent.type = "application/x-zip-compressed"

        val chooserIntent = Intent.createChooser(sendIntent, tip)
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start the chooser, while an
        // Activity uses startActivityForResult so the caller gets requestCode back.
        if (context !is Activity) chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (context is Activity) {
            context.startActivityForResult(chooserIntent, requestCode)
        } else {
            context.startActivity(chooserIntent)
        }
    }

    /**
     * Device logs are collected only when the SDK version reaches this threshold and the device
     * also reports log collection support.
     */
    fun isSupportDeviceLog() = deviceInfo.sdkVersion >= 16843014 && deviceInfo.isSupportLogCollect
}
