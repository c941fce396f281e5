package com.torrelia.care.viewer.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.android.billingclient.api.StandInPlayStore;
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

    private static void prompt(WebView webView, String message) {
        JsPromptResult result = new JsPromptResult(r -> { });
        assertTrue(shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(), message, "", result));
    }
}
