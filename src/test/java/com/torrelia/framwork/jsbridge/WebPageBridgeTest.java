/*
 * Starts QueryTrafficActivity with a page URL, a device id and a phone number, and keeps its
 * WebView and the WebChromeClient the activity installed. Each bridge call goes in as a JS prompt
 * message through that client's onJsPrompt. The answer is read from the WebView's last loaded URL:
 * a javascript: call of success or failure carrying the function id. The last test does the same
 * against GPRSWebViewActivity. There, a call with icon 1 makes the purchases entry, hidden at
 * first, open QueryTrafficActivity with the account's 4G bill history URL.
 */
package com.torrelia.framwork.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.constants2.WebUrls;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareViewerApplication;
import com.torrelia.care.viewer.webview.GPRSWebViewActivity;
import com.torrelia.care.viewer.webview.QueryTrafficActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A 4G service web page: it loads the page it is started with, and answers the page's JS bridge
 * calls (prompts of the form https://jsbridge/{functionId}/{method}?{data}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CareViewerApplication.class)
public class WebPageBridgeTest {
    /** A page on the app's web domain (url_config.json points it at this machine). */
    private static final String PAGE = "http://127.0.0.1:8080/flow.html";
    /**
     * These are set anew before each test; the last test rebinds webView and chromeClient to its
     * own screen, so prompt() reaches that screen's page.
     */
    private WebView webView;
    private WebChromeClient chromeClient;
    private QueryTrafficActivity activity;

    @Before
    public void openPage() {
        // The device id and phone number given here are what get4GDeviceListInfo later answers
        // with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryTrafficActivity.class)
                .putExtra("web_url", PAGE)
                .putExtra("deviceId", "dev-1")
                .putExtra("phone_number", "898600");
        activity = Robolectric.buildActivity(QueryTrafficActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.webview);
        chromeClient = shadowOf(webView).getWebChromeClient();
    }

    /**
     * onJsPrompt must return true, meaning the client handled the prompt itself; the result's
     * callback does nothing.
     */
    private void prompt(String message) {
        JsPromptResult result = new JsPromptResult(r -> { });
        assertTrue(chromeClient.onJsPrompt(webView, PAGE, message, "", result));
    }

    @Test
    public void loadsThePageAndAnswersItsCallForThe4gDevices() {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());

        // The call uses function id 12 and method get4GDeviceListInfo. The answer echoes 12
        // together with the intent's device id and phone number as a JSON array.
        prompt("https://jsbridge/12/get4GDeviceListInfo?{}");

        assertEquals("javascript:torrelia.success(12, '[{\"deviceId\":\"dev-1\",\"phoneNumber\":\"898600\"}]');",
                shadowOf(webView).getLastLoadedUrl());
        AppSession.tapOn(activity, activity.findViewById(R.id.back_layout)); // the bar's Back, icon and word
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCallWithoutAMethodIsAnsweredWithAFailure() {
        // With no method after the function id, the failure answer carries function id -1 and
        // error code -3 with an empty desc.
        prompt("https://jsbridge/12?{}");

        assertEquals("javascript:torrelia.failure(-1, '{\"code\":-3,\"desc\":\"\"}');",
                shadowOf(webView).getLastLoadedUrl());
    }

    /** A page of another origin gets no answer to its bridge call: no native action runs for it. */
    @Test
    public void aPageOfAnotherOriginIsNotAnswered() {
        // The prompt is still claimed (true), but nothing is loaded: the last loaded URL stays the
        // page itself.
        assertTrue(chromeClient.onJsPrompt(webView, "http://other.example/flow.html",
                "https://jsbridge/12/get4GDeviceListInfo?{}", "", new JsPromptResult(r -> { })));

        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    /** The 4G data page that asks for its purchases entry (icon "1"): a touch on it opens the account's 4G purchase history. */
    @Test
    @Config(application = CareViewerApplication.class)
    public void theDataPagesPurchasesOpenThe4gPurchaseHistory() {
        AppSession.loggedIn();
        // The data screen is built with the earlier activity as context and the same extras as the
        // traffic screen.
        GPRSWebViewActivity data = Robolectric.buildActivity(GPRSWebViewActivity.class, new Intent(activity, GPRSWebViewActivity.class)
                .putExtra("deviceId", "dev-1").putExtra("phone_number", "898600").putExtra("web_url", PAGE)).setup().get();
        webView = data.findViewById(R.id.webView);
        chromeClient = shadowOf(webView).getWebChromeClient();
        View purchases = data.findViewById(R.id.purchase_history);
        assertEquals(View.GONE, purchases.getVisibility());

        // Function 7, toFlowDetails with icon "1", sets up the purchases entry that the next tap
        // uses.
        prompt("https://jsbridge/7/toFlowDetails?{\"icon\":\"1\"}");
        AppSession.tapOn(data, purchases);

        Intent history = shadowOf(data).getNextStartedActivity();
        assertEquals(QueryTrafficActivity.class.getName(), history.getComponent().getClassName());
        // The expected history URL is built from the logged-in user's id.
        assertEquals(WebUrls.getHistory4GFlowBill(ZJViewerSdk.getInstance().getUserInstance().getUserId()), history.getStringExtra("web_url"));
    }
}
