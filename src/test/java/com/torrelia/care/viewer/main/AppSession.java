package com.torrelia.care.viewer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.AdvertisingActivity;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.login.manage.LoginManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/** The way a user comes to the main screen: consent at the launcher, an account, login, the launcher again. */
public final class AppSession {

    public static final IResultCallback IGNORE = new IResultCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int errorCode) {
        }
    };

    private AppSession() {
    }

    /** Consent given at the launcher, an account registered and logged in through the login screens' manager. */
    public static void loggedIn() {
        // EasySpHelper keeps its file in statics, which outlive Robolectric's fresh application: this one's
        EasySpHelper.getInstance(RuntimeEnvironment.getApplication());
        // and FileProvider keeps each authority's folders, the last test's ones
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // and the fast-click guard its last tap, on the last test's clock
            Field lastTap = com.torrelia.framwork.utiles.FastClickUtils.class.getDeclaredField("lastCallTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        CloudStandIn.get().reset();
        com.torrelia.framwork.manager.DeviceManager.lastDeviceId = null; // the AP-direct pages' group, the last test's
        AdvertisingActivity first = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        first.findViewById(R.id.agree_btn).performClick();
        shadowOf(first).getNextStartedActivity(); // the login screen
        LoginManager.getInstance().register(true, null, "a@b.c", "secret1", "", IGNORE);
        settle();
        LoginManager.getInstance().login(true, "a@b.c", "secret1", null, IGNORE);
        settle();
        assertTrue(ZJViewerSdk.getInstance().getUserInstance().isLogin());
    }

    /** Lets the main looper and the SDK's worker threads answer. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(400));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A home group holding a camera that is online, as the cloud reports it to the logged-in account. */
    public static String accountHasCamera(String deviceId, String name) {
        String[] groupId = new String[1];
        ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup("home", null, new ICreateGroupCallback() {
            @Override
            public void onSuccess(String id, String token) {
                groupId[0] = id;
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        settle();
        CloudStandIn.get().cameraOnline(deviceId, name);
        ZJViewerSdk.getInstance().newGroupInstance(groupId[0]).addDevice(deviceId, IGNORE);
        settle();
        return groupId[0];
    }

    /** The launcher, with consent stored and the user logged in, opens the main screen. */
    public static CareMainActivity openMainScreen() {
        return mainScreen().get();
    }

    /** The main screen opened from the launcher, with its controller (to leave it and come back). */
    public static ActivityController<CareMainActivity> mainScreen() {
        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CareMainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<CareMainActivity> main = Robolectric.buildActivity(CareMainActivity.class, next).setup();
        settle();
        assertFalse(main.get().isFinishing());
        return main;
    }

    /** A finger's tap at the middle of the view, on the screen laid out as the phone's window (1080x1920). */
    public static void tapOn(Activity screen, View view) {
        tapIn(screen.getWindow().getDecorView(), view, 1080, 1920);
    }

    /** The same tap on a view of a dialog, in the dialog's window. */
    public static void tapOn(android.app.Dialog dialog, View view) {
        tapIn(dialog.getWindow().getDecorView(), view, 1080, 1920);
    }

    /** The same tap on the screen laid out as the turned phone's window (1920x1080). */
    public static void tapInLandscape(Activity screen, View view) {
        tapIn(screen.getWindow().getDecorView(), view, 1920, 1080);
    }

    /** The same tap on a view of a popup, in the popup's own window (its width and height). */
    public static void tapOn(android.widget.PopupWindow popup, View view) {
        tapIn(popup.getContentView().getRootView(), view, popup.getWidth(), popup.getHeight());
    }

    private static void tapIn(View window, View view, int width, int height) {
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.shadowMainLooper().idle();
    }

    /** The view's top in the phone's window (1080x1920), laid out as the phone lays it out. */
    public static int topOnScreen(View view) {
        View window = view.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        int top = 0;
        for (View v = view; v != window; v = (View) v.getParent()) {
            top += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        return top;
    }
}
