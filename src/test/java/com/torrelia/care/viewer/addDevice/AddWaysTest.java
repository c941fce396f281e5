package com.torrelia.care.viewer.addDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sun.net.httpserver.HttpServer;
import com.torrelia.care.modelBean.MenuSelectTypeBean;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.ap.direct.ActivityApDirectConnect;
import com.torrelia.care.viewer.add.ap.direct.ApDirectDeviceActivityEx;
import com.torrelia.care.viewer.add.ap.direct.ApDirectResetActivity;
import com.torrelia.care.viewer.add.qrcode.QRAddMainActivity;
import com.torrelia.care.viewer.add.qrcode.QRAddSelectWiFiActivity;
import com.torrelia.care.viewer.adapter.SelectTypeMenuAdapter;
import com.torrelia.care.viewer.addDevice.activity.BluetoothAddListActivity;
import com.torrelia.care.viewer.databinding.ActivityAddSelectDeviceTypeBinding;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CaptureOneActivity;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.main.HumanOwnerChangeActivity;
import com.torrelia.care.viewer.main.LiveVideoActivity;
import com.torrelia.care.viewer.message.MessageActivity;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The add-way page, opened from the main screen's "+": each entry starts its way of adding a camera. */
@RunWith(RobolectricTestRunner.class)
public class AddWaysTest {

