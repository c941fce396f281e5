/*
 * Lets the user edit one peripheral attached to a hub device: its name, its enable switch, its
 * alert-sound switch and its paired device, or remove it altogether. initData reads the hub id,
 * peripheral id, type and status from the launching intent, then looks up the name, power level
 * and alarm policy that seed openFlag and buzzerFlag, which initView then shows. Switch taps go
 * through operation, which may first turn off an active protection mode, and then setIotOpenFlag
 * or setBuzzerFlag sends the change; pendingSwitch records which switch to revert if the user
 * cancels or a request fails. Saving writes the pairing to shared preferences and renames the
 * peripheral in the hub.
 */
package com.torrelia.care.viewer.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import org.jetbrains.annotations.NotNull;

import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.protection.ProtectionManager;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.config.ProtectionModeParam;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.IoTStatusType;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.alibc.AlarmPolicyBuilder;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.bean.PairInfo;
import com.evlevio.smarthome.viewer.bean.output.BuzzerOutputParam;
import com.torrelia.framwork.bean.output.CommonOutputParam;
import com.torrelia.framwork.dialog.ConfirmDialogHelper;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.PageTracker;
import com.torrelia.framwork.utiles.EasySpHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import json.GsonUtils;
import devicecache.DeviceConfigCache;
import util.holder.EventMessage;
import util.holder.PageTrack;

import org.greenrobot.eventbus.EventBus;

