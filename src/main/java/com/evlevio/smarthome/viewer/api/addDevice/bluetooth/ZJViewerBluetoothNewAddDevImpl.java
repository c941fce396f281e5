/*
 * Drives Bluetooth LE adding from the Activity's main looper. A search fills a MAC-keyed map and
 * reports it after a fixed time. Each addDevice creates an Adding that goes from bind code to GATT
 * connect, service discovery, a piece-by-piece write, and then the bind result. GATT callbacks are
 * reposted to the main handler. Each Adding ends through finish, which marks it done, drops it
 * from the list and from NativeInternal's bind listeners, and closes its GATT. release stops the
 * search and finishes every Adding still listed.
 */
package com.evlevio.smarthome.viewer.api.addDevice.bluetooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.IZJViewerBluetoothNewAddDev;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.BLEModel;
import com.evlevio.smarthome.viewer.bean.BleWriteDate;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.callback.IAddDeviceCallback;
import com.evlevio.smarthome.viewer.callback.IBindDeviceListener;
import com.evlevio.smarthome.viewer.callback.IGetBindCodeCallback;
import com.evlevio.smarthome.viewer.callback.ISearchBluetoothDeviceCallback;
import com.evlevio.smarthome.viewer.constant.BleDeviceStatus;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * IZJViewerBluetoothNewAddDev for one Activity. The search is a Bluetooth LE scan of SEARCH_TIME_MS.
 * An add takes a bind code of the group, connects to the device, writes it the Wi-Fi and the bind
 * code (the same n=&lt;ssid&gt;&amp;p=&lt;password&gt;&amp;i=&lt;bind code&gt; text the QR add shows
 * a camera) to its first writable characteristic, and then waits for the device's bind result.
 */
@SuppressLint("MissingPermission")
public class ZJViewerBluetoothNewAddDevImpl implements IZJViewerBluetoothNewAddDev {

    private static final String TAG = "ZJViewerBluetoothNewAddDev";
    /**
     * A search reports 10 000 ms after startScan with whatever was found by then, which may be an
     * empty list.
     */
    static final long SEARCH_TIME_MS = 10_000;

    private final Activity activity;
    /**
     * Main-looper handler. GATT callbacks are reposted here, and the search timer is posted with
     * its ScanCallback as token, so stopSearch can cancel that timer alone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by MAC address, so a device that advertises many times is listed once; the
     * LinkedHashMap keeps the order in which devices were first seen.
     */
    private final Map<String, BLEModel> found = new LinkedHashMap<>();
    /**
     * Adds in progress; several can run at once, and each leaves the list in finish.
     */
    private final List<Adding> addings = new ArrayList<>();
    /**
     * The running scan, or null; it also serves as the token of that scan's timer.
     */
    private ScanCallback scanCallback;

    public ZJViewerBluetoothNewAddDevImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    /**
     * Looked up on every call; it is null when the system has no BluetoothManager, so callers
     * check for null and for isEnabled.
     */
    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    @Override
    public void searchBluetoothDevice(final ISearchBluetoothDeviceCallback callback) {
        BluetoothAdapter adapter = adapter();
        final BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        // When Bluetooth is missing or off, the search answers at once with ERR_SUPPORT and an
        // empty list, and no scan starts.
        if (scanner == null) {
            callback.onSearchResult(ErrorEnum.ERR_SUPPORT, new ArrayList<BLEModel>());
            return;
        }
        // A search still running is stopped and its timer removed, so its callback never gets a
        // result; found is then emptied for the new search.
        stopSearch();
        found.clear();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                // The first result for an address decides its entry; later results for the same
                // MAC are dropped.
                if (device == null || found.containsKey(device.getAddress())) {
                    return;
                }
                BLEModel model = new BLEModel();
                model.setMacAddress(device.getAddress());
                // The name in the advertisement wins. When it is missing or empty, the device's
                // own name is used, which may also be null.
                String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
                model.setName(TextUtils.isEmpty(name) ? device.getName() : name);
                found.put(device.getAddress(), model);
            }

