/*
 * Process-wide activity lifecycle listener. It mirrors created, resumed and destroyed activities
 * into AppManager, and keeps a count of started minus stopped activities. That count tells whether
 * any activity is in the started state.
 */
package com.hm.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class CustomLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private String TAG = "CareViewerApplication";
    private static volatile CustomLifecycleCallbacks customLifecycle;
    /**
     * Rises in onActivityStarted and falls in onActivityStopped. For example, when A starts, B
     * starts and then A stops, the count is 1, so the app is still in front.
     */
    private int mFinalCount;
    private CustomLifecycleCallbacks() {
    }
    /**
     * Double-checked locking on the volatile field, locked on ActivityManager.class, so concurrent
     * first calls create only one instance.
     */
    public static CustomLifecycleCallbacks getInstance() {
        if (customLifecycle == null) {
            synchronized (ActivityManager.class) {
                if (customLifecycle == null) {
                    customLifecycle = new CustomLifecycleCallbacks();
                }
            }
        }
        return customLifecycle;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppManager.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getInstance().removeActivity(activity);
    }

    /**
     * 活动开始
     */
    @Override
    public void onActivityStarted(Activity activity) {
        mFinalCount++;
    }

    /**
     * 用于判断app是否在前台
    **/
    public boolean isAtFrontDesk() {
        // True while at least one started activity has not yet stopped.
        if (mFinalCount > 0)
            return true;
        return false;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        mFinalCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
}
