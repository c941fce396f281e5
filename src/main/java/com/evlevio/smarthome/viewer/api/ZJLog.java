package com.evlevio.smarthome.viewer.api;

import android.util.Log;

import com.evlevio.smarthome.viewer.business.impl.NativeClient;

/**
 * SDK的Log输出和写入
 */
public class ZJLog {

    /**
     * Only e and w check this flag. d, i and v never print to the system log, even when it is
     * true.
     */
    private static boolean enableLog = true; //是否输出Log
    /**
     * Off by default, so nothing is written to the native log file until enableWriteLog(true) is
     * called.
     */
    private static boolean enableWriteLog = false; //是否将Log写入日志文件

    /**
     * Debug级别Log输出
     *
     * @param tag  在哪个函数
     * @param info Log内容
     */
    public static void d(String tag, String info) {
        try {
            // Intentionally empty: debug output goes only to the file, when file writing is
            // enabled.
            if (enableLog) {
                // 此级别不输出到系统Log
            }
            if (enableWriteLog) {
                NativeClient.writeLogToFile(tag + ": " + info);
            }
        } catch (UnsatisfiedLinkError e) {
            Log.e(tag, "error: " + e.toString());
        }
    }

    /**
     * Error级别Log输出
     *
     * @param tag  在哪个函数
     * @param info Log内容
     */
    public static void e(String tag, String info) {
        try {
            if (enableLog) {
                Log.e(tag, info);
            }
            if (enableWriteLog) {
                NativeClient.writeLogToFile(tag + ": " + info);
            }
        } catch (UnsatisfiedLinkError e) {
            Log.e(tag, "error: " + e.toString());
        }
    }

    /**
     * Info级别Log输出
     *
     * @param tag  在哪个函数
     * @param info Log内容
     */
    public static void i(String tag, String info) {
        try {
            if (enableLog) {
                // 此级别不输出到系统Log
            }
            if (enableWriteLog) {
                NativeClient.writeLogToFile(tag + ": " + info);
            }
        } catch (UnsatisfiedLinkError e) {
            Log.e(tag, "error: " + e.toString());
        }
    }

    /**
     * Verbose级别Log输出
     *
     * @param tag  在哪个函数
     * @param info Log内容
     */
    public static void v(String tag, String info) {
        try {
            if (enableLog) {
                // 此级别不输出到系统Log
            }
            if (enableWriteLog) {
                NativeClient.writeLogToFile(tag + ": " + info);
            }
        } catch (UnsatisfiedLinkError e) {
            Log.e(tag, "error: " + e.toString());
        }
    }

    /**
     * Warn级别Log输出
     *
     * @param tag  在哪个函数
     * @param info Log内容
     */
    public static void w(String tag, String info) {
        try {
            if (enableLog) {
                Log.w(tag, info);
            }
            if (enableWriteLog) {
                NativeClient.writeLogToFile(tag + ": " + info);
            }
        } catch (UnsatisfiedLinkError e) {
            Log.e(tag, "error: " + e.toString());
        }
    }

    /**
     * 将指定Log写入日志文件
     *
     * @param tag  在哪个函数
     * @param info Log内容
     */
    public static void writeLogToFile(String tag, String info) {
        try {
            // Writes even when enableWriteLog is false; neither flag is consulted here.
            NativeClient.writeLogToFile(tag + ": " + info);
        } catch (UnsatisfiedLinkError e) {
            Log.e(tag, "error: " + e.toString());
        }
    }

    /**
     * 设置是否输出Log
     *
     * @param enable true 输出 false 不输出
     */
    public static void enableLog(boolean enable) {
        enableLog = enable;
    }

    /**
     * 设置是否允许生成Log文件
     *
     * @param enable true 输出 false 不输出
     */
    public static void enableWriteLog(boolean enable) {
        enableWriteLog = enable;
    }
}
