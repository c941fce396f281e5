/*
 * Sets or clears an Activity's hidden, sticky-immersive navigation bar through its decor view's
 * system UI flags. A caller chains with(activity), hideNavigationBar(...), then init(). Nothing
 * reaches the window until init runs. init reads the flags already set, changes only the three
 * navigation bits and writes the result back, so bits set elsewhere are kept.
 */
package com.evlevio.smarthome.viewer.util;

import android.app.Activity;
import android.view.View;

/**
 * Sets the system bars of an Activity: with(activity), the options, then init() applies them.
 */
public final class StatusBarUtils {

    private final Activity activity;
    private boolean hideNavigationBar;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils hideNavigationBar(boolean hide) {
        this.hideNavigationBar = hide;
        return this;
    }

    /** Applies the options to the Activity's window. */
    public void init() {
        // A null Activity, or one whose window is not there yet, leaves everything unchanged.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (hideNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        } else {
            flags &= ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        decorView.setSystemUiVisibility(flags);
    }
}
