package com.torrelia.care.viewer.addDevice;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.View;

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

/**
 * The add-device start: the user picks how the camera is added. The layout's clicks come through
 * the binding to onClick: the back image closes the screen; the camera's hotspot way first lets
 * the user pick the camera's hotspot among those in view (ApAddSelectDeviceAPActivity), then goes
 * on to QRAddMainActivity with it; the network cable (LAN) way runs NetworkCableAdditionViewModel;
 * the QR-code way goes on to QRAddMainActivity; scanning the code on the camera opens the scanner
 * (CaptureOneActivity) in its add-device mode. The Bluetooth search entries start the Bluetooth way.
 */
public class AddSelectDeviceTypeActivity1 extends BaseActivity {
    private static final int REQUEST_SELECT_AP = 8028;

    private ActivityAddSelectDeviceTypeBinding binding;
    private NetworkCableAdditionViewModel cableAddition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_select_device_type);
        binding.setActivity(this);
        cableAddition = new ViewModelProvider(this).get(NetworkCableAdditionViewModel.class);
        View.OnClickListener bluetooth = v -> startWay("bluetooth_auto_add_mode", "bluetooth_device");
        binding.includedList.automaticSearchDeviceLayout.setOnClickListener(bluetooth);
        binding.includedList.research.setOnClickListener(bluetooth);
        binding.includedItem.openButton.setOnClickListener(bluetooth);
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