    public static Intent next(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    public static <T extends Activity> T open(Activity from, Class<T> expected) {
        T screen = Robolectric.buildActivity(expected, next(from, expected)).setup().get();
        AppSession.settle();
        return screen;
    }

    /** The main screen's "+", then its "add device" entry: the add-way page. */
    public static AddSelectDeviceTypeActivity1 openWaysFromPlus() {
        CareMainActivity main = AppSession.openMainScreen();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own
        }
        main.findViewById(R.id.addIconIv).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.add_device_layout).performClick();
        return open(main, AddSelectDeviceTypeActivity1.class);
    }

    public static ActivityAddSelectDeviceTypeBinding bindingOf(Activity ways) {
        return DataBindingUtil.getBinding(((ViewGroup) ways.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The phone joined to a 2.4 GHz Wi-Fi (ssid) whose gateway is gateIp, the app allowed to read it. */
    public static void phoneOn(String ssid, String gateIp) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setFrequency(2437);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        byte[] address = InetAddress.getByName(gateIp).getAddress();
        for (int i = 3; i >= 0; i--) {
            dhcp.gateway = dhcp.gateway << 8 | (address[i] & 0xff); // as DHCP keeps it: first byte lowest
        }
        shadowOf(wifi).setDhcpInfo(dhcp);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private HttpServer service;
    private String asked = "";

    @Before
    public void loggedIn() {
        AppSession.loggedIn();
    }

    @After
    public void stopService() {
        if (service != null) {
            service.stop(0);
        }
    }

    /** The app's web service on this machine (url_config.json) answers at path with json. */
    private void serviceAnswers(String path, String json) throws Exception {
        service = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        service.createContext(path, exchange -> {
            asked = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        service.start();
    }

    /** The add-way page's scan entry: the scanner in its add-device mode, reading the code given. */
    private static CaptureOneActivity scans(String code) {
        AddSelectDeviceTypeActivity1 ways = openWaysFromPlus();
        bindingOf(ways).fourthLayout.performClick();
        Intent toScanner = next(ways, CaptureOneActivity.class);
        assertEquals(CaptureOneActivity.QRCODE_TYPE_ADD_DEVICE, toScanner.getIntExtra("qrcode_type", 0));
        CaptureOneActivity scanner = Robolectric.buildActivity(CaptureOneActivity.class, toScanner).setup().get();
        scanner.handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE));
        AppSession.settle();
        return scanner;
    }

    /** Another account's owner-change code: the service on this machine moves the camera to this account. */
    @Test
    public void anOwnerChangeCodeIsTakenUpByTheService() throws Exception {
        serviceAnswers("/t/owner-1", "{\"code\":1000,\"desc\":\"\"}");
        CaptureOneActivity scanner = scans("https://127.0.0.1/t/owner-1?flag=30");
        HumanOwnerChangeActivity owner = open(scanner, HumanOwnerChangeActivity.class);

        assertTrue(asked, asked.contains("\"gid\":\"") && asked.contains("\"utoken\":\""));
        assertEquals(owner.getString(R.string.device_owner_change_successful),
                ((TextView) owner.findViewById(R.id.human_owner_change_state)).getText().toString());
    }

    /** A shared camera's code: the service on this machine brings this account into the camera's group. */
    @Test
    public void aShareCodeIsTakenUpByTheService() throws Exception {
        serviceAnswers("/t/bring-1", "{\"code\":1000}");
        CaptureOneActivity scanner = scans("https://127.0.0.1/t/bring-1?flag=20");
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);

        String userId = com.evlevio.smarthome.viewer.api.ZJViewerSdk.getInstance().getUserInstance().getUserId();
        assertTrue(asked, asked.contains("\"utoken\":\"" + userId + "\""));
        assertEquals(scanner.getString(R.string.share_device_success_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
    }

    /** The code of a camera that adds without the cloud (AP direct): the AP-direct pages start. */
    @Test
    public void aNoCloudCameraCodeStartsTheApDirectWay() {
        CaptureOneActivity scanner = scans("flag=1");
        next(scanner, ApDirectResetActivity.class);
    }

    /** The add-way page shows one Bluetooth state: the row to open Bluetooth, and once it is on and allowed, the search. */
    @Test
    public void theAddWayPageShowsOneBluetoothState() throws Exception {
        AddSelectDeviceTypeActivity1 ways = openWaysFromPlus();
        ActivityAddSelectDeviceTypeBinding page = bindingOf(ways);
        assertTrue(page.includedItem.openButton.isShown());
        assertEquals(View.GONE, page.includedList.getRoot().getVisibility());

        phoneOn("home", "192.168.1.1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        app.sendBroadcast(new Intent(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, android.bluetooth.BluetoothAdapter.STATE_ON));
        AppSession.settle();
        assertTrue(page.includedList.automaticSearchDeviceLayout.isShown());
        assertEquals(View.GONE, page.includedItem.getRoot().getVisibility());

        assertEquals(0, AppSession.topOnScreen(page.bottomLayout)); // the title bar (title_layout) at the top, its back arrow in it
        assertSame(page.bottomLayout, page.firstImage.getParent());
        AppSession.tapOn(ways, page.firstImage);
        assertTrue(ways.isFinishing());
    }

    /** Bluetooth off, nothing allowed: "Open" asks for the permissions, then to turn Bluetooth on; the page then shows the search. */
    @Test
    public void openAsksForWhatIsMissingAndThePageThenShowsTheSearch() {
        Application app = RuntimeEnvironment.getApplication();
        android.bluetooth.BluetoothAdapter bluetooth = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bluetooth).setEnabled(false);
        AddSelectDeviceTypeActivity1 ways = openWaysFromPlus();
        ActivityAddSelectDeviceTypeBinding page = bindingOf(ways);
        page.includedItem.openButton.performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(ways).getLastRequestedPermission();
        assertTrue(List.of(asked.requestedPermissions).containsAll(List.of(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)));
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        ways.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Intent turnOn = shadowOf(ways).getNextStartedActivityForResult().intent;
        assertEquals(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE, turnOn.getAction());
        assertTrue(page.includedItem.openButton.isShown()); // still off

        shadowOf(bluetooth).setEnabled(true);
        shadowOf(ways).receiveResult(turnOn, Activity.RESULT_OK, null);
        assertTrue(page.includedList.automaticSearchDeviceLayout.isShown());
        assertEquals(View.GONE, page.includedItem.getRoot().getVisibility());
    }

    /**
     * Bluetooth: after the reset and the home Wi-Fi, the cameras that Bluetooth finds nearby are listed; one
     * added, the camera that reads the Wi-Fi and the bind code over Bluetooth joins the account under the name
     * its row shows, beside the account's other camera.
     */
    @Test
    public void theBluetoothSearchListsTheCamerasNearby() throws Exception {
        AppSession.accountHasCamera("D1", "porch");
        phoneOn("home", "192.168.1.1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        android.bluetooth.BluetoothAdapter bluetooth = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bluetooth).setEnabled(true);

        AddSelectDeviceTypeActivity1 ways = openWaysFromPlus();
        bindingOf(ways).includedList.automaticSearchDeviceLayout.performClick();
        Intent toReset = next(ways, QRAddMainActivity.class);
        assertEquals("bluetooth_auto_add_mode", toReset.getStringExtra("add_device_type"));
        QRAddMainActivity reset = Robolectric.buildActivity(QRAddMainActivity.class, toReset).setup().get();
        reset.findViewById(R.id.checkbox).performClick();
        reset.findViewById(R.id.wifi_next_btn).performClick();
        QRAddSelectWiFiActivity wifiPage = open(reset, QRAddSelectWiFiActivity.class);
        ((EditText) wifiPage.findViewById(R.id.wifi_pwd_et)).setText("secret88");
        wifiPage.findViewById(R.id.next_btn).performClick();
        BluetoothAddListActivity list = open(wifiPage, BluetoothAddListActivity.class);

        // a reset camera advertises itself
        BluetoothDevice camera = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(camera).setName("Cam-BT55");
        for (ScanCallback callback : shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(camera, null, -40, 0));
        }
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        RecyclerView rows = list.findViewById(R.id.device_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertTrue(textsIn(rows).contains("Cam-BT55\nID: 00:11:22:33:44:55"));

        // the camera takes what the app writes to it over Bluetooth
        StringBuilder heard = new StringBuilder();
        BluetoothGattService service = new BluetoothGattService(java.util.UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(java.util.UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                heard.append(new String(value, StandardCharsets.UTF_8));
                return super.setValue(value);
            }
        });
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.add_device_btn).performClick();
        AppSession.settle();
        BluetoothGatt link = shadowOf(camera).getBluetoothGatts().get(0);
        shadowOf(link).addDiscoverableService(service);
        shadowOf(link).notifyConnection(camera.getAddress());
        AppSession.settle();
        assertTrue(heard.toString(), heard.toString().startsWith("n=home&p=secret88&i="));
        CloudStandIn.get().cameraBindsWithCode("D7", "IPC", heard.toString().replaceAll(".*&i=([^&]*).*", "$1"));
        AppSession.settle();
        AppSession.settle();

        list.findViewById(R.id.complete_btn).performClick();
        CareMainActivity main = open(list, CareMainActivity.class);
        com.torrelia.care.viewer.main.CareMainDeviceListTest.row(main, "Cam-BT55");
        com.torrelia.care.viewer.main.CareMainDeviceListTest.row(main, "porch");
    }

    private static String textsIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(textsIn(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** The cable entry with the phone on a reset camera's hotspot: the camera's own page, once the camera answered. */
    private static ApDirectDeviceActivityEx cameraPageByCable(String deviceId) throws Exception {
        phoneOn("Cam-APSN5", "192.168.4.1");
        CloudStandIn.get().cameraOpensHotspot(deviceId, "IPC", "192.168.4.1");
        AddSelectDeviceTypeActivity1 ways = openWaysFromPlus();
        bindingOf(ways).secondLayout.performClick();
        AppSession.settle();
        Intent direct = next(ways, ApDirectDeviceActivityEx.class);
        assertEquals("Cam-APSN5", direct.getStringExtra("ssid"));
        assertEquals("192.168.4.1", direct.getStringExtra("gateip"));
        assertEquals("ap_direct_connection_mode", direct.getStringExtra("add_device_type"));
        return cameraPage(direct);
    }

    /** The AP-direct camera's page, once the camera on the hotspot answered. */
    private static ApDirectDeviceActivityEx cameraPage(Intent toPage) {
        ApDirectDeviceActivityEx page = Robolectric.buildActivity(ApDirectDeviceActivityEx.class, toPage).setup().get();
        TextView name = page.findViewById(R.id.deviceNameTv);
        for (int i = 0; i < 20 && name.getText().length() == 0; i++) { // the camera answers on its own thread
            AppSession.settle();
        }
        return page;
    }

    /**
     * The "+" menu's AP-direct entry (no cloud): after the reset, the phone joins the camera's hotspot in the
     * system's Wi-Fi settings, and the camera is shown on its page.
     */
    /** The "+" menu's AP-direct entry, the reset ticked, the phone joined to camera D4's hotspot in the Wi-Fi settings: the way to its page. */
    private static Intent hotspotPageFromPlus() throws Exception {
        phoneOn("home", "192.168.1.1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
        CloudStandIn.get().cameraOpensHotspot("D4", "IPC", "192.168.4.1");
        CareMainActivity main = AppSession.openMainScreen();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own
        }
        main.findViewById(R.id.addIconIv).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ap_directly_connected_layout).performClick();
        ApDirectResetActivity reset = open(main, ApDirectResetActivity.class);
        assertFalse(reset.findViewById(R.id.next_btn).isEnabled()); // until the reset box is ticked
        reset.findViewById(R.id.checkbox).performClick();
        reset.findViewById(R.id.next_btn).performClick();
        AppSession.settle();
        ActivityApDirectConnect joining = open(reset, ActivityApDirectConnect.class);

        AppSession.tapOn(joining, joining.findViewById(R.id.system_wifi_btn));
        Intent toSettings = shadowOf(joining).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, toSettings.getAction());
        phoneOn("Cam-APSN4", "192.168.4.1");
        shadowOf(joining).receiveResult(toSettings, Activity.RESULT_CANCELED, null);
        AppSession.settle();
        Intent toPage = next(joining, ApDirectDeviceActivityEx.class);
        assertEquals("Cam-APSN4", toPage.getStringExtra("ssid"));
        return toPage;
    }

    /**
     * A hotspot camera's "Switch camera": the joining page takes no hotspot of that camera, waits, and
     * the camera whose hotspot the user joins next is shown.
     */
    @Test
    public void switchCameraWaitsForTheNextCamerasHotspotAndShowsThatCamera() throws Exception {
        CloudStandIn.get().cameraOpensHotspot("D6", "IPC", "192.168.5.1");
        ApDirectDeviceActivityEx page = cameraPage(hotspotPageFromPlus());

        AppSession.tapOn(page, page.findViewById(R.id.switch_device_btn)); // the phone stays on D4's hotspot, joined in the settings
        ActivityApDirectConnect joining = open(page, ActivityApDirectConnect.class);
        assertNull(shadowOf(joining).getNextStartedActivity()); // waiting for another camera's hotspot
        AppSession.tapOn(joining, joining.findViewById(R.id.system_wifi_btn));
        Intent toSettings = shadowOf(joining).getNextStartedActivity();
        phoneOn("Cam-APSN6", "192.168.5.1");
        shadowOf(joining).receiveResult(toSettings, Activity.RESULT_CANCELED, null);
        AppSession.settle();
        ApDirectDeviceActivityEx second = cameraPage(next(joining, ApDirectDeviceActivityEx.class));
        AppSession.tapOn(second, second.findViewById(R.id.settingTv));
        assertEquals("D6", shadowOf(second).getNextStartedActivity().getStringExtra("deviceId"));
    }

    @Test
    public void thePlusMenusApDirectEntryShowsTheCameraWhoseHotspotThePhoneJoined() throws Exception {
        Intent toPage = hotspotPageFromPlus();
        ApDirectDeviceActivityEx page = cameraPage(toPage);
        assertEquals("IPC", ((TextView) page.findViewById(R.id.deviceNameTv)).getText().toString()); // the name the camera gives
        assertEquals(page.getString(R.string.connect_ap_mode), ((TextView) page.findViewById(R.id.title_content)).getText().toString());
        View switchCamera = page.findViewById(R.id.switch_device_btn);
        assertTrue(AppSession.topOnScreen(switchCamera) + switchCamera.getHeight() <= 1920);
        setsUpHomeWifi(page, "D4");

        setsUpHomeWifi(cameraPageByCable("D5"), "D5"); // then a camera by cable
        assertEquals(2, ((RecyclerView) AppSession.openMainScreen().findViewById(R.id.device_list_rv)).getAdapter().getItemCount());
    }

    /** On the hotspot camera's page, its Wi-Fi set up: the camera joins the home Wi-Fi and the account. */
    private static void setsUpHomeWifi(ApDirectDeviceActivityEx page, String deviceId) throws Exception {
        AppSession.tapOn(page, page.findViewById(R.id.config_setting_wifi_btn));
        AppSession.settle();
        Intent toWifi = next(page, QRAddSelectWiFiActivity.class);
        assertEquals("ap_direct_get_wifi_mode", toWifi.getStringExtra("add_device_type"));
        assertEquals(deviceId, toWifi.getStringExtra("deviceId"));

        // on the Wi-Fi page (the phone still on the hotspot), the home Wi-Fi picked from the list, its password, Next
        android.net.wifi.ScanResult home = new android.net.wifi.ScanResult();
        home.SSID = "home";
        home.frequency = 2437;
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(java.util.Collections.singletonList(home));
        QRAddSelectWiFiActivity wifiPage = Robolectric.buildActivity(QRAddSelectWiFiActivity.class, toWifi).setup().get();
        RecyclerView found = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.wifi_list);
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        found.layout(0, 0, 1080, found.getMeasuredHeight());
        found.getLayoutManager().findViewByPosition(0).performClick();
        ((EditText) wifiPage.findViewById(R.id.wifi_pwd_et)).setText("secret88");
        AppSession.tapOn(wifiPage, wifiPage.findViewById(R.id.next_btn));
        Intent toWait = next(wifiPage, com.torrelia.care.viewer.addDevice.activity.ConnectionDeviceStatusActivity.class);
        Robolectric.buildActivity(com.torrelia.care.viewer.addDevice.activity.ConnectionDeviceStatusActivity.class, toWait).setup();
        for (int i = 0; i < 5; i++) {
            AppSession.settle();
        }
        assertEquals("home", CloudStandIn.get().wifiOfCamera(deviceId));
    }

    /**
     * The cable entry, with the phone on a camera's hotspot: the camera, reached there directly, is shown as a
     * new device (no Back there); two cameras set up so one after the other are both listed.
     */
    @Test
    public void theCableEntryReachesTheCameraOnItsHotspot() throws Exception {
        ApDirectDeviceActivityEx page = cameraPageByCable("D5");
        assertEquals("IPC", ((TextView) page.findViewById(R.id.deviceNameTv)).getText().toString()); // the name the camera gives
        assertFalse(page.findViewById(R.id.back_img).isShown());
        assertFalse(page.findViewById(R.id.back_img_word).isShown());
        playsLive(page, "D5");

        setsUpHomeWifi(page, "D5");
        ApDirectDeviceActivityEx second = cameraPageByCable("D7");
        playsLive(second, "D7");
        setsUpHomeWifi(second, "D7");
        assertEquals(2, ((RecyclerView) AppSession.openMainScreen().findViewById(R.id.device_list_rv)).getAdapter().getItemCount());
    }

    /** The play picture lies over the live picture: its touch opens the page's camera's live view. */
    private static void playsLive(ApDirectDeviceActivityEx page, String deviceId) {
        AppSession.tapOn(page, page.findViewById(R.id.playBtn));
        assertEquals(deviceId, next(page, LiveVideoActivity.class).getStringExtra("deviceId"));
    }

    /** On the hotspot camera's page, its messages: the events on its card, of the type chosen in the menu. */
    @Test
    public void theHotspotCamerasMessagesAreItsCardEventsOfTheChosenType() throws Exception {
        CloudStandIn.get().cameraHasPart("D5", AIIoTTypeEnum.MOTION, "{}");
        String today = DateUtil2.formatDate("yyyy-MM-dd", new java.util.Date());
        for (String[] stored : new String[][]{{"08:00:00", "100001"}, {"10:15:00", "100000"}}) {
            EventBean event = new EventBean();
            event.setEventId(Integer.parseInt(stored[1]));
            event.setCreateTime(today + " " + stored[0]);
            CloudStandIn.get().cameraStoresEvent("D5", event);
        }
        ApDirectDeviceActivityEx page = cameraPageByCable("D5");
        assertTrue(page.findViewById(R.id.msgTv).isShown()); // a camera that detects motion
        page.findViewById(R.id.msgTv).performClick();
        Intent toMessages = next(page, MessageActivity.class);
        assertTrue(toMessages.getBooleanExtra("ap_mode", false));
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, toMessages).setup().get();
        AppSession.settle();
        RecyclerView list = messages.findViewById(R.id.select_list);
        assertEquals(2, list.getAdapter().getItemCount());

        messages.findViewById(R.id.menu_layout1).performClick();
        RecyclerView menu = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<MenuSelectTypeBean> types = ((SelectTypeMenuAdapter) menu.getAdapter()).getItems();
        int motion = 0;
        while (types.get(motion).getEventTypeCode() != 100000) motion++;
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        menu.getLayoutManager().findViewByPosition(motion).performClick();
        AppSession.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(messages.getString(R.string.alarm_motion_detect_label),
                ((TextView) messages.findViewById(R.id.menu_name1)).getText().toString());
    }

    /** On the hotspot camera's page, its settings open in AP mode: the camera as it names itself, no deleting a camera that is in no account. */
    @Test
    public void theHotspotCamerasSettingsOpenInApMode() throws Exception {
        ApDirectDeviceActivityEx page = cameraPageByCable("D5");
        page.findViewById(R.id.settingTv).performClick();
        Intent toSettings = next(page, NewDeviceSettingActivity.class);
        assertTrue(toSettings.getBooleanExtra("ap_mode", false));
        NewDeviceSettingActivity settings = Robolectric.buildActivity(NewDeviceSettingActivity.class, toSettings).setup().get();
        AppSession.settle();
        assertEquals("IPC", ((TextView) settings.findViewById(R.id.setting_device_name)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.delete_device_btn).getVisibility());
    }
}
