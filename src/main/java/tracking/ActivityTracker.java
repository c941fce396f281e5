package tracking;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities for the usage statistics: the activity in front and how many are
 * resumed. Started once by the Application; the base activity reports its resume and pause.
 */
public final class ActivityTracker {
    private static Application application;
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static int resumed;

    private ActivityTracker() {
    }

    public static synchronized void startTracking(Application app) {
        application = app;
        analytics.ActivityTracker.init(app);
    }

    public static synchronized void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        resumed++;
        analytics.ActivityTracker.trackActivityState(activity, 1);
    }

    public static synchronized void onActivityPaused(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
        if (resumed > 0) {
            resumed--;
        }
        analytics.ActivityTracker.trackActivityState(activity, 0);
    }

    /** The activity resumed last and not paused since, or null. */
    public static synchronized Activity getCurrentActivity() {
        return current.get();
    }

    public static synchronized int getResumedCount() {
        return resumed;
    }

    public static synchronized Application getApplication() {
        return application;
    }
}
