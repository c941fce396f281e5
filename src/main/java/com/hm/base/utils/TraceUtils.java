package com.hm.base.utils;

import android.util.Log;

/**
 * Logs where it is called from (class, method and line), to follow a screen's lifecycle in the log.
 */
public final class TraceUtils {
    private static final String TAG = "TraceUtils";

    private TraceUtils() {
    }

    public static void trace() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // stack[0] is this method; stack[1] is its caller.
        if (stack.length > 1) {
            StackTraceElement caller = stack[1];
            Log.d(TAG, caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber());
        }
    }
}
