package com.torrelia.care.viewer.add;

import android.content.Intent;
import android.os.Bundle;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.add.qrcode.QRAddMainActivity;
import com.torrelia.care.viewer.main.BaseActivity;

/**
 * "Add another way", opened when an add attempt failed (QR, AP, AP-direct waiting screens): the
 * QR-code way, the camera's hotspot way (AP direct) and the hotspot network-setting way (AP).
 */
public class OtherWayAddDeviceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.select_other_way_add_device);
        setTitleContent(R.string.select_other_way_add_label);
        findViewById(R.id.view12).setOnClickListener(v -> startWay("qr_add_device_type"));
        findViewById(R.id.view15).setOnClickListener(v -> startWay("ap_direct_connection_mode"));
        findViewById(R.id.view16).setOnClickListener(v -> startWay("ap_net_config_mode"));
    }

    private void startWay(String addDeviceType) {
        Intent intent = new Intent(this, QRAddMainActivity.class);
        intent.putExtra("add_device_type", addDeviceType);
        intent.putExtra("device_type", "wifi_device");
        startActivity(intent);
        finish();
    }
}
