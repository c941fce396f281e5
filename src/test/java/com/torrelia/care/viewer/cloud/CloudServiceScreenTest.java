package com.torrelia.care.viewer.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.billingclient.api.StandInPlayStore;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;

import app.constants2.WebUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cloud service page for a camera that can record to the cloud and has no package, opened as
 * the playback tab's button opens it: it loads the cloud's page, which lists the packages and asks
 * the app (through the JS bridge) for their store prices and whether the free trial is still open.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudServiceScreenTest {

    @Test
    public void cloudPageGetsStorePricesAndTheFreeTrial() {
        AppSession.loggedIn();
        CloudStandIn.get().cameraSupportsCloud("cam-1");
        AppSession.accountHasCamera("cam-1", "Door");
        StandInPlayStore.reset();
        StandInPlayStore.offer("cloud_30d", "subs", "$2.99", "USD");
        CareMainActivity main = AppSession.openMainScreen();
        // The playback tab's open button starts the cloud page for the chosen device with this Intent.
        Intent next = new Intent(main, CloudBuyActivity.class)
                .putExtra("web_url", WebUrls.getCloudPurchaseUrl("cam-1"));
        CloudBuyActivity page = Robolectric.buildActivity(CloudBuyActivity.class, next).setup().get();
        WebView webView = page.findViewById(R.id.cloud_buy_webview);
        assertEquals(next.getStringExtra("web_url"), shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http://127.0.0.1:8080/"));
        assertFalse(page.findViewById(R.id.reset_loading).isShown()); // loading, not failed

        prompt(webView, "https://jsbridge/7/obtainAppStorePrice?[{\"google_key\":\"cloud_30d\",\"subscription\":\"1\"}]");
        AppSession.settle();
        String prices = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(prices, prices.startsWith("javascript:torrelia.success(7, '[{"));
        assertTrue(prices, prices.contains("\"google_key\":\"cloud_30d\"") && prices.contains("2.99"));

        // The first-purchase mark lives on the phone's shared storage; with no storage volume (as
        // here) the app keeps no mark and answers that the trial is not offered.
        prompt(webView, "https://jsbridge/8/firstPurchase?{}");
        assertEquals("javascript:torrelia.success(8, '{\"status\":\"no\"}');",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    /**
     * The cloud page opened from the playback tab for its first camera asks for the device it was
     * opened for and for the account's cloud devices: each is
     * described with its name and kind, a camera that recognises faces as an AI one (productType
     * 4, abilities AI face and cloud).
     */
    @Test
    public void cloudPageGetsTheCurrentDeviceAndTheDeviceList() {
        AppSession.loggedIn();
        CloudStandIn.get().cameraSupportsCloud("cam-1");
        CloudStandIn.get().cameraSupportsCloud("cam-2");
        String groupId = AppSession.accountHasCamera("cam-1", "Door");
        CloudStandIn.get().cameraOnline("cam-2", "Hall");
        ZJViewerSdk.getInstance().newGroupInstance(groupId).addDevice("cam-2", AppSession.IGNORE);
        AppSession.settle();
        FaceLabelBean face = new FaceLabelBean();
        face.setFaceLabelName("Ann");
        CloudStandIn.get().cameraLearnsFace("cam-2", "ai1", face);
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.playback_layout).performClick();
        AppSession.settle();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.openCloudBtn).performClick();
        CloudBuyActivity page = Robolectric.buildActivity(CloudBuyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WebView webView = page.findViewById(R.id.cloud_buy_webview);

        prompt(webView, "https://jsbridge/3/getCurrentDeviceInfo?{}");
        String current = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(current, current.startsWith("javascript:torrelia.success(3, '{\"deviceId\":\"cam-1\",\"deviceName\":\"Door\""));
        assertTrue(current, current.contains("\"productType\":\"1\",\"identifyCode\":2"));

        prompt(webView, "https://jsbridge/4/getDeviceList?{}");
        String list = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(list, list.startsWith("javascript:torrelia.success(4, '[{\"deviceId\":\"cam-1\""));
        assertTrue(list, list.contains("\"deviceId\":\"cam-2\",\"deviceName\":\"Hall\""));
        assertTrue(list, list.contains("\"productType\":\"4\",\"identifyCode\":6"));

        // the title bar's word "Back" leaves the page
        TextView back = page.findViewById(R.id.back_btn);
        assertEquals(page.getString(R.string.back_nav_item), back.getText().toString());
        AppSession.tapOn(page, back);
        assertEquals(0, page.findViewById(R.id.title_layout).getTop()); // the bar sits at the top, above the page
        assertTrue(page.isFinishing());
    }

    private static void prompt(WebView webView, String message) {
        JsPromptResult result = new JsPromptResult(r -> { });
        assertTrue(shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(), message, "", result));
    }
}
