/*
 * Shows a help page that lists Wi-Fi requirements as numbered steps. When the config network type
 * extra is 2, it hides the first step and renumbers the steps after it.
 */
package com.torrelia.care.viewer.add.qrcode;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.constants2.IntentKeys;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.hm.base.utils.AppUtils;

public class WifiRequirementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing, which keeps every step visible.
        int configNetworkType = getIntent().getIntExtra(IntentKeys.intentConfigNetworkType, 0);
        setContentView(false, R.layout.wifi_requirement);
        setTitleContent(R.string.root_sidebar_help_btn);
        AppUtils.setFullScreen(this, true);
        //隐藏第一步，后续步骤编号前移
        if (configNetworkType == 2) {
            findViewById(R.id.textView21).setVisibility(View.GONE);
            TextView handleTextView = findViewById(R.id.textView23);
            String handleStepStr = handleTextView.getText().toString();
            // replace changes every "2" in the text, not only the step number, so "2. ..." becomes
            // "1. ...". The reset step likewise turns each "3" into "2".
            handleTextView.setText(handleStepStr.replace("2", "1"));
            TextView resetTextView = findViewById(R.id.textView29);
            String resetStepStr = resetTextView.getText().toString();
            resetTextView.setText(resetStepStr.replace("3", "2"));
        }
    }
}