@PageTrack
public class EditDACActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private Button delete_dac_btn;

    private SwitchCompat dac_switch;

    private SwitchCompat buzzer_switch;

    private TextView sensor_switch_tv;

    private TextView alarm_switch_tv;

    private TextView alarm_status_tv;

    private TextView pair_desc_tv;

    private ImageView dac_type_iv;

    /**
     * Starts empty and stays empty if no hub entry matches both IoTType and IoTId in initData.
     * Once the user saves, it holds the trimmed text from the name field.
     */
    private String IoTName = "";

    /**
     * Peripheral id from the intent extra "iot_id", or -1 if absent. Together with IoTType it
     * identifies this peripheral in the hub list, in the policies, in the protection modes and in
     * the pairing store.
     */
    private long IoTId;

    /**
     * Integer peripheral type from "iot_type", or -1 if absent. It is compared against
     * AIIoTTypeEnum int values and converted back with valueOfInt for the SDK calls.
     */
    private int IoTType;

    private EditText dac_name_et;
    private String mDeviceId;
    /**
     * Enable state shown on dac_switch. For a jack it comes from the live status. For other types
     * it is the policy's open flag, or false when no policy exists yet.
     */
    private boolean openFlag;
    private IZJViewerPolicy viewerPolicy;
    private IZJViewerIoT viewerIoT;
    private List<AlarmPolicyBean> alarmPolicyList;
    /**
     * Alarm policy matching this peripheral, or null until setIotOpenFlag or setBuzzerFlag builds
     * one through policyManager.
     */
    private AlarmPolicyBean alarmPolicyBean;
    private AlarmPolicyBuilder policyManager;
    private LinearLayout not_outlet_ll;
    private RelativeLayout outlet_type_rl;
    private LinearLayout outlet_ll;
    private TextView outlet_used_tv;
    private TextView outlet_type_tv;
    private HubIoTBean jackIoTBean;

    /**
     * Status from the "iot_status" extra, defaulting to UNAVAILABLE. initView compares it with the
     * per-type ALARM or OPEN constant to pick the triggered or not-triggered label.
     */
    private int IoTStatus;

    private TextView electricity_tv;

    /**
     * True when the first policy event has a buzzer output whose ctrlType is "1". The same "1" or
     * "0" value is written back by setBuzzerFlag.
     */
    private boolean buzzerFlag;

    /**
     * Battery level from the matching hub entry; it stays 0 if none matched. Any value above 1
     * shows the normal label, and 1 or less shows the low-power label.
     */
    private int powerLevel;

    private TextView titleText;

    private TextView device_name_tv;

    private RelativeLayout pair_device_rl;

    private ImageView pair_line;
    private String mPairDeviceId;//配对的monitor Id

    /**
     * Pairings for every peripheral of this hub, loaded from the "sp_pair_info" preferences under
     * mDeviceId. Each entry links a ringId, which is compared with IoTId, to another device id.
     */
    private List<PairInfo> pairInfoList;

    /**
     * The switch the user just tapped. revertPendingSwitch uses it to decide whether buzzerFlag or
     * openFlag must be flipped back.
     */
    private CompoundButton pendingSwitch;

    /**
     * initData must run before initView, because initView reads the type, status, name and both
     * flags that initData fills in. titleText is fetched first so initView can set the per-type
     * title.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.edit_dac_layout);
        titleText=getTitleContentView();
        setRightText(R.string.save_btn);
        initData();
        initView();
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    /**
     * Starts page tracking under a fixed page key; onPause ends it with the same key, so both
     * strings must stay equal.
     */
    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageStart("\u7f16\u8f91\u5916\u8bbe");
        PageTracker.onResume(this);
    }

    /**
     * Populates the fields from the intent and the SDK caches; it sends no requests. An offline
     * hub only queues a dialog whose confirm closes the screen, so the lookups below still run and
     * the screen is built behind the dialog.
     */
    private void initData() {
        mDeviceId = getIntent().getStringExtra("deviceId");
        IoTId = getIntent().getLongExtra("iot_id", -1);
        IoTType = getIntent().getIntExtra("iot_type", -1);
        IoTStatus = getIntent().getIntExtra("iot_status", IoTStatusType.UNAVAILABLE.intValue());
        viewerIoT = ZJViewerSdk.getInstance().newIoTInstance(mDeviceId);
        viewerPolicy = ZJViewerSdk.getInstance().newPolicyInstance(mDeviceId);

        if(!viewerIoT.getIoTHubInfo().isHubConnect()){//设备hub离线不允许修改配置
            EditDACActivity _this=this;
            ConfirmDialogHelper.getInstance().showConfirmDialogOnUiThread(this, R.string.alert_title, getString(R.string.check_anntena_not_work_tips), () -> {
                if(!_this.isFinishing()){
                    _this.finish();
                }
            });
        }
        policyManager = new AlarmPolicyBuilder(mDeviceId);
        IZJViewerIoT iotInstance = ZJViewerSdk.getInstance().newIoTInstance(mDeviceId);
        List<HubIoTBean> iotList = iotInstance.getIoTHubInfo().getIoTList();
        // Every hub entry with the same type and id overwrites the name and power level, so the
        // last match wins. With no match the name stays "" and powerLevel stays 0.
        for (HubIoTBean bean : iotList) {
            if (bean.getIoTType().intValue() == IoTType) {
                if(bean.getIoTId() == IoTId) {
                    IoTName = bean.getIoTName();
                    powerLevel = bean.getPowerLevel();
                }
            }
        }

        // A jack takes its on state from the live status passed in and has no alarm policy here.
        // Its buzzerFlag therefore stays false.
        if (IoTType == AIIoTTypeEnum.JACK.intValue()) {
            openFlag = IoTStatusType.JACK_STATUS.ON.intValue() == IoTStatus;
        } else {
            alarmPolicyList = ZJViewerSdk.getInstance().newPolicyInstance(mDeviceId).getAlarmPolicyInfo();
            if (alarmPolicyList != null && alarmPolicyList.size() > 0) {
                for (AlarmPolicyBean bean : alarmPolicyList) {
                    if (bean.getIoTType() == IoTType && bean.getIoTId() == IoTId) {
                        alarmPolicyBean = bean;
                        break;
                    }
                }
            }
            if (alarmPolicyBean == null) {
                openFlag = false;
                buzzerFlag = false;
            } else {
                openFlag = alarmPolicyBean.isOpenFlag();
                List<PolicyEventBean> policyEventList = alarmPolicyBean.getPolicyEventList();
                if (policyEventList != null && policyEventList.size() > 0) {
                    // Only the first policy event is inspected for the buzzer. Any buzzer outputs
                    // in later events do not affect the initial switch state.
                    PolicyEventBean eventBean = policyEventList.get(0);
                    List<OutputBean> outputList = eventBean.getOutputList();
                    if (outputList != null && outputList.size() > 0) {
                        for (OutputBean outputBean : outputList) {
                            if (outputBean.getIoTType() == (AIIoTTypeEnum.BUZZER.intValue())) {
                                BuzzerOutputParam otuputParam = GsonUtils.fromJson(outputBean.getParam(), BuzzerOutputParam.class);
                                if (otuputParam != null)
                                    buzzerFlag = "1".equals(otuputParam.getCtrlType());
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * Binds the views, wires the listeners, fills in pairing info and then applies the
     * type-specific labels and icons. The switch states are set last, from the flags that initData
     * computed.
     */
    private void initView() {
        sensor_switch_tv = findViewById(R.id.sensor_switch_tv);
        delete_dac_btn = findViewById(R.id.delete_dac_btn);
        alarm_switch_tv = findViewById(R.id.alarm_switch_tv);
        buzzer_switch = findViewById(R.id.alarm_switch);
        buzzer_switch.setOnCheckedChangeListener(this);
        delete_dac_btn.setOnClickListener(this);
        dac_switch = findViewById(R.id.dac_switch);
        dac_switch.setOnCheckedChangeListener(this);
        dac_type_iv = findViewById(R.id.sensor_type_iv);
        not_outlet_ll = findViewById(R.id.not_outlet_ll);
        electricity_tv=findViewById(R.id.electricity_tv);
        pair_desc_tv=findViewById(R.id.pair_desc_tv);
        alarm_status_tv=findViewById(R.id.alarm_status_tv);
        outlet_ll = findViewById(R.id.outlet_ll);
        outlet_type_rl = findViewById(R.id.outlet_type_rl);
        outlet_used_tv = findViewById(R.id.outlet_used_tv);
        outlet_type_tv = findViewById(R.id.outlet_type_tv);
        outlet_type_rl.setOnClickListener(this);
        pair_device_rl = findViewById(R.id.pair_device_rl);
        pair_line = findViewById(R.id.pair_line);
        device_name_tv = findViewById(R.id.device_name_tv);
        pair_device_rl.setOnClickListener(this);
        // Pairing applies only to non-jack peripherals, so the pairing row and its description are
        // hidden for a jack.
        pair_device_rl.setVisibility(IoTType==AIIoTTypeEnum.JACK.intValue()?View.GONE:View.VISIBLE);
        pair_desc_tv.setVisibility(IoTType==AIIoTTypeEnum.JACK.intValue()?View.GONE:View.VISIBLE);
        dac_name_et = findViewById(R.id.dac_name_et);
        dac_name_et.setText(IoTName);
        // Places the cursor after the prefilled name so typing appends to it.
        dac_name_et.setSelection(dac_name_et.getText().toString().length());
        findViewById(R.id.outlet_type_rl).setVisibility(View.GONE);
        getPairInfo();
        // Each sensor case picks its own labels, icon and title, and compares IoTStatus with that
        // type's own ALARM or OPEN constant. For example, a door sensor whose status equals
        // DOOR_SWITCH_STATUS.ALARM shows the triggered label. A type matching no case keeps the
        // layout defaults.
        switch (AIIoTTypeEnum.valueOfInt(IoTType)) {
            case PIR:
                sensor_switch_tv.setText(R.string.periphera_edit_sensor_switch_label);
                alarm_switch_tv.setText(R.string.alarm_prompt_sound_label);
                dac_type_iv.setImageResource(R.drawable.edit_body_sensor_name);
                if(titleText!=null) {
                    titleText.setText(getResources().getString(R.string.setting_body_sensor_label));
                }

                if(IoTStatusType.PIR_STATUS.ALARM.intValue()==IoTStatus){
                    alarm_status_tv.setText(getString(R.string.periphera_edit_sensor_alarm_status_triggered_label));
                }else{
                    alarm_status_tv.setText(getString(R.string.periphera_edit_sensor_alarm_status_not_triggered_label));
                }
                if(powerLevel>1){
                    electricity_tv.setText(R.string.speed_playback_common_label);
                }else{
                    electricity_tv.setText(R.string.periphera_edit_sensor_low_power_label);
                }
                break;

            case DOOR_SWITCH:
                sensor_switch_tv.setText(R.string.periphera_edit_sensor_switch_label);
                alarm_switch_tv.setText(R.string.alarm_prompt_sound_label);
                dac_type_iv.setImageResource(R.drawable.edit_gate_sensor_name);
                if(titleText!=null) {
                    titleText.setText(getResources().getString(R.string.setting_gate_sensor_label));
                }

                if(IoTStatusType.DOOR_SWITCH_STATUS.ALARM.intValue()==IoTStatus){
                    alarm_status_tv.setText(getString(R.string.periphera_edit_sensor_alarm_status_triggered_label));
                }else{
                    alarm_status_tv.setText(getString(R.string.periphera_edit_sensor_alarm_status_not_triggered_label));
                }
                if(powerLevel>1){
                    electricity_tv.setText(R.string.speed_playback_common_label);
                }else{
                    electricity_tv.setText(R.string.periphera_edit_sensor_low_power_label);
                }
                break;

            case SMOKE_TRANSDUCER:
                sensor_switch_tv.setText(R.string.periphera_edit_sensor_switch_label);
                alarm_switch_tv.setText(R.string.alarm_prompt_sound_label);
                dac_type_iv.setImageResource(R.drawable.edit_smoke_sensor_name);
                if(titleText!=null) {
                    titleText.setText(getResources().getString(R.string.setting_smoke_sensor_label));
                }

                if(IoTStatusType.SMOKE_TRANSDUCER_STATUS.ALARM.intValue()==IoTStatus){
                    alarm_status_tv.setText(getString(R.string.periphera_edit_sensor_alarm_status_triggered_label));
                }else{
                    alarm_status_tv.setText(getString(R.string.periphera_edit_sensor_alarm_status_not_triggered_label));
                }
                if(powerLevel>1){
                    electricity_tv.setText(R.string.speed_playback_common_label);
                }else{
                    electricity_tv.setText(R.string.periphera_edit_sensor_low_power_label);
                }
                break;

            case GAS_SENSOR:
                sensor_switch_tv.setText(R.string.periphera_edit_sensor_switch_label);
                alarm_switch_tv.setText(R.string.alarm_prompt_sound_label);
                dac_type_iv.setImageResource(R.drawable.edit_gas_sensor_name);
                if(titleText!=null) {
                    titleText.setText(getResources().getString(R.string.setting_gas_sensor_label));
                }

                if(IoTStatusType.GAS_SENSOR_STATUS.ALARM.intValue()==IoTStatus){
                    alarm_status_tv.setText(getString(R.string.periphera_edit_sensor_alarm_status_triggered_label));
                }else{
                    alarm_status_tv.setText(getString(R.string.periphera_edit_sensor_alarm_status_not_triggered_label));
                }
                if(powerLevel>1){
                    electricity_tv.setText(R.string.speed_playback_common_label);
                }else{
                    electricity_tv.setText(R.string.periphera_edit_sensor_low_power_label);
                }
                break;

            // A jack swaps the sensor panel for the outlet panel and hides the alert-sound row,
            // since setBuzzerFlag only applies to policy-based peripherals.
            case JACK:
                sensor_switch_tv.setText(R.string.outlet_open_flag_label);
                alarm_switch_tv.setText(R.string.alarm_prompt_sound_label);
                not_outlet_ll.setVisibility(View.GONE);
                outlet_ll.setVisibility(View.VISIBLE);

                if(IoTStatus==IoTStatusType.UNAVAILABLE.intValue()){
                    outlet_used_tv.setText(getString(R.string.sensor_status_unavaliable));
                }else{
                    outlet_used_tv.setText(getString(R.string.sensor_status_avaliable));
                }

                refreshOutletView();
                findViewById(R.id.alarm_switch_layout).setVisibility(View.GONE);
                break;

            case DOORBELL:
                sensor_switch_tv.setText(R.string.doorbell_switch);
                alarm_switch_tv.setText(R.string.doorbell_prompt_sound_label);
                dac_type_iv.setImageResource(R.drawable.doorbell);
                if(titleText!=null) {
                    titleText.setText(R.string.doorbell_label);
                }

                if(IoTStatusType.DOORBELL_STATUS.OPEN.intValue()==IoTStatus){
                    alarm_status_tv.setText(getString(R.string.periphera_edit_sensor_alarm_status_triggered_label));
                }else{
                    alarm_status_tv.setText(getString(R.string.periphera_edit_sensor_alarm_status_not_triggered_label));
                }
                if(powerLevel>1){
                    electricity_tv.setText(R.string.speed_playback_common_label);
                }else{
                    electricity_tv.setText(R.string.periphera_edit_sensor_low_power_label);
                }
                break;
        }
        // These setChecked calls happen without a press, so onCheckedChanged ignores them and
        // sends nothing to the device.
        if (openFlag) {
            dac_switch.setChecked(true);
        } else {
            dac_switch.setChecked(false);
        }
        if (buzzerFlag) {
            buzzer_switch.setChecked(true);
        } else {
            buzzer_switch.setChecked(false);
        }
    }


    /**
     * Sets the outlet icon and writes the base outlet label into both the title and the outlet
     * type text. It is also called again after the outlet type picker returns.
     */
    private void refreshOutletView() {
        dac_type_iv.setImageResource(R.drawable.edit_outlet_type_1);
        if(titleText!=null) {
            titleText.setText(getResources().getString(R.string.outlet_base_type_label));
        }
        outlet_type_tv.setText(getResources().getString(R.string.outlet_base_type_label));
    }

    /**
     * Only user touches go on to the device. Programmatic setChecked calls, such as the initial
     * state, error rollbacks and reverts, return early because the switch is not pressed. The flag
     * is updated optimistically before the request, which is why the failure and cancel paths must
     * flip it back.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.alarm_switch) {
            if (!buttonView.isPressed()) {
                return;
            }
            buzzerFlag = isChecked;
            pendingSwitch = buttonView;
            operation(this::setBuzzerFlag);
        } else if (id == R.id.dac_switch) {
            if (!buttonView.isPressed()) {
                return;
            }
            openFlag = isChecked;
            pendingSwitch = buttonView;
            operation(this::setIotOpenFlag);
        }
    }

    /**
     * Removes every stored pairing whose ringId equals IoTId and writes the shortened list back. A
     * null or empty list is left untouched and nothing is written.
     */
    private void cancelPairInfo(){
        if(pairInfoList!=null&&pairInfoList.size()!=0){
            Iterator<PairInfo>iterator=pairInfoList.iterator();
            while (iterator.hasNext()){
                PairInfo pairInfo=iterator.next();
                if(pairInfo.getRingId()==IoTId){
                    iterator.remove();
                }
            }
            EasySpHelper.getInstance(this, "sp_pair_info").putList(mDeviceId,pairInfoList);
        }

    }

    @Override
    public void rightClick(@NotNull View view) {
        IoTName = dac_name_et.getText().toString().trim();
        if (TextUtils.isEmpty(IoTName)) {
            Toast.makeText(this, R.string.periphera_add_sensor_name_tips, Toast.LENGTH_SHORT).show();
            return;
        }
        saveConfig();
    }

    /**
     * Local pairing changes are written to preferences before the rename request and are not
     * rolled back if that request fails. An empty mPairDeviceId removes this peripheral's pairing;
     * any other value updates or adds it.
     */
    private void saveConfig() {
        progressDialogs();
        if(TextUtils.isEmpty(mPairDeviceId)){
            cancelPairInfo();
        }else{
            updatePairInfo();
        }
        viewerIoT.setAIIoTNameInHub(AIIoTTypeEnum.valueOfInt(IoTType), IoTId, IoTName, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                showToast(R.string.warnning_request_failed);
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                // The cached hub list is patched by hand so it matches the name the hub accepted,
                // without reloading the configuration.
                List<HubIoTBean> list = DeviceConfigCache.getInstance().getDeviceConfig(mDeviceId).getHubIoTList();
                for (HubIoTBean bean : list) {
                    if (bean.getIoTType().intValue() == IoTType && bean.getIoTId() == IoTId) {
                        bean.setIoTName(IoTName);
                    }
                }
                Intent intent=getIntent();
                // The caller receives result code 1880 along with the current enable state under
                // "intent_dac_status_update".
                intent.putExtra("intent_dac_status_update",dac_switch.isChecked());
                setResult(1880,intent);
                dismissDialog();
                finish();
            }
        });
    }

    /**
     * Ensures every policy event carries both a buzzer output and a snapshot output, then sets
     * each buzzer output's ctrlType to "1" when buzzerFlag is true and "0" when false, and sends
     * the whole policy. The policy object is modified in place, so the new outputs remain in
     * memory even if the request fails.
     */
    private void setBuzzerFlag() {
        progressDialogs();

        if (alarmPolicyBean == null) {
            alarmPolicyBean = policyManager.buildPolicy(IoTType, IoTId);
        }
        List<PolicyEventBean> policyEventList = alarmPolicyBean.getPolicyEventList();
        // If the policy has no events, the events of a freshly built default policy are used
        // instead. They are attached to alarmPolicyBean at the end of the method.
        if (policyEventList == null || policyEventList.size() == 0) {
            policyEventList = policyManager.buildPolicy(IoTType, IoTId).getPolicyEventList();

        }
        for (PolicyEventBean bean : policyEventList) {
            List<OutputBean> outputList = bean.getOutputList();
            if (outputList == null) {
                outputList = new ArrayList<>();
                bean.setOutputList(outputList);
            }
            boolean hasBuzzer = false;
            boolean hasSnap = false;
            for (OutputBean outputBean : outputList) {
                if (outputBean.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                    hasBuzzer = true;
                } else if (outputBean.getIoTType() == AIIoTTypeEnum.SNAP_SHORT.intValue()) {
                    hasSnap = true;
                }
            }
            // Missing outputs are added with only their type set. The buzzer entry gets its param
            // filled in by the loop below.
            if(!hasBuzzer){
                OutputBean shortSnap = new OutputBean();
                shortSnap.setIoTType(AIIoTTypeEnum.BUZZER.intValue());
                outputList.add(shortSnap);
            }
            if(!hasSnap){
                OutputBean shortSnap = new OutputBean();
                shortSnap.setIoTType(AIIoTTypeEnum.SNAP_SHORT.intValue());
                outputList.add(shortSnap);
            }
            if (outputList.size() > 0) {
                for (OutputBean outputBean : outputList) {
                    if (outputBean.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                        // A buzzer OutputBean without a param, such as one added above, starts from
                        // an empty param so its ctrlType is still set.
                        BuzzerOutputParam otuputParam = GsonUtils.fromJson(outputBean.getParam() == null ? "{}" : outputBean.getParam(), BuzzerOutputParam.class);
                        if (otuputParam != null) {
                            otuputParam.setCtrlType(buzzerFlag ? "1" : "0");
                            outputBean.setParam(GsonUtils.toJson(otuputParam));
                        }
                    }
                }
            }
        }
        alarmPolicyBean.setPolicyEventList(policyEventList);
        ZJViewerSdk.getInstance().newPolicyInstance(mDeviceId).setAlarmPolicy(alarmPolicyBean, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissDialog();
            }

            // On failure the switch is set opposite to buzzerFlag, which shows the state from
            // before the tap. Because no one is pressing the switch, this does not trigger another
            // request.
            @Override
            public void onError(int errorCode) {
                dismissDialog();
                showToast(R.string.operate_dac_failed_tips);
                if (buzzerFlag) {
                    buzzer_switch.setChecked(false);
                } else {
                    buzzer_switch.setChecked(true);
                }
            }

        });
    }

    /**
     * Removes this peripheral from the hub lists of the home, away and removal modes, matching on
     * both id and type, then sends the edited modes back without acting on the result. If the SDK
     * has no protection mode for the hub, nothing happens.
     */
    private void delIoTofProtection() {
        ProtectionManager protectionManager = (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        ProtectionModeParam protectionMode = protectionManager.getProtectionModeParam(mDeviceId);
        if (protectionMode == null) {
            return;
        }
        List<ProtectionModeParam.HubBean> home = protectionMode.getHome().getHubList();
        if (home != null && home.size() > 0) {
            Iterator<ProtectionModeParam.HubBean> it = home.iterator();
            while (it.hasNext()) {
                ProtectionModeParam.HubBean hubBean = it.next();
                if (hubBean.getId() == IoTId && hubBean.getType() == IoTType) {
                    it.remove();
                }
            }

        }
        List<ProtectionModeParam.HubBean> away = protectionMode.getAway().getHubList();
        if (away != null && away.size() > 0) {
            Iterator<ProtectionModeParam.HubBean> it = away.iterator();
            while (it.hasNext()) {
                ProtectionModeParam.HubBean hubBean = it.next();
                if (hubBean.getId() == IoTId && hubBean.getType() == IoTType) {
                    it.remove();
                }
            }
        }
        List<ProtectionModeParam.HubBean> removal = protectionMode.getRemoval().getHubList();
        if (removal != null && removal.size() > 0) {
            Iterator<ProtectionModeParam.HubBean> it = removal.iterator();
            while (it.hasNext()) {
                ProtectionModeParam.HubBean hubBean = it.next();
                if (hubBean.getId() == IoTId && hubBean.getType() == IoTType) {
                    it.remove();
                }
            }
        }
        protectionManager.setProtectionModeParam(mDeviceId, protectionMode, new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode) {

            }
        });
    }

    /**
     * A jack is switched directly with a control command whose param is "1" or "0". Other types
     * instead change the open flag on their alarm policy, and a policy is built first if none
     * exists.
     */
    private void setIotOpenFlag() {
        progressDialogs();
        if (IoTType == AIIoTTypeEnum.JACK.intValue()) {
            viewerIoT.ctrlAIIotDevice(AIIoTTypeEnum.valueOfInt(IoTType), IoTId, GsonUtils.toJson(new CommonOutputParam(openFlag ? "1" : "0")), new IResultCallback() {
                @Override
                public void onError(int errorCode) {
                    dismissDialog();
                    showToast(R.string.operate_dac_failed_tips);
                    if (openFlag) {
                        dac_switch.setChecked(false);
                    } else {
                        dac_switch.setChecked(true);
                    }
                }

                @Override
                public void onSuccess() {

                    dismissDialog();
                }
            });

        } else {
            if (alarmPolicyBean == null) {
                alarmPolicyBean = policyManager.buildPolicy(IoTType, IoTId);
            }
            alarmPolicyBean.setOpenFlag(openFlag);
            ZJViewerSdk.getInstance().newPolicyInstance(mDeviceId).setAlarmPolicy(alarmPolicyBean, new IResultCallback() {
                // Restores the switch and then flips openFlag and the policy flag, so that all
                // three match the pre-tap state again. Example: turning on fails, so the switch is
                // unchecked and openFlag and the policy flag both become false.
                @Override
                public void onError(int errorCode) {
                    dismissDialog();
                    showToast(R.string.operate_dac_failed_tips);
                    if (openFlag) {
                        dac_switch.setChecked(false);
                    } else {
                        dac_switch.setChecked(true);
                    }
                    openFlag = !openFlag;
                    alarmPolicyBean.setOpenFlag(openFlag);
                }

                @Override
                public void onSuccess() {
                    dismissDialog();
                    // A policy created on this screen is kept in alarmPolicyList when the list was
                    // null.
                    if (alarmPolicyList == null) {
                        alarmPolicyList = new ArrayList<>();
                        alarmPolicyList.add(alarmPolicyBean);
                    }
                }
            });
        }
    }

    /**
     * Runs the given change right away unless the hub's protection mode is active (openFlag equals
     * 1). In that case the user must first confirm that the mode will be turned off.
     */
    private void operation(ProceedCallback proceed) {
        ProtectionManager protectionManager = (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        ProtectionModeParam protectionModeParam = protectionManager.getProtectionModeParam(mDeviceId);
        if (protectionModeParam != null && protectionModeParam.getOpenFlag() == 1) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(R.string.alert_title);
            builder.setMessage(R.string.cancel_scene_when_operator_tips);
            builder.setPositiveButton(R.string.ok_btn, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    // The mode is switched off and the sensor change is sent only after the device
                    // accepts it; on failure the mode flag and the tapped switch are restored.
                    protectionModeParam.setOpenFlag(0);
                    protectionManager.setProtectionModeParam(mDeviceId, protectionModeParam, new IResultCallback() {
                        @Override
                        public void onSuccess() {
                            proceed.proceed();
                        }

                        @Override
                        public void onError(int errorCode) {
                            protectionModeParam.setOpenFlag(1);
                            showToast(R.string.operate_dac_failed_tips);
                            revertPendingSwitch();
                        }
                    });
                }
            });
            builder.setNeutralButton(R.string.cancel_btn, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    // Cancelling reverts the tapped switch and its flag, and clears the progress
                    // dialog.
                    builder.create().dismiss();
                    dismissDialog();
                    revertPendingSwitch();
                }
            });
            builder.show();
        } else {
            proceed.proceed();
        }
    }

    /**
     * Undoes the optimistic flag change from onCheckedChanged for whichever switch was tapped. For
     * example, tapping the buzzer on sets buzzerFlag to true, and reverting sets it back to false
     * and unchecks the switch.
     */
    private void revertPendingSwitch() {
        if (pendingSwitch == buzzer_switch) {
            buzzerFlag = !buzzerFlag;
            buzzer_switch.setChecked(buzzerFlag);
        } else if (pendingSwitch == dac_switch) {
            openFlag = !openFlag;
            dac_switch.setChecked(openFlag);
        }
    }

    /**
     * Asks for confirmation before removing the peripheral from the hub. On success it cleans up
     * the local cache, the alarm policies, the protection modes and then the screen.
     */
    private void openDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.alert_title);
        builder.setMessage(R.string.remove_sensor_alert_tips);
        builder.setPositiveButton(R.string.ok_btn, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                progressDialogs();
                viewerIoT.removeAIIoTFromHub(AIIoTTypeEnum.valueOfInt(IoTType), IoTId, new IResultCallback() {
                    @Override
                    public void onError(int errorCode) {
                        dismissDialog();
                        showToast(R.string.warnning_delete_fail);
                    }

                    @Override
                    public void onSuccess() {
                        // The cached hub list is pruned in place so the peripheral no longer
                        // appears, without waiting for a configuration reload.
                        List<HubIoTBean> list = DeviceConfigCache.getInstance().getDeviceConfig(mDeviceId).getHubIoTList();
                        if (list != null && list.size() > 0) {
                            Iterator<HubIoTBean> it = list.iterator();
                            while (it.hasNext()) {
                                HubIoTBean bean = it.next();
                                if (bean.getIoTId() == IoTId && bean.getIoTType().intValue() == IoTType) {
                                    it.remove();
                                }
                            }
                        }
                        List<AlarmPolicyBean> policyList = ZJViewerSdk.getInstance().newPolicyInstance(mDeviceId).getAlarmPolicyInfo();

                        if (policyList != null && policyList.size() > 0) {
                            // Each policy for this peripheral is deleted with a request whose
                            // result is ignored, so the screen closes without waiting for these
                            // deletions.
                            for (AlarmPolicyBean bean : policyList) {
                                if (bean.getIoTType() == IoTType && bean.getIoTId() == IoTId) {
                                    viewerPolicy.deleteAlarmPolicy(AIIoTTypeEnum.valueOfInt(IoTType), IoTId, bean.getPolicyId(), new IResultCallback() {
                                        @Override
                                        public void onSuccess() {
                                            ;
                                        }

                                        @Override
                                        public void onError(int errorCode) {
                                            ;
                                        }
                                    });
                                }
                            }
                        }
                        delIoTofProtection();
                        // Posts event code 1011 on the default EventBus before closing this
                        // screen.
                        EventBus.getDefault().post(new EventMessage<>(1011));
                        dismissDialog();
                        showToast(R.string.warnning_delete_success);
                        finish();
                    }
                });

            }
        });
        builder.setNeutralButton(R.string.cancel_btn, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        builder.show();

    }


    /**
     * A deferred action that operation runs once any protection mode change has been accepted, or
     * immediately when no mode is active.
     */
    public interface ProceedCallback {
        void proceed();
    }

    /**
     * Request code 8023 opens the outlet type picker and 8029 opens the pairing picker;
     * onActivityResult handles both codes.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.outlet_type_rl) {
            startActivityForResult(new Intent(this, OutLetTypeSelectActivity.class), 8023);
        } else if (id == R.id.delete_dac_btn) {
            openDeleteDialog();
        } else if (id == R.id.pair_device_rl) {
            Intent intent =new Intent(this,PairDeviceActivity.class);
            // Passes the current pairing, which may be null, so the picker can start from it.
            intent.putExtra("deviceId",mPairDeviceId);
            startActivityForResult(intent,8029);
        }

    }

    /**
     * Finds the stored pairing for this peripheral; the first entry whose ringId equals IoTId
     * wins. With no match, mPairDeviceId stays null and "none" is shown.
     */
    private void getPairInfo(){

        pairInfoList = EasySpHelper.getInstance(this, "sp_pair_info").getList(mDeviceId, PairInfo.class);
        if(pairInfoList.size()!=0){
            for(PairInfo pairInfo:pairInfoList){
                if(pairInfo.getRingId()==IoTId){
                    mPairDeviceId=pairInfo.getDeviceId();
                    setDeviceName();
                    return;
                }
            }
        }
        device_name_tv.setText(R.string.none_label);
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.onPageEnd("\u7f16\u8f91\u5916\u8bbe");
        PageTracker.onPause(this);
    }

    /**
     * For 8023, resultCode -1 is Activity.RESULT_OK; only the outlet label is redrawn. For 8029,
     * the chosen id is only kept in memory and shown until the user saves, when saveConfig
     * persists it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8023:
                if (resultCode == -1 && data != null) {
                    refreshOutletView();
                }
                break;
            case 8029://配对外设
                if(resultCode==RESULT_OK){
                    mPairDeviceId=data.getStringExtra("deviceId");
                    setDeviceName();
                }
                break;
        }

    }

    /**
     * Shows "none" for an empty pairing id, and otherwise shows the device's name, falling back to
     * the default new-device name when the lookup returns an empty string.
     */
    private void setDeviceName(){
        if(TextUtils.isEmpty(mPairDeviceId)){
            device_name_tv.setText(getString(R.string.none_label));
            return;
        }

        String deviceName= DeviceManager.getInstance().getDeviceName2(mPairDeviceId);
        device_name_tv.setText(TextUtils.isEmpty(deviceName)?getString(R.string.default_new_device_name):deviceName);

    }

    /**
     * Reloads the stored list before editing, so the write-back does not overwrite entries with an
     * older copy. An existing entry for IoTId gets the new device id; otherwise a new entry is
     * appended.
     */
    private void updatePairInfo(){
        pairInfoList = EasySpHelper.getInstance(this, "sp_pair_info").getList(mDeviceId, PairInfo.class);
        if(pairInfoList.size()==0){
            newPairInfo();
            return;
        }
        for(PairInfo pairInfo:pairInfoList){
            if(pairInfo.getRingId()==IoTId){
                pairInfo.setDeviceId(mPairDeviceId);
                EasySpHelper.getInstance(this, "sp_pair_info").putList(mDeviceId,pairInfoList);
                return;
            }
        }
        newPairInfo();

    }

    /**
     * Appends a pairing of IoTId to mPairDeviceId and persists the whole list. It relies on
     * pairInfoList having been loaded just before by updatePairInfo.
     */
    private void newPairInfo(){
        PairInfo pairInfo=new PairInfo();
        pairInfo.setRingId(IoTId);
        pairInfo.setDeviceId(mPairDeviceId);
        pairInfoList.add(pairInfo);
        EasySpHelper.getInstance(this, "sp_pair_info").putList(mDeviceId,pairInfoList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
