/*
 * Shows a help page of troubleshooting tips for when the setup tone is not heard. The tip texts
 * and the link to another add method depend on the device_type extra read in onCreate.
 */
package com.torrelia.care.viewer.add.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1;
import com.torrelia.care.viewer.main.BaseActivity;

public class CantListenToneActivity extends BaseActivity {
    private String mDeviceType;

    /**
     * Unknown or missing types keep the layout's default tips. 4g_device replaces only tips 4 and
     * 5, and Visual_doorbell_device rewrites tips 1 to 4 and hides tip 5. Both of these types hide
     * the link to another add method, so only other types can reach selectOtherWay.
     */
    private void initView() {
        TextView tips1 = (TextView) findViewById(R.id.textView18);
        TextView tips2 = (TextView) findViewById(R.id.textView21);
        TextView tips3 = (TextView) findViewById(R.id.textView23);
        TextView tips4 = (TextView) findViewById(R.id.textView29);
        TextView tips5 = (TextView) findViewById(R.id.textView37);
        TextView select_other_tv = (TextView) findViewById(R.id.select_other_tv);
        select_other_tv.setOnClickListener(this::selectOtherWay);
        if ("4g_device".equals(mDeviceType)) {
            tips4.setText(getResources().getString(R.string.camera_connected_failed_tips3));
            tips5.setText(getResources().getString(R.string.camera_connected_failed_tips4));
            select_other_tv.setVisibility(View.GONE);
        } else if ("Visual_doorbell_device".equals(mDeviceType)) {
            tips1.setText(R.string.hlep_no_prompts);
            tips2.setText(R.string.not_hear_ok_detail_tips1);
            tips3.setText(R.string.not_hear_ok_detail_tips2);
            tips4.setText(R.string.not_hear_ok_detail_tips3);
            tips5.setVisibility(View.GONE);
            select_other_tv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mDeviceType must be set before initView, which picks the tips from it. A missing extra
        // gives null, and the constant-first equals calls then fall through to the default text.
        mDeviceType = getIntent().getStringExtra("device_type");
        setContentView(true, R.layout.cant_liten_prompt_tone);
        setTitleContent(R.string.root_sidebar_help_btn);
        initView();
    }

    /**
     * The device-type chooser is started without finishing this page, so Back returns to these
     * tips.
     */
    public void selectOtherWay(View view) {
        startActivity(new Intent(this, AddSelectDeviceTypeActivity1.class));
    }
}
