/*
 * Drives the SDK's Bluetooth device search against Robolectric's Bluetooth shadows. Setup
 * initialises the SDK, grants the scan and connect permissions, and builds a live Activity whose
 * Bluetooth adapter the tests configure. Each test then starts a search and steps the main looper.
 * The recorder flattens every report into reported: first the result code, then one "mac/name"
 * string per device.
 */
package com.evlevio.smarthome.viewer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.bean.BLEModel;
import com.evlevio.smarthome.viewer.callback.ISearchBluetoothDeviceCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth add's search: what the scan finds in its window is reported once, each device once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZJViewerBluetoothSearchTest {

    private Activity activity;
    private BluetoothAdapter adapter;
    /**
     * Shared by the recorder; JUnit builds a fresh test instance per test, so the list starts
     * empty each time.
     */
    private final List<Object> reported = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationProxy.Companion.setApplication(app);
        assertTrue(ZJViewerSdk.getInstance().init(app, "company", "app"));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // The search is created from an Activity, so a real one is built and taken through its
        // setup lifecycle.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = ((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    private ISearchBluetoothDeviceCallback recorder() {
        return new ISearchBluetoothDeviceCallback() {
            @Override
            public void onSearchResult(ErrorEnum resultCode, List<BLEModel> deviceList) {
                reported.add(resultCode);
                for (BLEModel model : deviceList) {
                    reported.add(model.getMacAddress() + "/" + model.getName());
                }
            }
        };
    }

    @Test
    public void devicesFoundInTheScanWindowAreReportedOnceAtItsEnd() {
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice camera = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        shadowOf(camera).setName("cam-1");
        // the camera is heard twice while the scan runs
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(camera, null, -50, 0));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(camera, null, -48, 1));
        ZJViewerSdk.getInstance().newViewerBluetoothNewAddDev(activity).searchBluetoothDevice(recorder());
        // At 5 seconds nothing has been reported yet, and by 11 seconds the single report has
        // arrived, so the scan window ends somewhere in between.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(5));
        assertEquals(List.of(), reported);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(6));
        assertEquals(List.of(ErrorEnum.SUCCESS, "AA:BB:CC:DD:EE:01/cam-1"), reported);
        // No scan callback is left registered, which shows the scan was stopped when its window
        // closed.
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void searchWithBluetoothOffAnswersAtOnceWithNoDevice() {
        shadowOf(adapter).setEnabled(false);
        ZJViewerSdk.getInstance().newViewerBluetoothNewAddDev(activity).searchBluetoothDevice(recorder());
        // With Bluetooth disabled the result comes back synchronously: no looper step runs before
        // this check, and the device list is empty.
        assertEquals(List.of(ErrorEnum.ERR_SUPPORT), reported);
    }
}
