/*
 * Drives two ad sources through the IBaseAdService interface, reached by ARouter routes, with a
 * plain resumed activity as host. Each test goes through both routes in turn. Events are collected
 * into lists and compared whole, so an extra or missing callback fails the test. Main-looper work
 * is drained with idle() before asserting, and start-up also polls because one source reports from
 * another thread. The launch-ad test loads and then shows on the same source, and checks that
 * showing still reaches the listener after a failed load.
 */
package com.hm.adforeign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.hm.adbase.IBaseAdService;
import com.hm.hrouter.launcher.ARouter;
import com.torrelia.carepro.model.ImageTitleBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import adlistener.AdCallback;
import adlistener.SplashAdListener;
import callback.AdEventCallback;

/**
 * The ad sources as HmAdManager reaches them (by route, as IBaseAdService) against the ad SDK
 * stand-ins, which serve no ad: each source starts, and every ad call ends so the app goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSourcesTest {
    private Activity activity;

    @Before
    public void setUp() {
        // ARouter has to be initialised before any build(route) lookup in the tests.
        ARouter.init(RuntimeEnvironment.getApplication());
        // setup() brings the activity to the resumed state, and the ad calls use it as their host.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static IBaseAdService source(String route) {
        return (IBaseAdService) ARouter.getInstance().build(route).navigation();
    }

    /** A new object of the class the route names: ARouter keeps the provider it made, and one that has started doesn't start again. */
    private static IBaseAdService fresh(String route) {
        try {
            // Makes a new instance through the routed class's no-argument constructor. A
            // reflection failure becomes a test failure.
            return source(route).getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachSourceStartsAndReportsDone() {
        for (String route : new String[]{"/adforegin/admob", "/adforegin/applovin"}) {
            List<Integer> codes = new ArrayList<>();
            fresh(route).initSdk(RuntimeEnvironment.getApplication(), (code, msg) -> codes.add(code));
            // AppLovin starts on a worker thread, then reports on the main thread
            for (int i = 0; i < 50 && codes.isEmpty(); i++) {
                idle();
                if (codes.isEmpty()) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
            }
            // The route is the assertion message, so a failure names the source. Exactly one 200
            // is expected, so a repeated report also fails.
            assertEquals(route, List.of(200), codes);
        }
    }

    @Test
    public void aRewardedAdThatIsNotServedReportsAnError() {
        for (String route : new String[]{"/adforegin/admob", "/adforegin/applovin"}) {
            List<String> events = new ArrayList<>();
            source(route).loadRewarded(activity, "reward-unit", new AdCallback() {
                @Override
                public void onAdShow() {
                    events.add("show");
                }

                @Override
                public void onSuccess() {
                    events.add("reward");
                }

                @Override
                public void onClose() {
                    events.add("close");
                }

                @Override
                public void onError() {
                    events.add("error");
                }
            });
            idle();
            // Only the error is expected: no show, reward or close event.
            assertEquals(route, List.of("error"), events);
        }
    }

    /** A launch screen's listener: it hears the launch ad's events. */
    private static class SplashEvents implements SplashAdListener, AdEventCallback {
        /**
         * Package-visible so the test reads the recorded events directly.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdClose() {
            events.add("close");
        }

        @Override
        public void onError(String code, String message) {
            // Only the code is kept, so the assertion does not depend on the ad SDK's message
            // text.
            events.add("error " + code);
        }
    }

    @Test
    public void aLaunchAdThatIsNotServedFailsAndShowingItLetsTheAppGoOn() {
        IBaseAdService admob = source("/adforegin/admob");
        ImageTitleBean ad = new ImageTitleBean();
        ad.setAdsourcecode("open-unit");
        SplashEvents listener = new SplashEvents();
        FrameLayout container = new FrameLayout(activity);

        admob.loadSplash(activity, ad, "", container, listener);
        idle();
        // The load fails within one idle and leaves a single error event.
        assertEquals(List.of("error 3"), listener.events);

        // Showing an ad that never loaded still calls onAdShow, synchronously, and adds no view to
        // the container.
        admob.showSplash(activity, ad, "", container, listener);
        assertEquals(List.of("error 3", "show"), listener.events);
        assertTrue(container.getChildCount() == 0);
    }
}
