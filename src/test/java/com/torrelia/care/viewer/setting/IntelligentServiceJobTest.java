/*
 * Sets camera D1 up to detect one event type, then opens its settings and finds the
 * intelligent-service list. It checks that the first item is the AI album marked closed, taps it
 * to reach a web package page, and feeds that page's WebChromeClient a jsbridge prompt asking for
 * the cloud purchase. The service view is measured and laid out by hand before the list is
 * searched, since the list's rows exist only after layout. The last screen started must be the
 * cloud purchase page, with the URL built for D1.
 */
package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.cloud.CloudBuyActivity;
import com.torrelia.care.viewer.cloud.OtherWebPageActivity;
import com.torrelia.care.viewer.main.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.constants2.WebUrls;

/**
 * The camera's intelligent services in its settings: the AI album the camera offers, not bought
 * yet, opens its package page, and the page's way to buy cloud service opens the camera's cloud
 * service page.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentServiceJobTest {

    @Test
    public void aiAlbumNotBoughtOpensItsPackagePageAndThePageGoesOnToTheCloudPage() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        // The detection is set before the settings open, so the screen reads it when it builds its
        // services.
        CloudStandIn.get().cameraDetects("D1", 300007);
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");

        View services = settings.findViewById(R.id.intelligent_service_view);
        assertEquals(View.VISIBLE, services.getVisibility());
        // AT_MOST lets the view take the height its content needs, up to the screen's height,
        // where EXACTLY would force it to 1920.
        services.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        services.layout(0, 0, 1080, 1920);
        // settle runs after the first layout, so the service list can be filled before it is
        // searched.
        AppSession.settle();
        RecyclerView list = findList(services);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View item = list.getLayoutManager().findViewByPosition(0);
        assertEquals(settings.getString(R.string.ai_album), ((TextView) item.findViewById(R.id.event_type_tv)).getText().toString());
        // The item reads the closed label, matching a service that has not been bought yet.
        assertEquals(settings.getString(R.string.has_close), ((TextView) item.findViewById(R.id.event_switch_status)).getText().toString());

        // Intents started earlier are cleared, so the next one read is the one started by the item
        // tap.
        shadowOf(settings).clearNextStartedActivities();
        item.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(OtherWebPageActivity.class.getName(), next.getComponent().getClassName());
        OtherWebPageActivity page = Robolectric.buildActivity(OtherWebPageActivity.class, next).setup().get();
        WebView webView = page.findViewById(R.id.webview);

        // The prompt result's callback does nothing, because the test checks only which screen is
        // started.
        JsPromptResult result = new JsPromptResult(r -> { });
        // The prompt message is a jsbridge URL whose path ends in gotoCloudBuy with an empty JSON
        // query; the page must answer it by starting the cloud purchase screen.
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(), "https://jsbridge/5/gotoCloudBuy?{}", "", result);

        Intent cloud = shadowOf(page).getNextStartedActivity();
        assertEquals(CloudBuyActivity.class.getName(), cloud.getComponent().getClassName());
        assertEquals(WebUrls.getCloudPurchaseUrl("D1"), cloud.getStringExtra("web_url"));
    }

    /**
     * A depth-first search that returns the first matching RecyclerView, or null when there is
     * none. With null, the caller fails on its first use of the list.
     */
    private static RecyclerView findList(View view) {
        // Matching on the adapter type skips any other RecyclerView nested inside the service
        // view.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof event.service.EventServiceAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
