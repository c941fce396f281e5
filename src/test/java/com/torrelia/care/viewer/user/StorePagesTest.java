/*
 * Exercises two entries of the user tab. The orders row must open a web page activity on the
 * order-list URL, with a single bar at the top. The points label is filled from an HTTP server the
 * test starts on the local machine. The pointsService field is shared between the points test and
 * the @After hook, so the server is stopped even when an assertion fails. Both tests reach the tab
 * through openUserTab, which clears intents queued by the tab switch.
 */
package com.torrelia.care.viewer.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.cloud.CloudBuyActivity;
import com.torrelia.care.viewer.cloud.OtherWebPageActivity;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.constants2.WebUrls;

/** The user tab's store pages: the orders, and the points the points service counts with its page. */
@RunWith(RobolectricTestRunner.class)
public class StorePagesTest {
    /**
     * Stays null in tests that start no server; only the points test assigns it.
     */
    private HttpServer pointsService;

    @After
    public void stopPointsService() {
        if (pointsService != null) {
            // A delay of 0 stops the server at once without waiting for open exchanges, which
            // frees port 8080 for the next test.
            pointsService.stop(0);
        }
    }

    private static CareMainActivity openUserTab() {
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.user_layout).performClick();
        AppSession.settle();
        // Empties the started-activity queue, so the next intent a test reads is the one its own
        // click launches.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    @Test
    public void ordersEntryOpensTheOrderList() {
        AppSession.loggedIn();
        CareMainActivity main = openUserTab();
        View orders = main.findViewById(R.id.user_store_ll);
        assertEquals(View.VISIBLE, orders.getVisibility());

        orders.performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherWebPageActivity.class.getName(), next.getComponent().getClassName());
        OtherWebPageActivity page = Robolectric.buildActivity(OtherWebPageActivity.class, next).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        assertEquals(WebUrls.getOrderListUrl(), shadowOf(webView).getLastLoadedUrl());

        // one bar at the top (Back with its word, the title), the page filling the window below it
        View bar = page.findViewById(R.id.title_layout);
        // Child 1 of the back row is cast to TextView; the cast fails if that child is any other
        // kind of view.
        TextView back = (TextView) ((android.view.ViewGroup) page.findViewById(R.id.back_layout)).getChildAt(1);
        assertEquals(page.getString(R.string.back_nav_item), back.getText().toString());
        View window = page.getWindow().getDecorView();
        // The decor view is measured and laid out at 1080 by 1920 so that getLocationInWindow
        // reports real positions instead of zeros.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        int[] barAt = new int[2];
        int[] progressAt = new int[2];
        bar.getLocationInWindow(barAt);
        page.findViewById(R.id.webview_pb).getLocationInWindow(progressAt);
        // With the bar at y 0 and the progress bar starting at or below the bar's bottom edge,
        // nothing sits above the bar or overlaps it.
        assertEquals(0, barAt[1]);
        assertEquals(bar, page.findViewById(R.id.title_content).getParent());
        assertTrue(progressAt[1] >= bar.getHeight());
        // the page (a WebView, which Robolectric does not lay out) takes the rest of the window, below the progress
        android.widget.RelativeLayout.LayoutParams slot = (android.widget.RelativeLayout.LayoutParams) webView.getLayoutParams();
        assertEquals(1920, bar.getRootView().getHeight());
        // MATCH_PARENT height together with the BELOW rule means the page spans from the progress
        // bar's bottom to the bottom of its parent.
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, slot.height);
        assertEquals(R.id.webview_pb, slot.getRules()[android.widget.RelativeLayout.BELOW]);
        // The zanwei view must be GONE, so it takes no space in the layout.
        assertEquals(View.GONE, page.findViewById(R.id.zanwei).getVisibility());
        AppSession.tapOn(page, back);
        assertTrue(page.isFinishing());
    }

    /** The points service (on this machine) counts 42 points for the user; the points entry opens the points page. */
    @Test
    public void pointsShowTheServiceCountAndTheirEntryOpensThePointsPage() throws Exception {
        AppSession.loggedIn();
        // Binds port 8080 on the loopback interface with the default backlog (0); this throws if
        // an earlier server still holds the port.
        pointsService = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        pointsService.createContext("/userpointsmall/UsePoints/PointsQuery", exchange -> {
            // The points value is nested under BODY, and the label below must show this 42 through
            // the core_drill string.
            byte[] answer = "{\"BODY\":{\"points\":42}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact byte count is sent as the content length, so exactly that many bytes are
            // written before the stream closes.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        pointsService.start();
        CareMainActivity main = openUserTab();
        // The reply is served on the server's own thread, so the test waits 300 ms for it before
        // settling; a slower reply would fail the assertions that follow.
        Thread.sleep(300);
        AppSession.settle();

        TextView points = main.findViewById(R.id.sign_integral_tv);
        assertEquals(View.VISIBLE, points.getVisibility());
        assertEquals(main.getString(R.string.core_drill, "42"), points.getText().toString());

        main.findViewById(R.id.other_ad_layout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CloudBuyActivity.class.getName(), next.getComponent().getClassName());
        // The URL doubles as the failure message, and only its prefix up to language= is fixed, so
        // any language value passes.
        assertTrue(next.getStringExtra("web_url"), next.getStringExtra("web_url")
                .startsWith(WebUrls.getHttpsUrl() + "/wap/advert/index.html?language="));
    }
}
