package com.torrelia.care.viewer.main.playBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.sun.net.httpserver.HttpServer;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1;
import com.torrelia.care.viewer.cloud.CloudBuyActivity;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The main screen's playback tab: a camera without a cloud package gets the cloud offer with the
 * plans the cloud offers it, not a timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayBackTabTest {

    private HttpServer packageService;

    @After
    public void stopPackageService() {
        if (packageService != null) {
            // stop(0) closes the server at once, without waiting for exchanges in progress. Port
            // 8080 is fixed, so the next test could not bind it while this server still held it.
            packageService.stop(0);
        }
    }

    /** The cloud's package service (on this machine): it offers each device it is asked about one plan, named for the device. */
    private void startPackageService() throws IOException {
        // A backlog of 0 leaves the queue length to the system default.
        packageService = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        packageService.createContext("/addDeviceConfigPackage", exchange -> {
            // The regex keeps only the deviceId value, so a body of {"deviceId":"D1"} yields D1. A
            // body without that field does not match, so replaceAll returns it whole and the whole
            // body ends up in the plan name.
            String device = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    .replaceAll("(?s).*\"deviceId\":\"([^\"]*)\".*", "$1");
            // A code of "1000" and a commodityItem list with one entry. The entry's name is the
            // text the test later reads back from cloudPlanTitleTv.
            byte[] answer = ("{\"code\":\"1000\",\"data\":{\"commodityItem\":[{\"name\":\"30 days for " + device
                    + "\",\"poid\":\"p30\",\"show_price\":\"4.99\",\"google_key\":\"cloud_30\"}]}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length passed is the exact byte count, so the body is sent with a fixed length.
            // Closing the stream in the try block ends the exchange.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        // The server is started before the session exists, so it can already answer when the tab
        // sends its request.
        packageService.start();
    }

    @Test
    public void unpaidCameraSeesTheCloudOfferWithItsPlansThatOpenThePurchase() throws IOException {
        startPackageService();
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraSupportsCloud("D1");
        CareMainActivity main = AppSession.openMainScreen();

        main.findViewById(R.id.playback_layout).performClick();
        RecyclerView plans = main.findViewById(R.id.cloudPlanRv);
        // Settles at most ten times and stops as soon as a plan has arrived. If none ever arrives,
        // the item-count check further down fails, so the loop cannot hang.
        for (int i = 0; i < 10 && plans.getAdapter().getItemCount() == 0; i++) {
            AppSession.settle(); // the package service and the store answer on their own threads
        }
        // For a camera without a package, the offer group and its button show in place of
        // playback, while the no-device title and the timeline stay hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noCloudGroup).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.openCloudBtn).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.noDevicesTitleTv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.hmTimeLineViewRoot).getVisibility());
        // A RecyclerView attaches row views only after measure and layout; without this,
        // findViewByPosition(0) would return null. A size of 1080 by 600 leaves room for the
        // single row.
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        plans.layout(0, 0, 1080, 600);
        assertEquals(View.VISIBLE, plans.getVisibility());
        assertEquals(1, plans.getAdapter().getItemCount());
        View plan = plans.getLayoutManager().findViewByPosition(0);
        assertEquals("30 days for D1", ((TextView) plan.findViewById(R.id.cloudPlanTitleTv)).getText().toString());
        // the offer's and the plan's words
        assertEquals(main.getString(R.string.playback_no_cloud_title), ((TextView) main.findViewById(R.id.noCloudTitleTv)).getText().toString());
        assertEquals(main.getString(R.string.playback_cloud_features), ((TextView) main.findViewById(R.id.cloudFeaturesTv)).getText().toString());
        assertEquals(main.getString(R.string.playback_subscribe_cloud), ((TextView) plan.findViewById(R.id.subscribeCloudBtn)).getText().toString());

        // Drops any activity starts queued earlier, so the next read returns the start caused by
        // the subscribe tap.
        shadowOf(main).clearNextStartedActivities();
        plan.findViewById(R.id.subscribeCloudBtn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CloudBuyActivity.class.getName(), next.getComponent().getClassName());
        // The purchase screen gets the camera through the deviceId extra.
        assertEquals("D1", next.getStringExtra("deviceId"));
        // The offer's own button starts a screen for the same camera. Only the deviceId extra is
        // checked here, not the screen's class.
        main.findViewById(R.id.openCloudBtn).performClick();
        assertEquals("D1", shadowOf(main).getNextStartedActivity().getStringExtra("deviceId"));
    }

    /** With three cameras, one touch on a camera's tab opens that camera: the cloud offer is for it. */
    @Test
    public void eachCamerasTabOpensWithOneTouch() throws IOException {
        startPackageService();
        AppSession.loggedIn();
        for (String camera : new String[] {"D1", "D2", "D3"}) {
            AppSession.accountHasCamera(camera, "cam " + camera);
            CloudStandIn.get().cameraSupportsCloud(camera);
        }
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.playback_layout).performClick();
        AppSession.settle();
        // The camera tabs sit two levels inside deviceIndicator: the first child of its first
        // child holds one view per camera.
        ViewGroup strip = (ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.deviceIndicator)).getChildAt(0)).getChildAt(0);
        // The order starts on D2 and ends on D1, so each camera is reached from a different
        // camera.
        for (String camera : new String[] {"D2", "D3", "D1"}) {
            for (int i = 0; i < strip.getChildCount(); i++) {
                // Tabs are matched by the name given to accountHasCamera, for example "cam D2" for
                // D2. If no tab matches, nothing is tapped, and the deviceId check below fails
                // unless that camera was already shown.
                if (((TextView) strip.getChildAt(i).findViewById(R.id.deviceNameTv)).getText().toString().equals("cam " + camera)) {
                    AppSession.tapOn(main, strip.getChildAt(i));
                }
            }
            AppSession.settle();
            shadowOf(main).clearNextStartedActivities();
            AppSession.tapOn(main, main.findViewById(R.id.openCloudBtn));
            // One tapOn per camera must be enough: the offer's deviceId has to name the camera
            // that was just tapped.
            assertEquals(camera, shadowOf(main).getNextStartedActivity().getStringExtra("deviceId"));
        }
    }

    /** With no camera, the tab shows the no-device notice alone, and its "Add device" opens the add-way page. */
    @Test
    public void withoutCamerasAddDeviceStartsAdding() {
        // No camera is added, and this test starts no package service.
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();

        main.findViewById(R.id.playback_layout).performClick();
        AppSession.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noDevicesGroup).getVisibility());
        assertEquals(main.getString(R.string.playback_no_devices_desc), ((TextView) main.findViewById(R.id.noDevicesDescTv)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.hmTimeLineViewRoot).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cloudPlanRv).getVisibility());
        // A smaller top on screen means higher up, so the lookBack title sits above the add
        // button.
        assertTrue(AppSession.topOnScreen(main.findViewById(R.id.lookBackTitle)) < AppSession.topOnScreen(main.findViewById(R.id.addDeviceBtn)));
        shadowOf(main).clearNextStartedActivities();
        AppSession.tapOn(main, main.findViewById(R.id.addDeviceBtn));
        assertEquals(AddSelectDeviceTypeActivity1.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCameraThatCannotStoreToTheCloudIsNotOffered() {
        AppSession.loggedIn();
        // The camera is added without cameraSupportsCloud, unlike in the other tests.
        AppSession.accountHasCamera("D1", "porch");
        CareMainActivity main = AppSession.openMainScreen();

        main.findViewById(R.id.playback_layout).performClick();
        AppSession.settle();
        // Such a camera gets the no-device notice with its title, and neither the offer group nor
        // its button shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noDevicesGroup).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.noDevicesTitleTv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.noCloudGroup).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.openCloudBtn).getVisibility());
    }
}
