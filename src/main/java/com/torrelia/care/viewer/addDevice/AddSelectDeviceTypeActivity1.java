package com.torrelia.care.viewer.addDevice;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.ap.ApAddConnectActivity;
import com.torrelia.care.viewer.add.ap.ApAddSelectDeviceAPActivity;
import com.torrelia.care.viewer.add.qrcode.QRAddMainActivity;
import com.torrelia.care.viewer.addDevice.viewModel.NetworkCableAdditionViewModel;
import com.torrelia.care.viewer.databinding.ActivityAddSelectDeviceTypeBinding;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.main.CaptureOneActivity;
import com.torrelia.framwork.tools.LocationChecker;

import connectivity.ConnectivityStateCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The add-device start: the user picks how the camera is added. The layout's clicks come through
 * the binding to onClick: the back image closes the screen; the camera's hotspot way first lets
 * the user pick the camera's hotspot among those in view (ApAddSelectDeviceAPActivity), then goes
 * on to QRAddMainActivity with it; the network cable (LAN) way runs NetworkCableAdditionViewModel;
 * the QR-code way goes on to QRAddMainActivity; scanning the code on the camera opens the scanner
 * (CaptureOneActivity) in its add-device mode. The Bluetooth search entries start the Bluetooth way:
 * the search list shows while Bluetooth is on and the app may scan and read the location, else the
 * row whose "Open" asks for the permissions that are missing, then to turn Bluetooth on.
 */
public class AddSelectDeviceTypeActivity1 extends BaseActivity {
    private static final int REQUEST_SELECT_AP = 8028;
    private static final int REQUEST_ENABLE_BLUETOOTH = 8029;

    private ActivityAddSelectDeviceTypeBinding binding;
    private NetworkCableAdditionViewModel cableAddition;
    private BroadcastReceiver bluetoothSwitch;
    /** "Open" asked for permissions: once they are given, it goes on to turn Bluetooth on. */
    private boolean openingBluetooth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_select_device_type);
        binding.setActivity(this);
        cableAddition = new ViewModelProvider(this).get(NetworkCableAdditionViewModel.class);
        View.OnClickListener bluetooth = v -> startWay("bluetooth_auto_add_mode", "bluetooth_device");
        binding.includedList.automaticSearchDeviceLayout.setOnClickListener(bluetooth);
        binding.includedList.research.setOnClickListener(bluetooth);
        binding.includedItem.openButton.setOnClickListener(v -> openBluetooth());
        bluetoothSwitch = cableAddition.createReceiver(new ConnectivityStateCallback() {
            @Override
            public void onWifiStateChanged(boolean enabled) {
            }

            @Override
            public void onBluetoothStateChanged(boolean enabled) {
                showBluetoothState();
            }
        });
        registerReceiver(bluetoothSwitch, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showBluetoothState();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(bluetoothSwitch);
        super.onDestroy();
    }

    /** One Bluetooth state: the search list when Bluetooth is on and allowed, else the row to open it. */
    private void showBluetoothState() {
        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        boolean searching = LocationChecker.INSTANCE.canScanBluetooth(this)
                && LocationChecker.INSTANCE.hasFineLocationPermission(this) && adapter != null && adapter.isEnabled();
        binding.includedList.getRoot().setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.includedItem.getRoot().setVisibility(searching ? View.GONE : View.VISIBLE);
    }

    /** The permissions that the Bluetooth way needs and the app has not been given. */
    private List<String> missingBluetoothPermissions() {
        List<String> needed = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            needed.add(Manifest.permission.BLUETOOTH_SCAN);
            needed.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        needed.add(Manifest.permission.ACCESS_FINE_LOCATION);
        needed.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** "Open": asks for the missing permissions, else to turn Bluetooth on. */
    private void openBluetooth() {
        List<String> missing = missingBluetoothPermissions();
        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        if (!missing.isEmpty()) {
            openingBluetooth = true;
            requestPermission(missing.toArray(new String[0]),
                    String.format(getString(R.string.bluetooth_open_prompt), getString(R.string.app_name_pro)), null);
        } else if (adapter != null && !adapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        showBluetoothState();
        boolean goOn = openingBluetooth && missingBluetoothPermissions().isEmpty();
        openingBluetooth = false;
        if (goOn) {
            openBluetooth();
        }
    }

    public void onClick(View view) {
        if (view == binding.firstImage) {
            finish();
        } else if (view == binding.firstLayout) {
            pickHotspot();
        } else if (view == binding.secondLayout) {
            if (cableAddition.hasLocationPermissions(this)) {
                cableAddition.connectOrAddDevice(this);
            } else {
                cableAddition.showLocationPermissionDialog(this);
            }
        } else if (view == binding.thirdLayout) {
            startWay("qr_add_device_type", "wifi_device");
        } else if (view == binding.fourthLayout) {
            Intent intent = new Intent(this, CaptureOneActivity.class);
            intent.putExtra("qrcode_type", CaptureOneActivity.QRCODE_TYPE_ADD_DEVICE);
            startActivity(intent);
        }
    }

    /** The cameras' hotspots ("-AP" in the name) that the phone's last Wi-Fi scan saw, to pick one. */
    private void pickHotspot() {
        Intent intent = new Intent(this, ApAddSelectDeviceAPActivity.class);
        intent.putParcelableArrayListExtra("wifi_scan_results", ApAddConnectActivity.hotspotsInView(this));
        startActivityForResult(intent, REQUEST_SELECT_AP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
            showBluetoothState();
        }
        if (requestCode == REQUEST_SELECT_AP && resultCode == RESULT_OK && data != null) {
            ScanResult selected = data.getParcelableExtra("selected_ap");
            if (selected != null) {
                Intent intent = way("ap_net_config_mode", "wifi_device");
                intent.putExtra("intent_apssid", selected.SSID);
                startActivity(intent);
            }
        }
    }

    private void startWay(String addDeviceType, String deviceType) {
        startActivity(way(addDeviceType, deviceType));
    }

    private Intent way(String addDeviceType, String deviceType) {
        Intent intent = new Intent(this, QRAddMainActivity.class);
        intent.putExtra("add_device_type", addDeviceType);
        intent.putExtra("device_type", deviceType);
        return intent;
    }
}
