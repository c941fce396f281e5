/*
 * Lets the user pick between two infrared-light modes for one device and returns the chosen mode
 * name to the caller. On create it asks DeviceManager to check the device's time policies, passing
 * a handler that receives message 303 with a boolean and marks one of the two rows as selected.
 * Choosing auto sets IR mode AUTO through the SDK and deletes two default time policies. The other
 * row starts a day/night timer through one of two timer managers, chosen by whether the device is
 * an old one. Both paths wait two seconds and then finish with an ir_mode extra, while leaving by
 * back reports the mode that message 303 loaded.
 */
package com.torrelia.care.viewer.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.alibc.LedTimerManager;
import com.torrelia.care.viewer.alibc.InnerLampTimerManager;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.utiles.SpannableTextUtil;
import util.holder.PageTrack;

import java.lang.ref.WeakReference;

import ui.listener.LedTimerCallback;

@PageTrack
public class InfraredLightModeSetting extends BaseActivity {
    private String mDeviceId;
    private ImageView ir_close_10_iv, ir_auto_iv;
    /**
     * Per instance, so each screen only reads the value that message 303 loaded for its own device.
     */
    private boolean irAuto;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.infrared_light_mode_setting);
        // Created before initView, because initView hands it to checkTimePolicyStatus.
        mHandler = new IrModeHandler(this);
        setTitleContent(R.string.infrared_light_switch_label);
        mDeviceId = getIntent().getStringExtra("deviceId");
        initView();
    }

    private static class IrModeHandler extends Handler {
        private final WeakReference<InfraredLightModeSetting> activity;

        public IrModeHandler(InfraredLightModeSetting activity) {
            WeakReference<InfraredLightModeSetting> weakReference = new WeakReference<>(activity);
            // Only the weak reference is stored, so the handler does not keep the activity alive.
            this.activity = weakReference;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages that arrive after the activity is collected are ignored.
            InfraredLightModeSetting irActivity = activity.get();
            if (irActivity == null) {
                return;
            }
            switch (msg.what) {
                case 303:
                    // msg.obj must be a Boolean; true marks the ir_close_10 row as selected, false
                    // the ir_auto row.
                    irActivity.irAuto = (boolean) msg.obj;
                    if (irActivity.irAuto) {
                        irActivity.ir_close_10_iv.setImageResource(R.mipmap.select);
                        irActivity.ir_auto_iv.setImageResource(R.drawable.unselect);
                    } else {
                        irActivity.ir_close_10_iv.setImageResource(R.drawable.unselect);
                        irActivity.ir_auto_iv.setImageResource(R.mipmap.select);
                    }
                    break;
            }
        }
    }

    private void initView() {
        ir_close_10_iv = findViewById(R.id.ir_close_10_iv);
        findViewById(R.id.ir_close_10).setOnClickListener(v -> {
            closeIRLed10();
        });
        findViewById(R.id.ir_auto).setOnClickListener(v -> {
            autoIRLed();
        });
        ir_auto_iv = findViewById(R.id.ir_auto_iv);
        TextView content1 = findViewById(R.id.textView16);
        TextView content2 = findViewById(R.id.textView17);
        SpannableTextUtil.setAutoSizeText(content1, content1.getTextSize());
        SpannableTextUtil.setAutoSizeText(content2, content2.getTextSize());
        // The result arrives later as message 303 on mHandler; until then irAuto stays false.
        DeviceManager.getInstance().checkTimePolicyStatus(mDeviceId, mHandler);
    }

    /**
     * 自动红外LED灯
     */
    public void autoIRLed() {
        progressDialogs();
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).setCamIRMode(IRModeEnum.AUTO, new IResultCallback() {
            @Override
            public void onSuccess() {
                // The cached cam info is updated only after the device confirms the mode.
                ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().setCurIRWorkMode(IRModeEnum.AUTO.intValue());
                // Both deletions get a null callback and are not awaited, so the screen closes
                // whatever their outcome.
                DeviceManager.getInstance().deleteTimePolicy(mDeviceId, DefaultPolicyIDEnum.TIME_DNSET_1.intValue(), null);
                DeviceManager.getInstance().deleteTimePolicy(mDeviceId, DefaultPolicyIDEnum.TIME_DNSET_2.intValue(), null);
                // The delay is posted through mHandler, so onDestroy's removeCallbacksAndMessages
                // cancels it if the activity is destroyed first.
                mHandler.postDelayed(this::dismissAndGoBack, 2000);
            }

            @Override
            public void onError(int errorCode) {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            private void dismissAndGoBack() {
                dismissDialog();
                // Reports autoIR whatever mode was loaded earlier.
                backPressed("autoIR");
            }
        });
    }

    /**
     * 关闭红外LED灯
     */
    public void closeIRLed10() {
        progressDialogs();
        LedTimerCallback cb = new LedTimerCallback() {

            @Override
            public void onSuccess() {
                // The cached work mode becomes FULLCOLOR only after the timer manager reports
                // success.
                ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).getCamInfo().setCurIRWorkMode(IRModeEnum.FULLCOLOR.intValue());
                mHandler.postDelayed(this::dismissAndGoBack, 2000);
            }

            @Override
            public void onFail() {
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            private void dismissAndGoBack() {
                dismissDialog();
                backPressed("IRLed10");
            }
        };
        // Old devices use InnerLampTimerManager and others use LedTimerManager; both report
        // through the same cb.
        if (ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId)) {
            new InnerLampTimerManager(mDeviceId).startDnsetTimer(cb);
        } else {
            new LedTimerManager(mDeviceId).startDnsetTimer(cb);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back_layout) {
            // Reports the mode that message 303 loaded: true maps to IRLed10, and false, which
            // also holds before any message, maps to autoIR.
            backPressed(irAuto ? "IRLed10" : "autoIR");
        }
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back handling so that a result is always set.
        backPressed(irAuto ? "IRLed10" : "autoIR");
    }

    private void backPressed(String lastIRMode) {
        Intent intent = new Intent();
        intent.putExtra("ir_mode", lastIRMode);
        // RESULT_OK is set on every exit through backPressed, including a plain back press.
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void appBackgroudFinish() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Drops pending 303 messages and delayed finishes before the activity is torn down.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
