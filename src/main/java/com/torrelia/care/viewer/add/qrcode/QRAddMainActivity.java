package com.torrelia.care.viewer.add.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Checkable;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

/**
 * First step of the QR-code add (also the fallback of the AP-direct and cable flows): the user
 * resets the camera and confirms it with the check box, then goes on to choose the Wi-Fi
 * (QRAddSelectWiFiActivity), or to the code straight away for a 4G camera. The extras this screen
 * was started with (device_type, add_device_type, deviceId, groupId...) go on with it.
 */
public class QRAddMainActivity extends BaseActivity implements View.OnClickListener {

    private View checkBox;
    private View wifiNextBtn;
    private View fgNextBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(true, R.layout.new_qr_add_main);
        setTitleContent(R.string.text_to_add_devices);
        checkBox = findViewById(R.id.checkbox);
        wifiNextBtn = findViewById(R.id.wifi_next_btn);
        fgNextBtn = findViewById(R.id.fg_next_btn);
        checkBox.setOnClickListener(this);
        wifiNextBtn.setOnClickListener(this);
        fgNextBtn.setOnClickListener(this);
        refreshNextButtons();
    }

    /** The next buttons work only once the reset is confirmed. */
    private boolean isResetConfirmed() {
        return checkBox instanceof Checkable ? ((Checkable) checkBox).isChecked() : checkBox.isSelected();
    }

    private void refreshNextButtons() {
        boolean confirmed = isResetConfirmed();
        wifiNextBtn.setEnabled(confirmed);
        fgNextBtn.setEnabled(confirmed);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.checkbox) {
            if (!(checkBox instanceof Checkable)) checkBox.setSelected(!checkBox.isSelected());
            refreshNextButtons();
        } else if (id == R.id.wifi_next_btn) {
            if (!isResetConfirmed()) return;
            Intent intent = getIntent();
            intent.setClass(this, QRAddSelectWiFiActivity.class);
            startActivity(intent);
        } else if (id == R.id.fg_next_btn) {
            if (!isResetConfirmed()) return;
            // a 4G camera needs no Wi-Fi: the code carries the account only
            Intent intent = new Intent(getIntent());
            intent.setClass(this, QRAddShowCodeActivity.class);
            intent.putExtra("scan_support_4G", true);
            startActivity(intent);
        }
    }
}