            @Override
            public void onScanFailed(int errorCode) {
                ZJLog.e(TAG, "scan failed " + errorCode);
                // Cancels this search's timer and reports ERR with an empty list; devices found
                // before the failure are not returned.
                handler.removeCallbacksAndMessages(scanCallback);
                scanCallback = null;
                callback.onSearchResult(ErrorEnum.ERR, new ArrayList<BLEModel>());
            }
        };
        // Captured so the timer below can tell whether its own scan is still the current one.
        final ScanCallback current = scanCallback;
        scanner.startScan(current);
        // Fires at uptime plus 10 000 ms. For example, a scan started at uptime 5 000 ms reports
        // at 15 000 ms.
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                // A scan that was stopped or replaced in the meantime reports nothing from this
                // timer.
                if (scanCallback != current) {
                    return;
                }
                stopSearch();
                // Hands out a copy, so clearing found in a later search leaves this list
                // unchanged.
                callback.onSearchResult(ErrorEnum.SUCCESS, new ArrayList<>(found.values()));
            }
        }, current, android.os.SystemClock.uptimeMillis() + SEARCH_TIME_MS);
    }

    private void stopSearch() {
        if (scanCallback == null) {
            return;
        }
        // The pending report is removed first, so a stopped search never reports.
        handler.removeCallbacksAndMessages(scanCallback);
        BluetoothAdapter adapter = adapter();
        // If Bluetooth was turned off in the meantime there is no scanner to stop; the field is
        // cleared anyway.
        if (adapter != null && adapter.isEnabled() && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        scanCallback = null;
    }

    @Override
    public void addDevice(BLEModel device, String ssid, String password, String groupId, IAddDeviceCallback callback) {
        // Listed before start, so a failure inside start, which calls finish, finds it in the list
        // to remove.
        Adding adding = new Adding(device, ssid, password, callback);
        addings.add(adding);
        adding.start(groupId);
    }

    @Override
    public void release() {
        stopSearch();
        // Iterates a copy because finish removes each Adding from addings; adds ended here get no
        // callback.
        for (Adding adding : new ArrayList<>(addings)) {
            adding.finish();
        }
        addings.clear();
    }

    /** One device being added: bind code, connection, write, then the bind result. */
    private final class Adding extends BluetoothGattCallback implements IBindDeviceListener {
        private final BLEModel model;
        private final String ssid;
        private final String password;
        private final IAddDeviceCallback callback;
        /**
         * Set from getBindCode. It is also the key that matches onBindDeviceResult to this add.
         */
        private String bindCode;
        /**
         * Null before connect and again after finish.
         */
        private BluetoothGatt gatt;
        private BluetoothGattCharacteristic writeCharacteristic;
        /**
         * Null until services are found. Its write-success flag decides whether a disconnect
         * counts as a failure.
         */
        private BleWriteDate writeData;
        /**
         * Set by finish; every later step and callback returns early.
         */
        private boolean done;

        Adding(BLEModel model, String ssid, String password, IAddDeviceCallback callback) {
            this.model = model;
            this.ssid = ssid;
            this.password = password;
            this.callback = callback;
        }

        /**
         * Stores the status on the shared model and passes the same model to the callback each
         * time.
         */
        private void status(BleDeviceStatus status) {
            model.setStatus(status);
            callback.onBleDeviceStatusChanged(model);
        }

        /**
         * Ignored once done. finish runs before onError, so the callback sees the add already torn
         * down.
         */
        private void fail(String message) {
            if (done) {
                return;
            }
            finish();
            callback.onError(model, message);
        }

        /**
         * First step: status CREATE_BIND_CODE and a bind code for groupId. On success the
         * connection starts; on error the add fails with the code in the message.
         */
        void start(String groupId) {
            status(BleDeviceStatus.CREATE_BIND_CODE);
            ZJViewerSdk.getInstance().getUserInstance().getBindCode(groupId, new IGetBindCodeCallback() {
                @Override
                public void onSuccess(String code, int lifeSecond) {
                    // release or a failure may have finished the add while the code was being
                    // requested.
                    if (done) {
                        return;
                    }
                    bindCode = code;
                    connect();
                }

                @Override
                public void onError(int errorCode) {
                    fail("bind code " + errorCode);
                }
            });
        }

        private void connect() {
            BluetoothAdapter adapter = adapter();
            // checkBluetoothAddress rejects a malformed MAC before getRemoteDevice, which throws
            // on one.
            if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(model.getMacAddress())) {
                fail("bluetooth off");
                return;
            }
            // Registered before connecting, so a bind result can be caught at any point after;
            // finish unregisters it.
            NativeInternal.getInstance().addBindDeviceListener(this);
            status(BleDeviceStatus.READY_CONNECT_BLE);
            // autoConnect false makes one direct connection attempt, and this Adding receives the
            // GATT callbacks.
            gatt = adapter.getRemoteDevice(model.getMacAddress()).connectGatt(activity, false, this);
            if (gatt == null) {
                fail("connect");
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int gattStatus, final int newState) {
            // GATT callbacks do not come on the main thread, so each step is posted to the main
            // handler and checks done there.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (done) {
                        return;
                    }
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        status(BleDeviceStatus.CONNECTED_BLE);
                        // A characteristic can be written only after its services are discovered.
                        gatt.discoverServices();
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        // once the data is written the camera may drop the link while it joins the Wi-Fi
                        if (writeData == null || !writeData.isWriteSuccess()) {
                            // Sets the status without its own notification; fail then reports the
                            // model through onError.
                            model.setStatus(BleDeviceStatus.DISCONNECT);
                            fail("disconnected");
                        }
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int gattStatus) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (done) {
                        return;
                    }
                    writeCharacteristic = findWritable();
                    if (writeCharacteristic == null) {
                        fail("no writable characteristic");
                        return;
                    }
                    // For example, ssid Home, password abc12345 and bind code 778899 give
                    // n=Home&p=abc12345&i=778899, which is sent as UTF-8 bytes.
                    String message = String.format("n=%s&p=%s&i=%s", ssid, password, bindCode);
                    // writeNext sends whatever getMsg returns, and each successful write callback
                    // asks for the next piece.
                    writeData = new BleWriteDate(message.getBytes(StandardCharsets.UTF_8), null, false);
                    writeNext();
                }
            });
        }

        /**
         * Picks the first characteristic, in the order the stack lists services and
         * characteristics, that allows a write with or without response; no UUID is checked.
         */
        private BluetoothGattCharacteristic findWritable() {
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    int properties = characteristic.getProperties();
                    if ((properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        return characteristic;
                    }
                }
            }
            return null;
        }

        private void writeNext() {
            byte[] piece = writeData.getMsg();
            // Null means every piece was written. The flag is set, so a later disconnect no longer
            // fails the add, which now waits for the bind result.
            if (piece == null) {
                writeData.setWriteSuccess(true);
                status(BleDeviceStatus.WRITE_DATA_SUCCESS);
                return;
            }
            writeCharacteristic.setValue(piece);
            // false means the stack refused to start the write, and that fails the add.
            if (!gatt.writeCharacteristic(writeCharacteristic)) {
                fail("write");
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, final int gattStatus) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (done) {
                        return;
                    }
                    // Only GATT_SUCCESS moves on to the next piece; any other status fails the add
                    // with that status.
                    if (gattStatus == BluetoothGatt.GATT_SUCCESS) {
                        writeNext();
                    } else {
                        fail("write " + gattStatus);
                    }
                }
            });
        }

        @Override
        public void onBindDeviceResult(String code, String ownerId, String deviceId, int errorCode) {
            // Results carrying another or an empty bind code belong to other adds and are ignored.
            if (done || TextUtils.isEmpty(code) || !code.equals(bindCode)) {
                return;
            }
            // Finished first, so the GATT is closed and the listener dropped whatever the outcome.
            finish();
            // Only SUCCESS sets a status. ERR_EXIST goes to onAddedBySelf, DEVICE_IS_IN_GROUP to
            // onAddedByOther, and any other code to onError with the number as text.
            if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                status(BleDeviceStatus.SUCCESS);
                callback.onActiveSuccess(model, deviceId);
            } else if (errorCode == ErrorEnum.ERR_EXIST.intValue()) {
                callback.onAddedBySelf(model, deviceId, ownerId);
            } else if (errorCode == ErrorEnum.DEVICE_IS_IN_GROUP.intValue()) {
                callback.onAddedByOther(model, deviceId, ownerId);
            } else {
                callback.onError(model, String.valueOf(errorCode));
            }
        }

        /**
         * Calls no callback. disconnect comes before close, and gatt is set to null so a second
         * finish skips that part.
         */
        void finish() {
            done = true;
            addings.remove(this);
            NativeInternal.getInstance().removeBindDeviceListener(this);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
                gatt = null;
            }
        }
    }
}
