/*
 * Lets the user view, edit and save two daily scheduled-recording periods for one device. On open
 * it loads the device's record time policies and keeps only the two with the TIME_RECORD_1 and
 * TIME_RECORD_2 ids. Each policy's on flag and start and end seconds are copied into fields, and
 * those fields drive the switches and time labels. Switch taps and results from
 * AlarmTimePickerActivity change only those fields; nothing reaches the device until the save
 * button is pressed. Saving sends one schedule list through the old-device interface, or the two
 * policies one after the other; on success it updates the device config cache, sets a result and
 * closes the screen.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.ITimeRecordPolicy;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.RecordTypeTimeEnum;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;
import com.evlevio.smarthome.viewer.old.bean.ScheduleInfo;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.bean.prop.RecordProp;
import com.torrelia.framwork.manager.PageTracker;
import devicecache.DeviceConfigCache;
import json.GsonUtils;
import util.holder.PageTrack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@PageTrack
public class TimeRecordSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private SwitchCompat timer_1_switch;
    private SwitchCompat timer_2_switch;
    private RelativeLayout record_timer_period1;
    private RelativeLayout record_timer_period2;
    /**
     * Result code used in both directions: a picker result is read only when it carries this code,
     * and this screen returns it to its own caller. It is a mutable static, so every instance
     * shares one value.
     */
    public static int TIMING_RECORDING = 1001;
    private TextView time_1_tv;
    private TextView time_2_tv;
    /**
     * Edited state for the two periods, from which the policy beans are written only on save.
     * Times are seconds after midnight; a whole day is 0 to 86399.
     */
    private boolean openFlag1;
    private boolean openFlag2;
    private int startTime1;
    private int endTime1;
    private int startTime2;
    private int endTime2;
    private String mDeviceId;
    private IZJViewerOld viewerOld;
    /**
     * Beans for the TIME_RECORD_1 and TIME_RECORD_2 ids. Each is null until it is loaded or
     * created, and it is reused on save, so a loaded bean is updated in place.
     */
    private TimePolicyBean timePolicyBean1;
    private TimePolicyBean timePolicyBean2;
    /**
     * Record time policies as loaded, cut down to the two period ids. After a save, this list goes
     * to the device config cache.
     */
    private List<TimePolicyBean> timePolicyList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inflated through the activity, whose theme gives the period switches their thumb and a touch
        setContentView(false, getLayoutInflater().inflate(R.layout.timing_record_main, null));
        setTitleContent(R.string.menu_scheduled_recording_label);
        setRightText(R.string.save_btn);
        // Device that every SDK call in this screen targets.
        mDeviceId = getIntent().getStringExtra("deviceId");
        // Used by rightClick to choose between the old schedule call and the two policy calls.
        viewerOld = ZJViewerSdk.getInstance().getOldInstance();
        initView();
    }

    private void initView() {
        time_1_tv = (TextView) findViewById(R.id.time_1_tv);
        time_2_tv = (TextView) findViewById(R.id.time_2_tv);
        record_timer_period1 = (RelativeLayout) findViewById(R.id.record_timer_period1);
        record_timer_period2 = (RelativeLayout) findViewById(R.id.record_timer_period2);
        timer_1_switch = (SwitchCompat) findViewById(R.id.timer_1_switch);
        timer_2_switch = (SwitchCompat) findViewById(R.id.timer_2_switch);
        // Row clicks go to onClick, which opens the time picker for that period.
        record_timer_period1.setOnClickListener(this);
        record_timer_period2.setOnClickListener(this);
        timer_1_switch.setOnCheckedChangeListener(this);
        timer_2_switch.setOnCheckedChangeListener(this);
        refreshView();
    }

    /**
     * Shows a period as HH:MM-HH:MM from seconds after midnight, dropping leftover seconds. For
     * 3723 and 86399: startH = 1, startM = 62 - 60 = 2, endH = 23, endM = 1439 - 1380 = 59, which
     * gives 01:02-23:59. Locale.US keeps the digits ASCII whatever the device language.
     */
    private void parseTime(int startTime, int endTime, TextView timeTv) {
        int startH = startTime / 60 / 60;
        int startM = startTime / 60 - startH * 60;
        int endH = endTime / 60 / 60;
        int endM = endTime / 60 - endH * 60;
        String time = String.format(Locale.US, "%02d:%02d", startH, startM)
                + "-" + String.format(Locale.US, "%02d:%02d", endH, endM);
        timeTv.setText(time);
    }

    private void refreshView() {
        timePolicyList = ZJViewerSdk.getInstance().newPolicyInstance(mDeviceId).getRecordTimePolicy(RecordTypeTimeEnum.ALL_RECORD_TIME_POLICY);
        // Removing through the iterator drops every policy whose id is neither period id, leaving
        // at most the two beans this screen edits.
        Iterator<TimePolicyBean> iterator = timePolicyList.iterator();
        while (iterator.hasNext()) {
            TimePolicyBean timePolicyBean = iterator.next();
            if (!((timePolicyBean.getPolicyId() == DefaultPolicyIDEnum.TIME_RECORD_1.intValue()) || (timePolicyBean.getPolicyId() == DefaultPolicyIDEnum.TIME_RECORD_2.intValue()))) {
                iterator.remove();
            }
        }
        // no policy yet: default to recording the whole day
        if ((timePolicyList == null) || (timePolicyList.size() == 0)) {
            // A bean kept from an earlier call is reused. The new bean is not added to
            // timePolicyList here; the save success step adds it.
            if (timePolicyBean1 == null) {
                ZJViewerSdk sdk = ZJViewerSdk.getInstance();
                timePolicyBean1 = sdk.getPolicyFactoryInstance().createTimeRecordPolicy(mDeviceId, RecordTypeTimeEnum.ALL_RECORD_TIME_POLICY, new ITimeRecordPolicy.Builder().policyId(DefaultPolicyIDEnum.TIME_RECORD_1.intValue())).getTimePolicyBean();
            }
            timePolicyBean1.setOpenFlag(true);
            timePolicyBean1.setStartTime(0);
            timePolicyBean1.setEndTime(60 * 60 * 24 - 1);
            // Period 2 stays off, and with no bean its times stay 0, so its hidden label reads
            // 00:00-00:00.
            openFlag2 = false;
        } else {
            // When only one id is present, the other bean stays null, and its flag and times keep
            // their field values (false and 0 on first load).
            for (TimePolicyBean timePolicyBean : timePolicyList) {
                if (timePolicyBean.getPolicyId() == DefaultPolicyIDEnum.TIME_RECORD_1.intValue()) {
                    timePolicyBean1 = timePolicyBean;
                } else if (timePolicyBean.getPolicyId() == DefaultPolicyIDEnum.TIME_RECORD_2.intValue()) {
                    timePolicyBean2 = timePolicyBean;
                }
            }
        }
        if (timePolicyBean1 != null) {
            openFlag1 = timePolicyBean1.isOpenFlag();
            startTime1 = timePolicyBean1.getStartTime();
            endTime1 = timePolicyBean1.getEndTime();
        }
        if (timePolicyBean2 != null) {
            openFlag2 = timePolicyBean2.isOpenFlag();
            startTime2 = timePolicyBean2.getStartTime();
            endTime2 = timePolicyBean2.getEndTime();
        }

        // Row visibility and labels follow the fields whether or not a bean was found for each
        // period.
        timer_1_switch.setChecked(openFlag1);
        timer_2_switch.setChecked(openFlag2);
        // A period row is shown only while its switch is on, so the picker can be opened only for
        // an enabled period.
        record_timer_period1.setVisibility(openFlag1 ? View.VISIBLE : View.GONE);
        record_timer_period2.setVisibility(openFlag2 ? View.VISIBLE : View.GONE);
        parseTime(startTime1, endTime1, time_1_tv);
        parseTime(startTime2, endTime2, time_2_tv);
    }

    private void setRecordType(IResultCallback resultCallback) {
        final List<InnerIoTBean> ioTList = ZJViewerSdk.getInstance().newIoTInstance(mDeviceId).getInnerIoTInfo().getIoTList();
        InnerIoTBean ioTBean = null;
        RecordProp recordProp = null;
        if ((ioTList != null) && ioTList.size() > 0) {
            for (InnerIoTBean iotBean : ioTList) {
                if (iotBean.getIoTType() == AIIoTTypeEnum.RECORD) {
                    ioTBean = iotBean;
                    recordProp = GsonUtils.fromJson(iotBean.getProp(), RecordProp.class);
                    break;
                }
            }
        }
        if (recordProp != null && recordProp.getRecordFull() == false) {
            resultCallback.onSuccess();
            return;
        }

        if (recordProp == null) {
            ZJLog.e(TAG, "cant find Record IoT");
            recordProp = new RecordProp();
            recordProp.setRecordFull(false);
            recordProp.setStreamID(0);
            recordProp.setRecordLoop(true);

        } else {
            recordProp.setRecordFull(false);
        }
        final String propJson = GsonUtils.toJson(recordProp);
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).setRecordProp((ioTBean == null || ioTBean.getOpenFlag()), recordProp.getRecordLoop(), recordProp.getRecordFull(), recordProp.getStreamID(), new IResultCallback() {

            @Override
            public void onSuccess() {
                for (InnerIoTBean bean : ioTList) {
                    if (bean.getIoTType() == AIIoTTypeEnum.RECORD) {
                        bean.setProp(propJson);
                        break;
                    }
                }

                resultCallback.onSuccess();
            }

            @Override
            public void onError(int errorCode) {
                resultCallback.onError(errorCode);
            }
        });
    }

    /**
     * Saving goes one after the other: policy 2 is sent only after policy 1 succeeds. The screen
     * closes only after policy 2 succeeds as well.
     */
    private void setTimePolicy1() {
        progressDialogs();
        // Same factory call as in refreshView. It is needed when no bean was loaded or created
        // before, for example when the list held only policy 2.
        if (timePolicyBean1 == null) {
            ZJViewerSdk sdk = ZJViewerSdk.getInstance();
            timePolicyBean1 = sdk.getPolicyFactoryInstance().createTimeRecordPolicy(mDeviceId, RecordTypeTimeEnum.ALL_RECORD_TIME_POLICY, new ITimeRecordPolicy.Builder().policyId(DefaultPolicyIDEnum.TIME_RECORD_1.intValue())).getTimePolicyBean();
        }
        // The fields are copied in only now, so edits made after loading are what gets sent.
        timePolicyBean1.setOpenFlag(openFlag1);
        timePolicyBean1.setStartTime(startTime1);
        timePolicyBean1.setEndTime(endTime1);
        ZJViewerSdk.getInstance().newPolicyInstance(mDeviceId).setRecordTimerPolicy(timePolicyBean1, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                // On failure the dialog closes and the screen stays open with the edits kept, so
                // the user can press save again.
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                setTimePolicy2();
            }
        });
    }

    private void setTimePolicy2() {
        // Created with the TIME_RECORD_2 id when the device had no stored period 2.
        if (timePolicyBean2 == null) {
            ZJViewerSdk sdk = ZJViewerSdk.getInstance();
            timePolicyBean2 = sdk.getPolicyFactoryInstance().createTimeRecordPolicy(mDeviceId, RecordTypeTimeEnum.ALL_RECORD_TIME_POLICY, new ITimeRecordPolicy.Builder().policyId(DefaultPolicyIDEnum.TIME_RECORD_2.intValue())).getTimePolicyBean();
        }
        timePolicyBean2.setOpenFlag(openFlag2);
        timePolicyBean2.setStartTime(startTime2);
        timePolicyBean2.setEndTime(endTime2);
        ZJViewerSdk.getInstance().newPolicyInstance(mDeviceId).setRecordTimerPolicy(timePolicyBean2, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                // Policy 1 is already on the device when this step fails; a retry sends both
                // policies again.
                dismissDialog();
                showToast(R.string.warnning_request_failed);
            }

            @Override
            public void onSuccess() {
                // A new list is built only when none was loaded. Beans created above are added
                // when the loaded list does not already hold them.
                if (timePolicyList == null) {
                    timePolicyList = new ArrayList<>();
                }
                if (!timePolicyList.contains(timePolicyBean1)) {
                    timePolicyList.add(timePolicyBean1);
                }
                if (!timePolicyList.contains(timePolicyBean2)) {
                    timePolicyList.add(timePolicyBean2);
                }
                // Caches the list, now holding both saved beans, under this device's config.
                DeviceConfigCache.getInstance().getDeviceConfig(mDeviceId).setTimePolicyInfo(timePolicyList);
                Intent intent = new Intent();
                // True when at least one period is on.
                intent.putExtra("intent_timing_recording", (openFlag1 || openFlag2));
                // The result code is TIMING_RECORDING rather than RESULT_OK, so a caller checking
                // for RESULT_OK would not see it.
                setResult(TIMING_RECORDING, intent);
                dismissDialog();
                showToast(R.string.warnning_save_successfully);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 or 2 shows which period's row opened the picker. Other codes, or results
        // without the TIMING_RECORDING code, change nothing. Missing extras fall back to the whole
        // day, 0 to 86399. Only the fields and label change here; the save button sends them.
        if ((resultCode == TIMING_RECORDING) && requestCode == 1) {
            startTime1 = data.getIntExtra("startTime", 0);
            endTime1 = data.getIntExtra("endTime", 60 * 60 * 24 - 1);
            parseTime(startTime1, endTime1, time_1_tv);
        } else if ((resultCode == TIMING_RECORDING) && requestCode == 2) {
            startTime2 = data.getIntExtra("startTime", 0);
            endTime2 = data.getIntExtra("endTime", 60 * 60 * 24 - 1);
            parseTime(startTime2, endTime2, time_2_tv);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a user's tap gets past this check. setChecked in refreshView also calls this
        // method, and acting on it would reset the loaded times to a whole day.
        if (!buttonView.isPressed()) {
            return;
        }
        int id = buttonView.getId();
        if (id == R.id.timer_1_switch) {
            // Turning a period on always starts it as the whole day, 0 to 86399, and discards
            // earlier times. Turning it off hides the row but keeps its times, which are still
            // sent with the flag false.
            if (isChecked) {
                record_timer_period1.setVisibility(View.VISIBLE);
                openFlag1 = true;
                startTime1 = 0;
                endTime1 = 60 * 60 * 24 - 1;
                parseTime(startTime1, endTime1, time_1_tv);
            } else {
                record_timer_period1.setVisibility(View.GONE);
                openFlag1 = false;
            }
        } else if (id == R.id.timer_2_switch) {
            if (isChecked) {
                record_timer_period2.setVisibility(View.VISIBLE);
                openFlag2 = true;
                startTime2 = 0;
                endTime2 = 60 * 60 * 24 - 1;
                parseTime(startTime2, endTime2, time_2_tv);
            } else {
                record_timer_period2.setVisibility(View.GONE);
                openFlag2 = false;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first. back_layout is handled here as well, by closing
        // without saving.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.back_layout) {
            finish();
        } else if (id == R.id.record_timer_period1) {
            // The picker gets this period's current times, the same seven-bit week mask that save
            // writes, and both cross-day extras set to false. Request code 1 or 2 routes the
            // result back to the right period in onActivityResult.
            Intent intent1 = new Intent(TimeRecordSettingActivity.this, AlarmTimePickerActivity.class);
            intent1.putExtra("startTime", startTime1);
            intent1.putExtra("endTime", endTime1);
            intent1.putExtra("weekFlag", 0b1111111);
            intent1.putExtra("isCrossDay", false);
            intent1.putExtra("CrossDayMode", false);
            startActivityForResult(intent1, 1);

        } else if (id == R.id.record_timer_period2) {
            Intent intent2 = new Intent(TimeRecordSettingActivity.this, AlarmTimePickerActivity.class);
            intent2.putExtra("startTime", startTime2);
            intent2.putExtra("endTime", endTime2);
            intent2.putExtra("weekFlag", 0b1111111);
            intent2.putExtra("isCrossDay", false);
            intent2.putExtra("CrossDayMode", false);
            startActivityForResult(intent2, 2);
        }

    }

    @Override
    public void rightClick(@NonNull View view) {
        ZJViewerSdk.getInstance().newIoTInstance(mDeviceId).getInnerIoTInfo();
        // Old devices take both periods as one schedule list in a single call. Other devices get
        // the two policies in sequence, starting with setTimePolicy1.
        if (viewerOld.isOldDevice(mDeviceId)) {
            progressDialogs();
            List<ScheduleInfo> mList = new ArrayList<>();
            ScheduleInfo scheduleInfo1 = new ScheduleInfo();
            scheduleInfo1.setEnable(openFlag1);
            scheduleInfo1.setStartSecond(startTime1);
            scheduleInfo1.setEndSecond(endTime1);
            scheduleInfo1.setWeekFlag(0b1111111);
            ScheduleInfo scheduleInfo2 = new ScheduleInfo();
            scheduleInfo2.setEnable(openFlag2);
            scheduleInfo2.setStartSecond(startTime2);
            scheduleInfo2.setEndSecond(endTime2);
            scheduleInfo2.setWeekFlag(0b1111111);
            // Period 1 is added before period 2, and each is sent even when it is off, with its
            // enable flag false.
            mList.add(scheduleInfo1);
            mList.add(scheduleInfo2);
            viewerOld.setTimeRecordInfo(mDeviceId, mList, new IResultCallback() {
                @Override
                public void onError(int errorCode) {
                    dismissDialog();
                    showToast(R.string.warnning_request_failed);
                }

                @Override
                public void onSuccess() {
                    // The beans are created bare here, unlike the factory beans on the policy
                    // path, so the id and week mask are set explicitly below.
                    if (timePolicyBean1 == null) {
                        timePolicyBean1 = new TimePolicyBean();
                    }
                    if (timePolicyBean2 == null) {
                        timePolicyBean2 = new TimePolicyBean();
                    }
                    timePolicyBean1.setPolicyId(DefaultPolicyIDEnum.TIME_RECORD_1.intValue());
                    timePolicyBean1.setOpenFlag(openFlag1);
                    timePolicyBean1.setStartTime(startTime1);
                    timePolicyBean1.setEndTime(endTime1);
                    timePolicyBean1.setWeekFlag(0b1111111);
                    timePolicyBean2.setPolicyId(DefaultPolicyIDEnum.TIME_RECORD_2.intValue());
                    timePolicyBean2.setOpenFlag(openFlag2);
                    timePolicyBean2.setStartTime(startTime2);
                    timePolicyBean2.setEndTime(endTime2);
                    timePolicyBean2.setWeekFlag(0b1111111);
                    // From here on it matches the success step of setTimePolicy2: filling the
                    // list, caching, setting the result, showing the toast and closing.
                    if (timePolicyList == null) {
                        timePolicyList = new ArrayList<>();
                    }
                    if (!timePolicyList.contains(timePolicyBean1)) {
                        timePolicyList.add(timePolicyBean1);
                    }
                    if (!timePolicyList.contains(timePolicyBean2)) {
                        timePolicyList.add(timePolicyBean2);
                    }
                    DeviceConfigCache.getInstance().getDeviceConfig(mDeviceId).setTimePolicyInfo(timePolicyList);
                    Intent intent = new Intent();
                    intent.putExtra("intent_timing_recording", (openFlag1 || openFlag2));
                    setResult(TIMING_RECORDING, intent);
                    dismissDialog();
                    showToast(R.string.warnning_save_successfully);
                    finish();
                }
            });
        } else {
            setTimePolicy1();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page name that onPause ends.
        PageTracker.onPageStart("定时录制");
        PageTracker.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPageEnd("定时录制");
        PageTracker.onPause(this);
    }

    @Override
    public void appBackgroudFinish() {
        // Closes without saving, so any unsaved edits are lost.
        finish();
    }
}
