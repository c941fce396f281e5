package com.hm.hrouter.utils;

import android.app.Activity;
import android.os.Build;

/**
 * Sets the animations of an activity's opening (isOpen true) or closing transition: through
 * overrideActivityTransition from Android 14, through overridePendingTransition before it.
 */
public final class OverrideTransition {
    private OverrideTransition() {
    }

    @SuppressWarnings("deprecation")
    public static void overrideActivityTransition(Activity activity, boolean isOpen, int enterAnim, int exitAnim) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(isOpen ? Activity.OVERRIDE_TRANSITION_OPEN
                    : Activity.OVERRIDE_TRANSITION_CLOSE, enterAnim, exitAnim);
        } else {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
