/*
 * Lets the user pick the recording stream for one device, either the VGA option or the HD option,
 * and saves it to the device's record settings. The starting choice and the device ID come from
 * the launching Intent. A tap on either row sets streamId, shows a progress dialog, wakes the
 * device if needed and then reads its cached inner IoT list to rebuild the record settings. On
 * success the cached RECORD entry is updated and the activity closes, returning streamId. On
 * failure a toast is shown and the screen stays open.
 */
package com.torrelia.care.viewer.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.bean.prop.RecordProp;
import com.torrelia.framwork.manager.DeviceManager;

import java.util.List;

import json.GsonUtils;
import ui.listener.DeviceReadyCallback;
import util.holder.PageTrack;

@PageTrack
public class BitstreamSettingActivity extends BaseActivity {
    private ToggleButton vga_toggle;
    private ToggleButton hd_toggle;
    /**
     * Stream choice, where 1 selects the VGA row and any other value selects the HD row; onClick
     * sets it to 1 or 0 before saving, and backPressed returns it to the caller.
     */
    private int streamId;
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.activity_bitstream_setting);
        setTitleContent(R.string.bitstream_selection);
        // Without this extra streamId is 0, so the HD toggle starts checked.
        streamId = getIntent().getIntExtra("bitstream_setting", 0);
        deviceId = getIntent().getStringExtra("deviceId");
        initView();
    }

    /**
     * Hands streamId back under the same "bitstream_setting" key it was read from, with RESULT_OK,
     * so the caller can read the saved choice.
     */
    private void backPressed() {
        Intent intent = new Intent();
        intent.putExtra("bitstream_setting", streamId);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();

    }

    private void initView() {
        vga_toggle = (ToggleButton) findViewById(R.id.vga_toggle);
        hd_toggle = (ToggleButton) findViewById(R.id.hd_toggle);
        findViewById(R.id.bitstream_vga_layout).setOnClickListener(this);
        findViewById(R.id.bitstream_hd_layout).setOnClickListener(this);
        if (streamId == 1) {
            vga_toggle.setChecked(true);
            hd_toggle.setChecked(false);
        } else {
            vga_toggle.setChecked(false);
            hd_toggle.setChecked(true);
        }
    }

    private void setStreamType() {
        // The dialog opened here is dismissed in both onError and onSuccess.
        progressDialogs();
        DeviceManager.getInstance().awakeDeviceIfNeeded(deviceId, new DeviceReadyCallback() {
            @Override
            public void onReady() {
                // Takes the first RECORD entry in the SDK's cached inner IoT list, if any; its
                // JSON prop carries the current loop, full-record and stream settings.
                List<InnerIoTBean> ioTList = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo().getIoTList();
                InnerIoTBean recordBean = null;
                if (ioTList != null && ioTList.size() > 0) {
                    for (InnerIoTBean bean : ioTList) {
                        if (bean.getIoTType() == AIIoTTypeEnum.RECORD) {
                            recordBean = bean;
                            break;
                        }
                    }
                }
                RecordProp prop = null;
                if (recordBean != null) {
                    prop = GsonUtils.fromJson(recordBean.getProp(), RecordProp.class);
                }
                // Reached when there is no RECORD entry or its prop did not parse. Defaults are
                // filled in so the save below can still run; the stream ID set here is replaced on
                // the next line.
                if (prop == null) {
                    ZJLog.e(TAG, "cant find Record IoT");
                    prop = new RecordProp();
                    prop.setRecordFull(true);
                    prop.setStreamID(0);
                    prop.setRecordLoop(true);
                }
                prop.setStreamID(streamId);
                final String propJson = GsonUtils.toJson(prop);
                // The first argument is true when no RECORD entry was found, otherwise it is that
                // entry's open flag. For example, an entry with openFlag false gives !(!false) =
                // false.
                ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setRecordProp(!(recordBean == null ? false : !recordBean.getOpenFlag()), prop.getRecordLoop(), prop.getRecordFull(), prop.getStreamID(), new IResultCallback() {
                    @Override
                    public void onError(int errorCode) {
                        // streamId keeps the tapped value here, but the toggles still show the
                        // previous choice.
                        dismissDialog();
                        showToast(R.string.warnning_request_failed);
                    }

                    @Override
                    public void onSuccess() {
                        dismissDialog();
                        if (streamId == 1) {
                            vga_toggle.setChecked(true);
                            hd_toggle.setChecked(false);
                        } else {
                            vga_toggle.setChecked(false);
                            hd_toggle.setChecked(true);
                        }
                        //change cached RecordIot streamID
                        if (ioTList != null) {
                            for (InnerIoTBean bean : ioTList) {
                                if (bean.getIoTType() == AIIoTTypeEnum.RECORD) {
                                    bean.setProp(propJson);
                                    break;
                                }
                            }
                        }
                        backPressed();
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Closes without calling setResult, so the caller receives RESULT_CANCELED and no
            // stream value.
            case R.id.back_layout:
                finish();
                break;
            case R.id.bitstream_vga_layout:
                streamId = 1;
                setStreamType();
                break;
            case R.id.bitstream_hd_layout:
                streamId = 0;
                setStreamType();
                break;
        }
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    @Override
    public void goBack() {
        finish();
    }
}
