/*
 * Collects device and app logs for export and relays the results of per-device log downloads.
 * requestDownload starts one SendLogTask per usable device, registers this manager as that task's
 * DownLoadCallBack and keeps the task in tasks. Task results come back through requestSuccess and
 * requestFail, which forward them to the single callBack set by setCallBack. exportLog zips and
 * emails logs on a pool thread, then asks each tracked task to prepare its log directory again.
 */
package com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog

import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.ZJLog
import com.hm.base.BaseApplication
import com.torrelia.carepro.resourcesmodule.ThreadPoolManager
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.tools.PathUtils
import com.torrelia.framwork.utiles.LogSender
import com.torrelia.framwork.utiles.ToastUtils
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog.task.SendLogTask
import v6.DownLoadCallBack
import java.io.File
import java.util.Collections

class SendLogManager : DownLoadCallBack {

    private var callBack: DownLoadCallBack? = null
    /**
     * Synchronized because requestDownload and clearDeviceLog change the list on the caller's
     * thread while packLogs reads it on a pool thread.
     */
    private val tasks: MutableList<SendLogTask> = Collections.synchronizedList(mutableListOf())

    fun setCallBack(callBack: DownLoadCallBack) {
        this.callBack = callBack
    }

    fun exportLog(isExportAppLog: Boolean) {
        ThreadPoolManager.getInstance().executor.execute {
            packLogs(isExportAppLog)
        }
    }

    /**
     * Finds the task by building a new SendLogTask for the same device and passing it to indexOf,
     * so the match comes from SendLogTask's equals. Only the first match is cancelled and removed.
     */
    fun clearDeviceLog(deviceId: String) {
        if (!TextUtils.isEmpty(deviceId)) {
            val task = SendLogTask(BaseApplication.getInstance(), deviceId)
            task.let {
                val index = tasks.indexOf(it)
                if (index != -1) {
                    tasks[index].cancel()
                    tasks.remove(tasks[index])
                }
            }
        }
        val deviceLogsDirectory =
            "${PathUtils.getRootPath(BaseApplication.getInstance())}/log/deviceLog/$deviceId"
        val deviceLogFile = File(deviceLogsDirectory)
        if (deviceLogFile.exists()) {
            deleteFile(deviceLogFile)
        }


    }

    fun requestDownload(deviceId: String?) {
        val isDeviceUsable = DeviceManager.getInstance().isDeviceUsable(deviceId)
        if (!isDeviceUsable) {
            this.callBack?.requestFail(deviceId)
            ToastUtils.showLongBottom(BaseApplication.getInstance().getString(R.string.warnning_streamer_offline))
            return
        }
        val task = SendLogTask(BaseApplication.getInstance(), deviceId)
        task.setCallback(this)
        task.sendLog(deviceId)
        tasks.add(task)
    }

    private fun packLogs(isExportAppLog: Boolean) {
        val zipPath: String
        if (isExportAppLog) {
            zipPath = PathUtils.getRootPath(BaseApplication.getInstance())
        }else {
            zipPath = "${PathUtils.getRootPath(BaseApplication.getInstance())}/log/deviceLog/"
        }

        // For an app export, the config directory is zipped from root/log first, using its own
        // sender that is released before the main sender is obtained.
        if (isExportAppLog) {
            val configDirectory = "$zipPath/config/"
            val sender = LogSender.getInstance(configDirectory)
            sender.zipConfig(
                "", "$zipPath/log"
            )
            sender.release()
        }
        try {
            val sender = LogSender.getInstance(zipPath)
            if (isExportAppLog) {
                sender.zipLogs("<zip-password>")
            } else {
                sender.zipDeviceLog("<zip-password>")
            }

            sender.sendEmail()
            // Iterates over a copy taken under the list's lock, so a task added or removed
            // meanwhile does not disturb the loop.
            for (task in synchronized(tasks) { tasks.toList() }) {
                task.prepareLogDir()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ZJLog.d("SendLogViewModel", " e = ${e.message}")
        }
    }


    /**
     * Deletes depth first, removing children before their directory, because File.delete does not
     * remove a non-empty directory. A null listFiles result is treated like an empty one.
     */
    private fun deleteFile(file: File) {
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files.isNullOrEmpty()) {
                file.delete()
                return
            }
            files.forEach {
                deleteFile(it)
            }
            file.delete()
        } else {
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Synchronized on this manager, so results from several tasks reach callBack one at a time.
     */
    @Synchronized
    override fun requestSuccess(url: String?) {
        callBack?.requestSuccess(url)
        ZJLog.e("sendLog", "downloadLog Success")

    }

    @Synchronized
    override fun requestFail(deviceId: String?) {
        callBack?.requestFail(deviceId)
        ZJLog.e("sendLog", "downloadLog Faild")

    }
}
