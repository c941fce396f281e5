package com.torrelia.care.viewer.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.sun.net.httpserver.HttpServer;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.cloud.CloudBuyActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
        assertEquals("Welcome to Care Viewer", ((TextView) consent.findViewById(R.id.privacy_title_tv)).getText().toString());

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

        assertEquals(View.GONE, second.findViewById(R.id.privacy_layout).getVisibility());
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(MainLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The ad server (on this machine) answers the ad list with the given launch ad; the main screen
     * asks for its ad list, and the test waits for the answer.
     */
    private void adServerPlacesLaunchAd(String ad) throws Exception {
        adServerPlaces(placed("pro_Android_en_launch_screen3", ad));
    }

    private static String placed(String adcode, String ad) {
        return "{\"adcode\":\"" + adcode + "\",\"rate_times\":\"0-23\",\"rate_week\":\"1,2,3,4,5,6,7\"," + ad + "}";
    }

    /** The ad server answers the ad list with the given ads; gives the main screen that asked for it. */
    private CareMainActivity adServerPlaces(String ads) throws Exception {
        AppSession.loggedIn();
        adServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        adServer.createContext("/ad/list", exchange -> {
            synchronized (adRequests) {
                adRequests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] answer = ("{\"code\":1000,\"desc\":\"Success\",\"data\":{\"list\":[" + ads + "]}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        adServer.start();
        CareMainActivity main = AppSession.openMainScreen();
        // the main screen's request (the user tab asks for its own banners too, in either order)
        for (int i = 0; i < 100 && !mainScreenAsked(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        assertTrue(adRequests.toString(), mainScreenAsked());
        return main;
    }

    private boolean mainScreenAsked() {
        synchronized (adRequests) {
            return adRequests.stream().anyMatch(r -> r.contains("pro_Android_en_launch_screen3") && r.contains("pro_Android_en_list_banner"));
        }
    }

    /**
     * An AppLovin ad placed as the launch ad: at the next start the launcher waits for it; the ad
     * service serves none, and the app goes on to the main screen.
     */
    @Test
    public void theLaunchAdIsAskedForAndTheAppGoesOnWhenNoneIsServed() throws Exception {
        adServerPlacesLaunchAd("\"adsource\":\"applovin\",\"adsourcecode\":\"launch-unit\",\"adtype\":1");

        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        assertNull(shadowOf(launcher).getNextStartedActivity());
        AppSession.settle();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CareMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    /** An AdMob ad placed as the launch ad: the ad service serves none, and the app goes on to the main screen. */
    @Test
    public void anAdMobLaunchAdWithNoFillGoesOnToTheMainScreen() throws Exception {
        adServerPlacesLaunchAd("\"adsource\":\"AdMob\",\"adsourcecode\":\"launch-unit\",\"adtype\":1");

        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        AppSession.settle();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CareMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    /** A launch ad of a domestic source (no ad service in this build): the app goes on to the main screen. */
    @Test
    public void aCsjLaunchAdGoesOnToTheMainScreen() throws Exception {
        adServerPlacesLaunchAd("\"adsource\":\"csj\",\"adsourcecode\":\"launch-unit\",\"adtype\":1");

        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        AppSession.settle();

        assertEquals(CareMainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The user tab's "Me" banner from csj, its alert banner from GroMore (sources with no ad service
     * here): the tab opens, and the banner's place stays empty, as with an ad not filled.
     */
    @Test
    public void theUserTabOpensWithACsjBannerCachedAsNotFilled() throws Exception {
        CareMainActivity main = adServerPlaces(
                placed("pro_Android_cn_Me", "\"adsource\":\"csj\",\"adsourcecode\":\"me-unit\",\"adtype\":1") + ","
                + placed("pro_Android_en_alert_banner", "\"adsource\":\"GroMore\",\"adsourcecode\":\"alert-unit\",\"adtype\":1"));

        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();

        ViewGroup banner = main.findViewById(R.id.other_ad_layout2);
        assertTrue(banner.isShown());
        assertEquals(0, banner.getChildCount());
        assertFalse(main.isFinishing());
    }

    private static final String PICTURE_AD = "\"adsource\":\"zzy\",\"click\":1,\"click_url\":\"http://127.0.0.1:8080/offer\","
            + "\"skip\":1,\"show_time_length\":5,\"imglist\":[{\"img_url\":\"http://127.0.0.1:8080/launch.png\"}]";

    /** The ad server's own picture as the launch ad: shown with its seconds counting down, then the main screen. */
    @Test
    public void aPictureLaunchAdCountsDownItsSecondsThenTheAppGoesOn() throws Exception {
        adServerPlacesLaunchAd(PICTURE_AD);

        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.img_advertising).getVisibility());
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.jump_over_layout).getVisibility());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals("4", ((TextView) launcher.findViewById(R.id.time_tv)).getText().toString());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(CareMainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back while the picture launch ad counts down leaves the app: no screen opens when the seconds run out. */
    @Test
    public void backDuringThePictureLaunchAdOpensNoScreenLater() throws Exception {
        adServerPlacesLaunchAd(PICTURE_AD);

        ActivityController<AdvertisingActivity> controller = Robolectric.buildActivity(AdvertisingActivity.class).setup();
        AdvertisingActivity launcher = controller.get();
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.img_advertising).getVisibility());
        launcher.getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();

        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /** A tap on the picture opens the ad's page, as a launch ad's page (back goes to the main screen). */
    @Test
    public void aTapOnThePictureLaunchAdOpensItsPage() throws Exception {
        adServerPlacesLaunchAd(PICTURE_AD);

        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        launcher.findViewById(R.id.img_advertising).performClick();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CloudBuyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/offer", next.getStringExtra("web_url"));
        assertEquals("pro_Android_en_launch_screen3", next.getStringExtra("adType"));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
