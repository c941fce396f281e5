package com.torrelia.care.zxing.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scan screen after five minutes without a scan: each onActivity restarts the count,
 * cancel stops it, and shutdown stops it for good.
 */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable finishTask;

    private boolean shutdown;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        this.finishTask = () -> this.activity.finish();
        onActivity();
    }

    public synchronized void onActivity() {
        cancel();
        if (!shutdown) {
            handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
        }
    }

    public synchronized void cancel() {
        handler.removeCallbacks(finishTask);
    }

    public synchronized void shutdown() {
        shutdown = true;
        cancel();
    }
}
