package com.torrelia.framwork.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.hm.base.utils.AppContextManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's storage paths (created when missing), its version, its running state and the
 * request/notification id counters shared by the notification code.
 */
public final class PathUtils {
    /** Running state: no task of the app is alive. */
    public static final int STATE_NOT_RUNNING = 0;
    /** Running state: the app's process is in the foreground. */
    public static final int STATE_FOREGROUND = 1;
    /** Running state: the app has tasks but is in the background. */
    public static final int STATE_BACKGROUND = 2;

    public static int requestCode = 0;
    public static int maxRequestCode = 10000;
    public static int notifyId = 0;
    public static int notifyIdMax = 10000;

    private PathUtils() {
    }

    private static String ensure(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static File externalOrInternal(Context context) {
        File ext = context.getExternalFilesDir(null);
        return ext != null ? ext : context.getFilesDir();
    }

    /** The app's root storage folder (external files dir, or internal files dir). */
    public static String getRootPath(Context context) {
        return ensure(externalOrInternal(context));
    }

    public static String getBaseDir(Context context) {
        return getRootPath(context);
    }

    public static String getAppPath(Context context) {
        return getRootPath(context);
    }

    public static String getStoragePath(Context context) {
        return getRootPath(context);
    }

    /** The root folder: the device logs collected here are zipped from the root's "/log" folder. */
    public static String getAppDataPath(Context context) {
        return getRootPath(context);
    }

    public static String getDataPath(Context context) {
        return ensure(context.getFilesDir());
    }

    /** A named folder under the app's cache dir. */
    public static String getCachePath(Context context, String name) {
        return ensure(new File(context.getCacheDir(), name));
    }

    /** A folder (relative path) under the app's root storage folder, with a trailing '/'. */
    public static String getDirPath(Context context, String relative) {
        String path = ensure(new File(externalOrInternal(context), relative));
        return path.endsWith("/") ? path : path + "/";
    }

    /**
     * The storage folder that holds the app's folder `name` ("Care"): callers append paths that
     * begin with that name ("Care/app_cache/local/picture"), as the writers of those files do.
     */
    public static File getStorageDir(Context context, String name) {
        File dir = externalOrInternal(context);
        ensure(new File(dir, name));
        return dir;
    }

    /** A folder (relative path) under the app's root storage folder. */
    public static File getDirectory(String relative) {
        Context appContext = AppContextManager.getInstance().getContext();
        File base = appContext != null ? externalOrInternal(appContext)
                : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, relative);
        ensure(dir);
        return dir;
    }

    /** A file name from the current time, to the millisecond. */
    public static String generateFileName() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVerName(Context context) {
        return getVersionName(context);
    }

    public static boolean isAppInstalled(String packageName) {
        Context appContext = AppContextManager.getInstance().getContext();
        if (appContext == null) {
            return false;
        }
        try {
            appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppForeground(Context context) {
        return getAppRunningState(context) == STATE_FOREGROUND;
    }

    /** 0: no task alive, 1: in the foreground, 2: in the background. */
    public static int getAppRunningState(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return STATE_NOT_RUNNING;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return STATE_NOT_RUNNING;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                if (context.getPackageName().equals(p.processName)) {
                    return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            ? STATE_FOREGROUND : STATE_BACKGROUND;
                }
            }
        }
        return STATE_BACKGROUND;
    }

    public static int getLaunchType(Context context) {
        return getAppRunningState(context);
    }
}
