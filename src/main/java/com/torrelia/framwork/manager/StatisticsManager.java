/*
 * Forwards the statistics calls of the add and login screens, unchanged, to PageTracker and keeps
 * no state of its own. The Context forms of onPageStart and onPageEnd reach the same PageTracker
 * calls as onResume and onPause. The String forms report a named page through PageTracker's page
 * calls.
 */
package com.torrelia.framwork.manager;

import android.content.Context;

/**
 * Statistics calls of the add and login screens, reported through {@link PageTracker}.
 */
public class StatisticsManager {

    /** An add attempt: its mode and result. */
    public static void onEvent(Context context, String mode, String result) {
        PageTracker.trackAddDevice(context, mode, result);
    }

    /**
     * This makes the same PageTracker call as onResume, so a screen that calls both passes the
     * resume to PageTracker twice.
     */
    public static void onPageStart(Context context) {
        PageTracker.onResume(context);
    }

    public static void onPageEnd(Context context) {
        PageTracker.onPause(context);
    }

    public static void onPageStart(String page) {
        PageTracker.onPageStart(page);
    }

    public static void onPageEnd(String page) {
        PageTracker.onPageEnd(page);
    }

    public static void onResume(Context context) {
        PageTracker.onResume(context);
    }

    public static void onPause(Context context) {
        PageTracker.onPause(context);
    }

    public static void trackLoginResult(Context context, String type, boolean isSuccess) {
        PageTracker.trackAccountLogin(context, type, isSuccess);
    }

    public static void trackRegisterResult(Context context, String resultCode, String registerType) {
        PageTracker.trackRegister(context, resultCode, registerType);
    }
}
