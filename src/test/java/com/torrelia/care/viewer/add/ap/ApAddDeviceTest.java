package com.torrelia.care.viewer.add.ap;

import static com.torrelia.care.viewer.addDevice.AddWaysTest.bindingOf;
import static com.torrelia.care.viewer.addDevice.AddWaysTest.next;
import static com.torrelia.care.viewer.addDevice.AddWaysTest.open;
import static com.torrelia.care.viewer.addDevice.AddWaysTest.phoneOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.OtherWayAddDeviceActivity;
import com.torrelia.care.viewer.add.ap.direct.ActivityApDirectConnect;
import com.torrelia.care.viewer.add.ap.ApAddSelectDeviceAPActivity;
import com.torrelia.care.viewer.add.qrcode.CantListenToneActivity;
import com.torrelia.care.viewer.addDevice.AddWaysTest;
import com.torrelia.care.viewer.add.qrcode.QRAddMainActivity;
import com.torrelia.care.viewer.add.qrcode.QRAddSelectWiFiActivity;
import com.torrelia.care.viewer.add.qrcode.QRAddShowCodeActivity;
import com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1;
import com.torrelia.care.viewer.addDevice.activity.ConnectionDeviceStatusActivity;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CaptureOneActivity;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.hubiotmodule.camera_device.setting.name.DeviceAdditionNamingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

import java.time.Duration;
import java.util.Collections;

