package com.torrelia.care.viewer.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.android.billingclient.api.StandInPlayStore;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.sun.net.httpserver.HttpServer;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.framwork.bean.cloud.UserOrderBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.constants2.WebUrls;

/**
 * Buying a package on the cloud service page: the page hands the app the package, the app places
 * the order with the cloud's order service (on this machine) and starts Google Play's purchase;
 * the store answers unpaid and the app shows the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyCloudPackageTest {
    private HttpServer orderService;
    private final List<String> requests = new ArrayList<>();
    /** Whether the order service confirms the paid orders it is asked about. */
    private volatile boolean confirmsPaidOrders = true;

    @After
    public void stopOrderService() {
        if (orderService != null) {
            orderService.stop(0);
        }
    }

    /**
     * The cloud's order service: a suborder request gets an order number; the orders it was asked
     * about are kept in requests.
     */
    private void startOrderService() throws Exception {
        orderService = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        orderService.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            if (path.contains("/order/")) {
                synchronized (requests) {
                    requests.add(path + " " + body);
                }
            }
            String json = path.endsWith("/order/suborder") ? "{\"code\":1000,\"desc\":\"\",\"data\":{\"orderno\":\"order-1\"}}"
                    : path.endsWith("/order/payforcard") ? "{\"code\":4004,\"desc\":\"no such card\"}"
                    : path.endsWith("/order/paidorder") && confirmsPaidOrders ? "{\"code\":1000,\"desc\":\"\",\"data\":1}"
                    : null;
            byte[] answer = (json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(json == null ? 404 : 200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        orderService.start();
    }

    /** The cloud page for a camera without a package, opened as the playback tab opens it, with the store's prices loaded. */
    private WebView openCloudPage() throws Exception {
        cloudCameraWithAStorePrice();
        CareMainActivity main = AppSession.openMainScreen();
        startOrderService();
        // The playback tab's open button starts the cloud page for the chosen device with this Intent.
        Intent next = new Intent(main, CloudBuyActivity.class)
                .putExtra("web_url", WebUrls.getCloudPurchaseUrl("cam-1"));
        CloudBuyActivity page = Robolectric.buildActivity(CloudBuyActivity.class, next).setup().get();
        WebView webView = page.findViewById(R.id.cloud_buy_webview);
        prompt(webView, "https://jsbridge/7/obtainAppStorePrice?[{\"google_key\":\"cloud_30d\",\"subscription\":\"1\"}]");
        AppSession.settle();
        return webView;
    }

    private static void buy(WebView webView) {
        buy(webView, "cam-1");
    }

    private static void buy(WebView webView, String did) {
        prompt(webView, "https://jsbridge/9/buyCloudServiceByMoney?{\"did\":\"" + did + "\",\"platform\":\"google\","
                + "\"poid\":\"p-30\",\"google_key\":\"cloud_30d\",\"subscription\":1,\"show_price\":\"2.99\","
                + "\"price\":\"2.99\",\"currency_symbol\":\"$\"}");
        AppSession.settle();
    }

    @Test
    public void theStoreAnswersUnpaidAndTheAppShowsTheFailure() throws Exception {
        WebView webView = openCloudPage();

        buy(webView);

        synchronized (requests) {
            assertEquals(1, requests.size());
            assertTrue(requests.get(0), requests.get(0).contains("/order/suborder")
                    && requests.get(0).contains("\"did\":\"cam-1\"") && requests.get(0).contains("\"poid\":\"p-30\""));
        }
        assertEquals("not paid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPurchaseTheStorePaysIsVerifiedWithTheOrderService() throws Exception {
        WebView webView = openCloudPage();
        StandInPlayStore.payNextPurchase();

        buy(webView);
        awaitOrderCalls("/order/paidorder", 1);

        assertEquals(webView.getContext().getString(R.string.order_paid_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.findAll(UserOrderBean.class).size());
    }

    /** The settings of "cam-1", with a second cloud camera "cam-2" on the account. */
    private NewDeviceSettingActivity settingsOfTwoCloudCameras() throws Exception {
        cloudCameraWithAStorePrice();
        CloudStandIn.get().cameraSupportsCloud("cam-2");
        AppSession.accountHasCamera("cam-2", "Yard");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("cam-1");
        startOrderService();
        return settings;
    }

    /** The camera's cloud card shows one state (its package, not opened) and manages this camera's package for the user. */
    @Test
    public void theCloudCardShowsOneStateAndManagesTheCamerasPackage() throws Exception {
        NewDeviceSettingActivity settings = settingsOfTwoCloudCameras();
        assertTrue(settings.findViewById(R.id.immediate_renewal_btn).isShown());
        assertFalse(settings.findViewById(R.id.open_immediately_btn).isShown());

        settings.findViewById(R.id.package_management).performClick();
        String url = shadowOf(settings).getNextStartedActivity().getStringExtra("web_url");
        assertTrue(url, url.endsWith("&uid=" + ZJViewerSdk.getInstance().getUserInstance().getUserId() + "&deviceId=cam-1"));
    }

    /** The cloud page opened from the camera's settings (its cloud card) answers its own camera, shows the store's prices and buys for it, unpaid. */
    @Test
    public void theSettingsCloudPageShowsPricesAndBuys() throws Exception {
        NewDeviceSettingActivity settings = settingsOfTwoCloudCameras();
        OtherWebPageActivity page = DeviceSettingsScreen.openRow(settings, R.id.immediate_renewal_btn, OtherWebPageActivity.class);
        WebView webView = page.findViewById(R.id.webview);
        assertFalse(page.findViewById(R.id.refresh_loading).isShown()); // the page loaded: no retry, no title made up
        assertEquals("", ((android.widget.TextView) page.findViewById(R.id.title_content)).getText().toString());

        prompt(webView, "https://jsbridge/7/obtainAppStorePrice?[{\"google_key\":\"cloud_30d\",\"subscription\":\"1\"}]");
        AppSession.settle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("2.99"));
        prompt(webView, "https://jsbridge/3/getCurrentDeviceInfo?{}");
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"deviceId\":\"cam-1\"") && !answer.contains("cam-2"));
        buy(webView, ""); // the page leaves the camera to the app
        synchronized (requests) {
            assertTrue(requests.toString(), requests.get(0).contains("\"did\":\"cam-1\""));
        }
        assertEquals("not paid", ShadowToast.getTextOfLatestToast());
    }

    /** VerifyOrderTaskService: an order paid but not confirmed stays on the phone until a later start confirms it. */
    @Test
    public void aPaidOrderTheServiceDidNotConfirmIsVerifiedAtTheNextStart() throws Exception {
        WebView webView = openCloudPage();
        StandInPlayStore.payNextPurchase();
        confirmsPaidOrders = false;
        buy(webView);
        awaitOrderCalls("/order/paidorder", 1);
        assertEquals(1, LitePal.findAll(UserOrderBean.class).size());

        confirmsPaidOrders = true;
        AppSession.openMainScreen();
        awaitOrderCalls("/order/paidorder", 2);

        assertEquals(0, LitePal.findAll(UserOrderBean.class).size());
    }

    /** Waits until the order service has been asked at the path the given number of times, and the answer is back. */
    private void awaitOrderCalls(String path, int times) throws Exception {
        for (int i = 0; i < 100 && countCalls(path) < times; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        Thread.sleep(200);
        AppSession.settle();
    }

    private long countCalls(String path) {
        synchronized (requests) {
            return requests.stream().filter(r -> r.contains(path + " ")).count();
        }
    }

    /** A cloud card's code that the page hands over goes to the order service, and its refusal back to the page. */
    @Test
    public void aRefusedCloudCardGoesBackToThePage() throws Exception {
        WebView webView = openCloudPage();

        payByCard(webView, "CARD-2");

        synchronized (requests) {
            assertEquals(1, requests.size());
            assertTrue(requests.get(0), requests.get(0).contains("/order/payforcard") && requests.get(0).contains("\"coupon\":\"CARD-2\""));
        }
        assertEquals("javascript:torrelia.success(11, '{\"code\":4004,\"desc\":\"no such card\"}');", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void aCloudCardWithTheOrderServiceDownShowsTheRequestFailed() throws Exception {
        WebView webView = openCloudPage();
        orderService.stop(0);

        payByCard(webView, "CARD-1");

        assertEquals(webView.getContext().getString(R.string.warnning_request_failed), ShadowToast.getTextOfLatestToast());
    }

    /** Hands the page's card code to the app and waits for the order service's answer to come back. */
    private static void payByCard(WebView webView, String card) throws Exception {
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        int toasts = ShadowToast.shownToastCount();
        prompt(webView, "https://jsbridge/11/buyCloudServiceByCloudCard?{\"did\":\"cam-1\",\"coupon\":\"" + card + "\",\"verifycode\":\"1234\"}");
        for (int i = 0; i < 100 && before == shadowOf(webView).getLastEvaluatedJavascript() && toasts == ShadowToast.shownToastCount(); i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        AppSession.settle();
    }

    private static void prompt(WebView webView, String message) {
        JsPromptResult result = new JsPromptResult(r -> { });
        assertTrue(shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(), message, "", result));
    }

    /** The account's camera "cam-1", which supports the cloud and has no package; the store offers a 30-day plan. */
    private static void cloudCameraWithAStorePrice() {
        AppSession.loggedIn();
        CloudStandIn.get().cameraSupportsCloud("cam-1");
        AppSession.accountHasCamera("cam-1", "Door");
        StandInPlayStore.reset();
        StandInPlayStore.offer("cloud_30d", "subs", "$2.99", "USD");
    }
}
