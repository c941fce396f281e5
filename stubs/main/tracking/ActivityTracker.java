package tracking;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for the analytics service's activity tracking (an analytics service that can't be had
 * here). It reports nothing anywhere; it only keeps which activity is in front.
 */
public class ActivityTracker {
    private static Application application;
    private static String resumed;

    private ActivityTracker() {
    }

    public static void startTracking(Application app) {
        application = app;
    }

    public static void onActivityResumed(Activity activity) {
        resumed = activity.getClass().getName();
    }

    public static void onActivityPaused(Activity activity) {
        if (activity.getClass().getName().equals(resumed)) {
            resumed = null;
        }
    }

    /** The activity last resumed and not paused since, or null. */
    public static String getResumedActivity() {
        return resumed;
    }
}
