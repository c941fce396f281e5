package com.torrelia.care.viewer.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.sun.net.httpserver.HttpServer;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.prologin.MainLoginActivity;
import com.torrelia.framwork.utiles.EasySpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The app's start: the launcher asks for privacy consent once, then opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private HttpServer adServer;
    private final List<String> adRequests = new ArrayList<>();

    @After
    public void stopAdServer() {
        if (adServer != null) {
            adServer.stop(0);
        }
    }

    /** A first start: no one logged in, and the app's settings file is this test's application's. */
    @Before
    public void firstStart() {
        EasySpHelper.getInstance(RuntimeEnvironment.getApplication());
        CloudStandIn.get().reset();
    }

    @Test
    public void firstStartAsksConsentAndAgreeingOpensLogin() {
        AdvertisingActivity activity = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        View consent = activity.findViewById(R.id.privacy_layout);
        assertEquals(View.VISIBLE, consent.getVisibility());

        activity.findViewById(R.id.agree_btn).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(EasySpHelper.getInstance(activity, "file_common").getBoolean("agree_privacy", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeingTwiceLeavesWithoutConsent() {
        AdvertisingActivity activity = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        View disagree = activity.findViewById(R.id.disagree_btn);

        disagree.performClick();
        assertTrue(!activity.isFinishing());
        disagree.performClick();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storedConsentGoesStraightToLogin() {
        AdvertisingActivity first = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        first.findViewById(R.id.agree_btn).performClick();

        AdvertisingActivity second = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();

        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(MainLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The ad server (on this machine) places an AppLovin ad as the launch ad: the main screen asks
     * for its ad list, and at the next start the launcher waits for the launch ad; the ad service
     * serves none, and the app goes on to the main screen.
     */
    @Test
    public void theLaunchAdIsAskedForAndTheAppGoesOnWhenNoneIsServed() throws Exception {
        AppSession.loggedIn();
        adServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        adServer.createContext("/ad/list", exchange -> {
            synchronized (adRequests) {
                adRequests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] answer = ("{\"code\":1000,\"desc\":\"Success\",\"data\":{\"list\":[{\"adcode\":\"pro_Android_en_launch_screen3\","
                    + "\"adsource\":\"applovin\",\"adsourcecode\":\"launch-unit\",\"adtype\":1,"
                    + "\"rate_times\":\"0-23\",\"rate_week\":\"1,2,3,4,5,6,7\"}]}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        adServer.start();
        AppSession.openMainScreen();
        for (int i = 0; i < 100 && adRequests.isEmpty(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        synchronized (adRequests) {
            assertTrue(adRequests.toString(), adRequests.get(0).contains("pro_Android_en_launch_screen3")
                    && adRequests.get(0).contains("pro_Android_en_list_banner"));
        }

        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        assertNull(shadowOf(launcher).getNextStartedActivity());
        AppSession.settle();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CareMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