/**
 * Adding a camera through its hotspot (AP mode): from the device list's add entry to the add-way
 * page, the scan of the camera's label, the home Wi-Fi, the phone on the camera's hotspot, the
 * camera handed the Wi-Fi, the naming screen, and the camera in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ApAddDeviceTest {

    private static final String HOTSPOT = "Cam-APSN77";

    /** Through the QR way's tone help ("other way") to the add-way page. */
    private static AddSelectDeviceTypeActivity1 openWays() {
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.noneAddDeviceBtn).performClick();
        QRAddMainActivity reset = open(main, QRAddMainActivity.class);
        reset.findViewById(R.id.checkbox).performClick();
        reset.findViewById(R.id.wifi_next_btn).performClick();
        QRAddSelectWiFiActivity wifiPage = open(reset, QRAddSelectWiFiActivity.class);
        assertEquals(wifiPage.getString(R.string.wifi_set_controller_pswd_placeholer),
                ((EditText) wifiPage.findViewById(R.id.wifi_pwd_et)).getHint().toString());
        ((EditText) wifiPage.findViewById(R.id.wifi_pwd_et)).setText("secret88");
        wifiPage.findViewById(R.id.next_btn).performClick();
        QRAddShowCodeActivity codePage = open(wifiPage, QRAddShowCodeActivity.class);
        assertEquals(codePage.getString(R.string.hlep_no_prompts),
                ((TextView) codePage.findViewById(R.id.prompt_tone_tv)).getText().toString());
        codePage.findViewById(R.id.prompt_tone_tv).performClick();
        CantListenToneActivity help = open(codePage, CantListenToneActivity.class);
        assertEquals(help.getString(R.string.prompt_tone_help_tips2),
                ((TextView) help.findViewById(R.id.textView23)).getText().toString());
        help.findViewById(R.id.select_other_tv).performClick();
        AddSelectDeviceTypeActivity1 ways = open(help, AddSelectDeviceTypeActivity1.class);
        oneTitleBarThatGoesBack(help, R.string.root_sidebar_help_btn);
        return ways;
    }

    /** The page shows one title bar, with its title, and its back button closes the page. */
    private static void oneTitleBarThatGoesBack(Activity page, int title) {
        java.util.List<View> bars = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(Collections.singleton(page.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View view = views.pop();
            if (view.getId() == R.id.title_layout) {
                bars.add(view);
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.push(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        assertEquals(1, bars.size());
        assertEquals(page.getString(title), ((TextView) bars.get(0).findViewById(R.id.title_content)).getText().toString());
        bars.get(0).findViewById(R.id.back_btn).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Logged in on the home Wi-Fi, with a reset camera's hotspot up and in view: the camera's label scanned
     * on the add-way page (the way it names), the reset confirmed and the home Wi-Fi given, the
     * phone joins the hotspot: the waiting page.
     */
    private static ConnectionDeviceStatusActivity joinHotspot(String deviceId, String label, String hotspot, String way) throws Exception {
        return joinHotspot(deviceId, label, hotspot, way, "192.168.4.1");
    }

    /** As above, with the camera's hotspot giving cameraGateIp (the phone is at 192.168.4.1). */
    private static ConnectionDeviceStatusActivity joinHotspot(String deviceId, String label, String hotspot, String way, String cameraGateIp) throws Exception {
        AppSession.loggedIn();
        CloudStandIn.get().cameraOpensHotspot(deviceId, "IPC", cameraGateIp);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        phoneOn("home", "192.168.1.1");
        ScanResult seen = new ScanResult();
        seen.SSID = hotspot;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.singletonList(seen));

        Intent toReset;
        if (label != null) {
            AddSelectDeviceTypeActivity1 ways = openWays();
            bindingOf(ways).fourthLayout.performClick();
            CaptureOneActivity scanner = open(ways, CaptureOneActivity.class);
            scanner.handleDecode(new Result(label, null, null, BarcodeFormat.QR_CODE));
            toReset = next(scanner, QRAddMainActivity.class);
        } else {
            // no label: the add-way page's hotspot entry lists the cameras' hotspots in view, the user picks one
            AddSelectDeviceTypeActivity1 ways = AddWaysTest.openWaysFromPlus();
            bindingOf(ways).firstLayout.performClick();
            Intent toPicker = shadowOf(ways).peekNextStartedActivityForResult().intent;
            ApAddSelectDeviceAPActivity picker = open(ways, ApAddSelectDeviceAPActivity.class);
            ListView hotspots = picker.findViewById(R.id.wifi_list_view);
            View row = hotspots.getAdapter().getView(0, null, hotspots);
            assertEquals(hotspot, ((TextView) row.findViewById(R.id.ap_ssid_tv)).getText().toString());
            assertEquals("", ((android.widget.ToggleButton) row.findViewById(R.id.ap_ssid_toggle)).getText().toString());
            hotspots.performItemClick(row, 0, 0);
            shadowOf(ways).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            toReset = next(ways, QRAddMainActivity.class);
        }
        assertEquals(way, toReset.getStringExtra("add_device_type"));
        assertEquals(hotspot, toReset.getStringExtra("intent_apssid"));
        QRAddMainActivity reset = Robolectric.buildActivity(QRAddMainActivity.class, toReset).setup().get();
        reset.findViewById(R.id.checkbox).performClick();
        reset.findViewById(R.id.wifi_next_btn).performClick();
        QRAddSelectWiFiActivity wifiPage = open(reset, QRAddSelectWiFiActivity.class);
        ((EditText) wifiPage.findViewById(R.id.wifi_pwd_et)).setText("secret88");
        wifiPage.findViewById(R.id.next_btn).performClick();

        // the app asks the system for the hotspot; the phone joins it
        ActivityApDirectConnect joining = open(wifiPage, ActivityApDirectConnect.class);
        phoneOn(hotspot, "192.168.4.1");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        Intent toWait = next(joining, ConnectionDeviceStatusActivity.class);
        assertEquals("192.168.4.1", toWait.getStringExtra("gateip"));
        ConnectionDeviceStatusActivity waiting = Robolectric.buildActivity(ConnectionDeviceStatusActivity.class, toWait).setup().get();
        for (int i = 0; i < 5; i++) {
            AppSession.settle();
        }
        return waiting;
    }

    @Test
    public void theCameraGetsTheHomeWifiThroughItsHotspotAndIsListed() throws Exception {
        // the label on the camera: AP way (u=1), a camera (d=1), its serial and hotspot prefix
        ConnectionDeviceStatusActivity waiting = joinHotspot("D7", "f=40&u=1&d=1&s=SN77&p=Cam", "Cam-APSN77", "ap_net_config_mode");

        // the camera, reached at the hotspot's gateway, took the Wi-Fi and joined the account
        assertEquals("home", CloudStandIn.get().wifiOfCamera("D7"));
        Intent toNaming = next(waiting, DeviceAdditionNamingActivity.class);
        assertEquals("D7", toNaming.getStringExtra("deviceId"));

        phoneOn("home", "192.168.1.1");
        DeviceAdditionNamingActivity naming = Robolectric.buildActivity(DeviceAdditionNamingActivity.class, toNaming).setup().get();
        ((EditText) naming.findViewById(R.id.input_name_et)).setText("porch");
        naming.findViewById(R.id.next_button).performClick();
        AppSession.settle();
        next(naming, CareMainActivity.class);
        RecyclerView list = AppSession.openMainScreen().findViewById(R.id.device_list_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.getLayoutManager().findViewByPosition(0);
        assertEquals("porch", ((TextView) item.findViewById(R.id.deviceNameTv)).getText().toString());
    }

    /** A doorbell's label (d=2) names the AP-direct way: the app reaches the doorbell, then hands it the Wi-Fi. */
    @Test
    public void aDoorbellIsReachedDirectlyOnItsHotspotThenGetsTheWifi() throws Exception {
        ConnectionDeviceStatusActivity waiting = joinHotspot("D8", "f=40&u=1&d=2&s=SN88&p=Bell", "Bell-APSN88", "ap_direct_connection_mode");

        assertEquals("home", CloudStandIn.get().wifiOfCamera("D8"));
        assertEquals("D8", next(waiting, DeviceAdditionNamingActivity.class).getStringExtra("deviceId"));
    }

    /** Without a label, the add-way page's hotspot entry (from the "+") finds the camera's hotspot in view. */
    @Test
    public void theHotspotEntryFindsTheCamerasHotspotInView() throws Exception {
        ConnectionDeviceStatusActivity waiting = joinHotspot("D6", null, "Cam-APSN66", "ap_net_config_mode");

        assertEquals("home", CloudStandIn.get().wifiOfCamera("D6"));
        assertEquals("D6", next(waiting, DeviceAdditionNamingActivity.class).getStringExtra("deviceId"));
        oneTitleBarThatGoesBack(waiting, R.string.client_ap_setting_connect_ipc_loading_title);
    }

    /**
     * The phone on a hotspot where no camera answers: the waiting page gives up after its countdown
     * and offers the other ways, whose QR-code row (tapped on its label) opens the QR way.
     */
    @Test
    public void aCameraThatNeverAnswersLeavesTheOtherWays() throws Exception {
        ConnectionDeviceStatusActivity waiting = joinHotspot("D5", null, "Cam-APSN55", "ap_net_config_mode", "192.168.5.1");
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(ConnectionDeviceStatusActivity.WAIT_SECONDS));
        TextView gaveUp = waiting.findViewById(R.id.add_device_faild_propmt);
        assertTrue(gaveUp.isShown());
        assertEquals(waiting.getString(R.string.camera_connected_failed), gaveUp.getText().toString());
        AppSession.tapOn(waiting, waiting.findViewById(R.id.select_other_tv));
        OtherWayAddDeviceActivity others = open(waiting, OtherWayAddDeviceActivity.class);
        assertEquals(others.getString(R.string.select_other_way_add_label),
                ((TextView) others.findViewById(R.id.title_content)).getText().toString());
        AppSession.tapOn(others, others.findViewById(R.id.textView33));
        assertEquals("qr_add_device_type", next(others, QRAddMainActivity.class).getStringExtra("add_device_type"));
    }
}
