/*
 * Every public method ends in show with a context, a text, a duration and a gravity. Most take the
 * context from AppContextManager, while showCustomCenter, showShortRes and showShortText use the
 * caller's. Resource ids become text through that context, so without a context the text is null
 * and nothing shows. The static current toast is the only shared state, and it is read and
 * replaced only inside the runnable, which always runs on the main thread.
 */
package com.torrelia.framwork.utiles;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.hm.base.utils.AppContextManager;

/**
 * Short and long toasts at the bottom, top or center of the screen, from a text or a string
 * resource. A new toast replaces the one shown; calls from other threads post to the main thread.
 */
public final class ToastUtils {
    /**
     * Pixels below the top edge for toasts shown with Gravity.TOP.
     */
    private static final int TOP_OFFSET = 200;
    /**
     * Bound to the main looper, so a posted runnable runs on the main thread whichever thread
     * called show.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The toast last shown, kept so the next one can cancel it; only the main-thread runnable
     * touches it.
     */
    private static Toast current;

    private ToastUtils() {
    }

    private static void show(Context context, CharSequence text, int duration, int gravity) {
        // A null text also covers a failed resource lookup in text(resId), so that case is dropped
        // here as well.
        if (context == null || text == null) {
            return;
        }
        // The application context keeps the toast from holding on to an activity; the caller's
        // context is the fallback when there is none.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable r = () -> {
            if (current != null) {
                current.cancel();
            }
            Toast toast = Toast.makeText(app, text, duration);
            // Gravity.BOTTOM matches neither branch and keeps the toast's default position.
            if (gravity == Gravity.TOP) {
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, TOP_OFFSET);
            } else if (gravity == Gravity.CENTER) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            current = toast;
            toast.show();
        };
        // Already on the main thread the toast shows at once; elsewhere it is queued on MAIN.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    private static Context app() {
        return AppContextManager.getInstance().getContext();
    }

    private static CharSequence text(int resId) {
        Context context = app();
        // Null while no app context is set, which show then ignores.
        return context == null ? null : context.getText(resId);
    }

    public static void showShortBottom(CharSequence text) {
        show(app(), text, Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }

    public static void showShortBottom(int resId) {
        showShortBottom(text(resId));
    }

    public static void showLongBottom(CharSequence text) {
        show(app(), text, Toast.LENGTH_LONG, Gravity.BOTTOM);
    }

    public static void showLongBottom(int resId) {
        showLongBottom(text(resId));
    }

    public static void showShortTop(int resId) {
        show(app(), text(resId), Toast.LENGTH_SHORT, Gravity.TOP);
    }

    public static void showShortTop(CharSequence text) {
        show(app(), text, Toast.LENGTH_SHORT, Gravity.TOP);
    }

    public static void showLongTop(int resId) {
        show(app(), text(resId), Toast.LENGTH_LONG, Gravity.TOP);
    }

    public static void showCenter(int resId) {
        show(app(), text(resId), Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showCustomCenter(Context context, int resId) {
        show(context, context == null ? null : context.getText(resId), Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showShortRes(Context context, int resId) {
        show(context, context == null ? null : context.getText(resId), Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }

    public static void showShortText(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }

    public static void showToast(CharSequence text) {
        showShortBottom(text);
    }
}
