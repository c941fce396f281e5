package com.hm.base.utils

import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.content.res.Resources
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.hm.base.BaseApplication
import com.hm.base.download.DownloadItem
import files.toLocalFile
import java.io.File
import com.torrelia.framwork.bean.TimeZoneBean
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

object AppUtils {
    var level = 1
    var limit = Int.MAX_VALUE
    fun getExternalDir(context: Context, type: String?): String? {
        val externalFilesDir = context.getExternalFilesDir(type)
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        return externalFilesDir?.absolutePath ?: getCareDir(context)
    }

    fun getCareDir(context: Context): String? {
        // Only builds the path; the directory is not created here.
        return context.filesDir.absolutePath + "/Care"
    }

    @Synchronized
    fun getPackageName(context: Context): String? {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            info.packageName
        } catch (e: Exception) {
            e.printStackTrace()
            // Null on any lookup failure.
            null
        }
    }

    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }

    fun getAppUid(context: Context): Int {
        var uid = 0
        try {
            val info = context.packageManager.getApplicationInfo(context.packageName, 0)
            uid = info.uid
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // Stays 0 if the package cannot be found.
        return uid
    }

    /**
     * 获取版本信息
     */
    @JvmStatic
    fun getVersionName(context: Context): String? {
        return try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            // Returns "" when the package is not found.
            pi.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取VersionCode
     */
    @Synchronized
    fun getVersionCode(context: Context): Int {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            info.versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            // 0 on any failure.
            0
        }
    }


    fun getMoviesDir(context: Context): String? {
        val extPlayHistoryFile =
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        return if (extPlayHistoryFile != null) {
            extPlayHistoryFile.absolutePath
        } else {
            getCareDir(context)
        }
    }

    /**
     * Returns 1 if the top task belongs to this app, 2 if any other running task does, else 0.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    fun getForegroundStatus(context: Context): Int {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val foregroundForScanO = 0
        val foreground = foregroundForScanO
        // At most 20 tasks are checked. topActivity is asserted non-null below, so a task without
        // one throws.
        val taskInfos: List<ActivityManager.RunningTaskInfo> = manager.getRunningTasks(20)
        val currentPackageName: String? = getPackageName(context)
        if (taskInfos.size > 0) {
            // Index 0 is the most recent task.
            if (taskInfos[0].topActivity!!.packageName == currentPackageName) {
                return 1
            }
        }
        for (info in taskInfos) {
            if (info.topActivity!!.packageName == currentPackageName) {
                return 2
            }
        }
        // Always 0 here.
        return foreground
    }

    /**
     * 判断进程是否存活
     *
     * @param context
     * @param pid
     */
    fun isProcessAlive(context: Context, pid: Int): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runnings: List<ActivityManager.RunningAppProcessInfo> = manager.getRunningAppProcesses()
        for (info in runnings) {
            // Matches by pid alone, among the processes this call reports.
            if (info.pid == pid) {
                return true
            }
        }
        return false
    }

    fun isAppInForeground(context: Context): Boolean {
        val activityManager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses: MutableList<RunningAppProcessInfo> = activityManager.runningAppProcesses
        for (appProcess in appProcesses) {
            // Only the main process, named after applicationInfo, counts; other processes of the
            // app are ignored.
            if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == context.applicationInfo.processName) {
                return true
            }
        }
        return false
    }

    fun killAllProcesses(activity: Activity) {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runnings: List<ActivityManager.RunningAppProcessInfo> = manager.getRunningAppProcesses()
        for (info in runnings) {
            // Other processes go first, because killing our own pid ends this loop.
            if (info.pid != Process.myPid()) {
                Process.killProcess(info.pid)
            }
        }
        Process.killProcess(Process.myPid())
        // Reached only if killProcess on our own pid returns.
        System.exit(0)
    }

    fun openAppMarket(mContext: Context, appPkg: String, marketPkg: String?) {
        try {
            // An empty package id does nothing.
            if (TextUtils.isEmpty(appPkg)) return
            val uri: Uri = Uri.parse("market://details?id=" + appPkg)
            val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
            // Without marketPkg, the system picks any handler of the market URI.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            // Required when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        } catch (e: java.lang.Exception) {
            // Also swallows the failure when no handler exists.
            e.printStackTrace()
        }
    }

    /**
     * The time zone list of old-protocol devices: one bean per zone the system knows, with its id
     * ("Asia/Shanghai"), its name (the id's place, "Shanghai"), its offset text ("GMT+08:00") and
     * its raw offset in milliseconds as text ("28800000"). A fresh list on every call, so callers
     * may filter it.
     */
    @JvmStatic
    fun loadTimeZones(context: Context): MutableList<TimeZoneBean> {
        val list = ArrayList<TimeZoneBean>()
        for (id in TimeZone.getAvailableIDs()) {
            if (!id.contains('/') || id.startsWith("Etc/") || id.startsWith("SystemV/")) continue
            val zone = TimeZone.getTimeZone(id)
            val offset = zone.rawOffset
            val minutes = Math.abs(offset) / 60000
            val bean = TimeZoneBean()
            bean.id = id
            bean.name = id.substring(id.lastIndexOf('/') + 1).replace('_', ' ')
            bean.time = String.format(Locale.US, "GMT%s%02d:%02d", if (offset < 0) "-" else "+", minutes / 60, minutes % 60)
            bean.rawoffset = offset.toString()
            list.add(bean)
        }
        return list
    }

    /** The file provider the app registers for handing its files to other apps. */
    private const val FILE_PROVIDER_AUTHORITY = "com.rtp2p.tkx.weihomepro.fileprovider"

    /** Base64 (no line breaks) of the text's UTF-8 bytes; the account is stored this way. */
    @JvmStatic
    fun encryptToBase64(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    /** The text that encryptToBase64 stored; "" for an empty or malformed value. */
    @JvmStatic
    fun decryptBase64(encoded: String?): String {
        if (encoded.isNullOrEmpty()) return ""
        return try {
            String(Base64.decode(encoded, Base64.NO_WRAP), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    /** dp in pixels on the context's screen, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /** dp in pixels on the device's screen, for callers that have no context at hand. */
    @JvmStatic
    fun dpToPxApp(dp: Float): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /** The system status bar's height in pixels, 0 when the system names none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Hides (true) or shows (false) the status bar over the activity's window. */
    @JvmStatic
    fun setFullScreen(activity: Activity, fullScreen: Boolean) {
        if (fullScreen) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /** Offers one local picture or video to other apps through the system share sheet. */
    @JvmStatic
    fun shareFile(activity: Activity, path: String?) {
        if (path.isNullOrEmpty()) return
        val file = File(path)
        val uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = if (path.endsWith(".mp4", true)) "video/*" else "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Offers the downloaded files of the items to other apps: type 1 shares them as pictures,
     * any other type as files of any kind.
     */
    @JvmStatic
    fun shareDownloads(activity: Activity, items: List<DownloadItem>, type: Int) {
        val uris = ArrayList<Uri>()
        for (item in items) {
            uris.add(FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, item.url.toLocalFile()))
        }
        if (uris.isEmpty()) return
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = if (type == 1) "image/*" else "*/*"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
