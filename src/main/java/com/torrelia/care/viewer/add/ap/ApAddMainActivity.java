package com.torrelia.care.viewer.add.ap;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

/**
 * First screen of AP (hotspot) adding: the user confirms that the camera was reset into hotspot
 * mode; next is enabled only while the checkbox is ticked and leads to the home Wi-Fi screen.
 * The AP waiting screen's retry opens it again.
 */
public class ApAddMainActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private CheckBox checkbox;
    private Button next_btn;
    private TextView textView2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.ap_setting_main);
        setTitleContent(R.string.connect_ap_mode);
        checkbox = findViewById(R.id.checkbox);
        next_btn = findViewById(R.id.next_btn);
        textView2 = findViewById(R.id.textView2);
        next_btn.setOnClickListener(this);
        checkbox.setOnCheckedChangeListener(this);
        // The tip string holds HTML markup, so it is parsed before display.
        textView2.setText(Html.fromHtml(getResources().getString(R.string.ap_setting_wifi_tips2)));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        next_btn.setEnabled(isCheck);
        next_btn.setBackgroundResource(isCheck ? R.drawable.care_btn_selector : R.drawable.care_btn_gray_selector);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.next_btn) {
            startActivity(new Intent(this, ApAddSelectWiFiActivity.class));
        } else if (id == R.id.back_layout || id == R.id.back_btn) {
            finish();
        }
    }
}
