package com.torrelia.care.viewer.addDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.qrcode.QRAddMainActivity;
import com.torrelia.care.viewer.databinding.ActivityAddSelectDeviceTypeBinding;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.main.CaptureOneActivity;

/**
 * The add-device start: the user picks how the camera is added. The layout's clicks come through
 * the binding to onClick: the back image closes the screen; the camera's hotspot way, the network
 * cable (LAN) way and the QR-code way go on to QRAddMainActivity with the matching
 * add_device_type; scanning the code on the camera opens the scanner (CaptureOneActivity).
 */
public class AddSelectDeviceTypeActivity1 extends BaseActivity {

    private ActivityAddSelectDeviceTypeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_select_device_type);
        binding.setActivity(this);
    }

    public void onClick(View view) {
        if (view == binding.firstImage) {
            finish();
        } else if (view == binding.firstLayout) {
            startWay("ap_net_config_mode");
        } else if (view == binding.secondLayout) {
            startWay("network_cable_caddition");
        } else if (view == binding.thirdLayout) {
            startWay("qr_add_device_type");
        } else if (view == binding.fourthLayout) {
            startActivity(new Intent(this, CaptureOneActivity.class));
        }
    }

    private void startWay(String addDeviceType) {
        Intent intent = new Intent(this, QRAddMainActivity.class);
        intent.putExtra("add_device_type", addDeviceType);
        intent.putExtra("device_type", "wifi_device");
        startActivity(intent);
    }
}
