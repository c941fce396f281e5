/*
 * Applies a protection mode (home, away or removal) to one camera through a chain of asynchronous
 * SDK calls, and builds default mode parameters from the device's cached hub IoT list.
 * setProtectionMode snapshots the device's current parameters and saves the new ones.
 * applyAlarmPolicy then rewrites the motion alarm policy for the chosen mode, applyHubPolicies
 * writes each hub entry's policy or control command, and switchProtectionMode finishes the switch.
 * The state of a run (mode, parameters, callback, snapshots, pending count) lives in instance
 * fields, so a second call before the first ends replaces it. If a hub write fails,
 * showSwitchFailDialog issues writes restoring the earlier parameters, motion policy and applied
 * hub writes, then lists each hub entry's outcome.
 */
package com.torrelia.scene_mode.manager;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.api.protection.ProtectionManager;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.config.ProtectionModeParam;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum;
import com.evlevio.smarthome.viewer.constant.PushTypeEnum;
import com.google.gson.reflect.TypeToken;
import com.evlevio.smarthome.viewer.bean.output.BuzzerOutputParam;
import com.torrelia.framwork.bean.output.CommonOutputParam;
import com.evlevio.smarthome.viewer.bean.output.EventOutputParam;
import com.torrelia.framwork.manager.DeviceManager;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.framwork.utiles.DialogHelper;
import com.torrelia.framwork.utiles.KdToast;
import com.torrelia.scene_mode.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import devicecache.DeviceConfigCache;

/**
 * Bound to one device id and one host activity; the activity hosts the loading and failure dialogs
 * and is finished after a successful switch when finishOnSuccess is set.
 */
public class ProtectionHandler {

    /**
     * Tag for the ZJLog entries written by the three rollback methods.
     */
    private final String TAG = "ProtectionHandler";
    private String deviceId;
    private Activity activity;
    /**
     * Set from the finish argument of setProtectionMode and read only on the success path of
     * switchProtectionMode.
     */
    private boolean finishOnSuccess;

    public ProtectionHandler(
        Activity activity, String deviceId) {
        this.activity = activity;
        this.deviceId = deviceId;
    }

    /**
     * Selects which section of modeParam every later step reads: HOME and AWAY pick their own
     * sections, and any other value falls through to the removal section.
     */
    private ProtectionModeEnum mode;
    private ProtectionModeParam modeParam;
    /**
     * Deep copy of the parameters read from the device before setProtectionMode saves new ones;
     * rollbackModeParam writes it back.
     */
    private ProtectionModeParam originalModeParam;
    /**
     * Copy of the motion alarm policy taken before applyAlarmPolicy edits it; rollbackMotionPolicy
     * writes it back.
     */
    private MotionAlarmPolicyBean motionPolicy;
    /**
     * Holds every hub entry matched in the current run, not only failed ones; each entry's applied
     * flag turns true when its write succeeds, and the failure dialog lists all of them.
     */
    private List<SetHubIoTPolicyModel> failedModels = new ArrayList<>();
    /**
     * JSON copies of failedModels in the same order, taken before applyHubPolicies changes any
     * policy open flag, so their policies keep the open flags the device had.
     */
    private List<SetHubIoTPolicyModel> rollbackModels = new ArrayList<>();
    /**
     * Created in applyAlarmPolicy and used by rollbackMotionPolicy, rollbackHubIoTPolicy and
     * applyHubPolicies, so those can only run after applyAlarmPolicy has started.
     */
    private IZJViewerPolicy policyManager;
    /**
     * The caller's callback from setProtectionMode; it gets onError from whichever step fails, and
     * onSuccess only at the end of switchProtectionMode.
     */
    private IResultCallback callback;
    // 数组-剩余异步（等待）执行的个数
    private int pendingCount;
    /**
     * Stops a second failure from stacking another dialog or reporting again; cleared when
     * applyHubPolicies starts and when the dialog's close icon is tapped.
     */
    private boolean failDialogShowing;

    /**
     * Second step, run once the new parameters are saved: loads the default motion alarm policy
     * (or builds one), snapshots it, rewrites its event flags and outputs from the chosen mode's
     * section and writes it back. Success moves on to the hub step; error issues a restore of the
     * mode parameters and reports to the caller.
     */
    private void applyAlarmPolicy(String deviceId, DialogHelper dialogHelper) {
        // A fresh policy instance is made on each run and kept in the field for the later steps
        // and rollbacks.
        policyManager = ZJViewerSdk.getInstance().newPolicyInstance(deviceId);
        List<MotionAlarmPolicyBean> lists = policyManager.getAlarmPolicyInfo(AIIoTTypeEnum.MOTION);
        MotionAlarmPolicyBean policyBean = null;
        if (lists != null && lists.size() > 0) {
            for (MotionAlarmPolicyBean item : lists) {
                // The first motion policy whose id equals the default motion alarm id is used; any
                // other motion policies are left untouched.
                if (item.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                    policyBean = item;
                    break;
                }
            }
        }

        // When the list is null, empty or has no id match, a new bean for this device is built and
        // initialised by init before it is edited.
        if (policyBean == null) {
            policyBean = new MotionAlarmPolicyBean(deviceId);
            policyBean.init();
        }
        // The snapshot goes through a JSON round trip before any flag changes, so the edits below
        // to policyBean do not reach motionPolicy.
        String json = JsonSerializer.toJson(policyBean);
        motionPolicy = JsonSerializer.fromJson(json, MotionAlarmPolicyBean.class);

        // event ids: 100000 motion, 100001 human, 100002 face
        for (PolicyEventBean item : policyBean.getPolicyEventList()) {
            if (item.getEventId() == 100000) {
                // Each event's open flag mirrors the status of the matching detection entry in the
                // mode's section: status 1 gives true and any other value gives false. For
                // example, away mode with an away motion status of 0 turns event 100000 off. Its
                // buzzer and event outputs are then rewritten too; events with other ids keep
                // their flags and outputs.
                item.setOpenFlag((mode == ProtectionModeEnum.HOME ? modeParam.getHome().getMotion()
                    : mode == ProtectionModeEnum.AWAY ? modeParam.getAway().getMotion()
                    : modeParam.getRemoval().getMotion()).getStatus() == 1 ? true : false);
                updateBuzzerOutput(item);
                updateEventOutput(item);
            } else if (item.getEventId() == 100001) {
                item.setOpenFlag((mode == ProtectionModeEnum.HOME ? modeParam.getHome().getHuman()
                    : mode == ProtectionModeEnum.AWAY ? modeParam.getAway().getHuman()
                    : modeParam.getRemoval().getHuman()).getStatus() == 1 ? true : false);
                updateBuzzerOutput(item);
                updateEventOutput(item);
            } else if (item.getEventId() == 100002) {
                item.setOpenFlag((mode == ProtectionModeEnum.HOME ? modeParam.getHome().getFace()
                    : mode == ProtectionModeEnum.AWAY ? modeParam.getAway().getFace()
                    : modeParam.getRemoval().getFace()).getStatus() == 1 ? true : false);
                updateBuzzerOutput(item);
                updateEventOutput(item);
            }
        }
        // m, h and f record whether each detection type is on for the chosen mode, for the
        // policy-wide open flag below.
        boolean m = false, h = false, f = false;
        // The policy-level flags use the same status-1-means-on mapping; the push flag is
        // converted through PushTypeEnum.vauleOfInt, and a buzzer flag of 1 means on.
        if (mode == ProtectionModeEnum.HOME) {
            policyBean.setMotionOpenFlag(modeParam.getHome().getMotion().getStatus() == 1 ? true : false);
            policyBean.setHumanOpenFlag(modeParam.getHome().getHuman().getStatus() == 1 ? true : false);
            policyBean.setFaceOpenFlag(modeParam.getHome().getFace().getStatus() == 1 ? true : false);
            policyBean.setPushFlag(PushTypeEnum.vauleOfInt(modeParam.getHome().getPushFlag()));
            policyBean.setBuzzerOpenFlag(modeParam.getHome().getBuzzerFlag() == 1 ? true : false);

            m = modeParam.getHome().getMotion().getStatus() == 1 ? true : false;
            h = modeParam.getHome().getHuman().getStatus() == 1 ? true : false;
            f = modeParam.getHome().getFace().getStatus() == 1 ? true : false;
        } else if (mode == ProtectionModeEnum.AWAY) {
            policyBean.setMotionOpenFlag(modeParam.getAway().getMotion().getStatus() == 1 ? true : false);
            policyBean.setHumanOpenFlag(modeParam.getAway().getHuman().getStatus() == 1 ? true : false);
            policyBean.setFaceOpenFlag(modeParam.getAway().getFace().getStatus() == 1 ? true : false);
            policyBean.setPushFlag(PushTypeEnum.vauleOfInt(modeParam.getAway().getPushFlag()));
            policyBean.setBuzzerOpenFlag(modeParam.getAway().getBuzzerFlag() == 1 ? true : false);

            m = modeParam.getAway().getMotion().getStatus() == 1 ? true : false;
            h = modeParam.getAway().getHuman().getStatus() == 1 ? true : false;
            f = modeParam.getAway().getFace().getStatus() == 1 ? true : false;
        } else {
            policyBean.setMotionOpenFlag(modeParam.getRemoval().getMotion().getStatus() == 1 ? true : false);
            policyBean.setHumanOpenFlag(modeParam.getRemoval().getHuman().getStatus() == 1 ? true : false);
            policyBean.setFaceOpenFlag(modeParam.getRemoval().getFace().getStatus() == 1 ? true : false);
            policyBean.setPushFlag(PushTypeEnum.vauleOfInt(modeParam.getRemoval().getPushFlag()));
            policyBean.setBuzzerOpenFlag(modeParam.getRemoval().getBuzzerFlag() == 1 ? true : false);

            m = modeParam.getRemoval().getMotion().getStatus() == 1 ? true : false;
            h = modeParam.getRemoval().getHuman().getStatus() == 1 ? true : false;
            f = modeParam.getRemoval().getFace().getStatus() == 1 ? true : false;
        }
        // The policy open flag is only ever set to true here. When all three are off it keeps the
        // value the loaded or initialised policy had; the removal section from
        // buildDefaultModeParam, with every status 0, is one such case.
        if (m || h || f) {
            policyBean.setOpenFlag(true);
        }

        // The write is asynchronous, and every later step of the switch runs from these callbacks.
        policyManager.setAlarmPolicy(policyBean, new IResultCallback() {
            @Override
            public void onError(int errCode) {
                // The new mode parameters are already saved at this point, so a restore of them is
                // issued; the motion policy write itself failed, so no policy rollback is sent.
                rollbackModeParam();
                dialogHelper.dismissDialog();
                KdToast.showToast(R.string.warnning_request_failed);
                if (callback != null) {
                    callback.onError(errCode);
                }
            }

            @Override
            public void onSuccess() {
                // The hub list comes from the same section as the mode being set.
                List<ProtectionModeParam.HubBean> hubBeanList = null;
                if (mode == ProtectionModeEnum.HOME) {
                    hubBeanList = modeParam.getHome().getHubList();
                } else if (mode == ProtectionModeEnum.AWAY) {
                    hubBeanList = modeParam.getAway().getHubList();
                } else {
                    hubBeanList = modeParam.getRemoval().getHubList();
                }
                // A null hub list goes straight to the mode switch. An empty list reaches
                // applyHubPolicies, which matches nothing and also ends in switchProtectionMode.
                if (hubBeanList == null) {
                    switchProtectionMode(dialogHelper);
                    return;
                }
                applyHubPolicies(hubBeanList, dialogHelper);
            }
        });
    }

    /**
     * Feeds the failure dialog's list with one row per entry in failedModels, reading the field at
     * bind time.
     */
    private class HubStatusAdapter extends RecyclerView.Adapter<HubStatusViewHolder> {
        @NonNull @Override public HubStatusViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
            int i) {
            View itemView =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mode_switch_fail_item, viewGroup, false);
            return new HubStatusViewHolder(itemView);
        }

        @Override public void onBindViewHolder(@NonNull HubStatusViewHolder hubStatusViewHolder, int i) {
            if (failedModels == null || failedModels.size() == 0) {
                return;
            }
            SetHubIoTPolicyModel model = failedModels.get(i);
            hubStatusViewHolder.nameText.setText(model.hubBean.getName());
            // Entries whose write succeeded show the normal-state text in color_22B128. All
            // others, failed or still pending, show the abnormal-state text in color_E2263B. The
            // colour goes on both the name and the status text.
            if (model.applied) {
                hubStatusViewHolder.statusText.setText(R.string.scene_normal_state);
                hubStatusViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_22B128));
                hubStatusViewHolder.nameText.setTextColor(activity.getResources().getColor(R.color.color_22B128));
            } else {
                hubStatusViewHolder.statusText.setText(R.string.scene_abnormal_state);
                hubStatusViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_E2263B));
                hubStatusViewHolder.nameText.setTextColor(activity.getResources().getColor(R.color.color_E2263B));
            }
        }

        @Override public int getItemCount() {
            return failedModels == null ? 0 : failedModels.size();
        }
    }

    /**
     * Caches the name and status TextViews of one mode_switch_fail_item row.
     */
    private class HubStatusViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView statusText;

        public HubStatusViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.iot_name_tv);
            statusText = itemView.findViewById(R.id.iot_status_tv);
        }
    }

    /**
     * Shown when a hub write fails. It issues rollbacks in this order: mode parameters, motion
     * policy, then each hub entry already marked applied. It then shows a custom view with the
     * device name and the per-entry list.
     */
    private void showSwitchFailDialog() {
        // An early return keeps a later failure in the same run from repeating the rollbacks and
        // the dialog.
        if (failDialogShowing) {
            return;
        }
        failDialogShowing = true;
        final DialogHelper dialogHelper = DialogHelper.getInstance();
        // The rollback callbacks are empty, so the dialog appears whether or not the restores
        // succeed.
        rollbackModeParam();
        rollbackMotionPolicy();
        rollbackHubIoTPolicy();
        View view =
            LayoutInflater.from(activity).inflate(R.layout.mode_swich_fail_layout, null);
        dialogHelper.showCustomView(activity, view);
        TextView deviceNameText = view.findViewById(R.id.device_name_tv);
        ImageView closeIcon = view.findViewById(R.id.close_iv);
        RecyclerView recyclerView = view.findViewById(R.id.fail_recyclerview);
        deviceNameText.setText(DeviceManager.getInstance().getDeviceName2(deviceId));
        // Closing clears the flag so a failure in a later run can show the dialog again.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                failDialogShowing = false;
                dialogHelper.dismissDialog();
            }
        });
        // The adapter reads failedModels directly, so it shows the entries of the run that just
        // failed.
        recyclerView.setAdapter(new HubStatusAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * 切换防护模式
     *
     * @param dialogHelper 弹框控制
     */
    private void switchProtectionMode(DialogHelper dialogHelper) {
        ProtectionManager protectionManager =
            (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        protectionManager.switchProtectionMode(deviceId, mode, new IResultCallback() {
            @Override
            public void onError(int errCode) {
                dialogHelper.dismissDialog();
                KdToast.showToast(R.string.warnning_request_failed);
                if (callback != null) {
                    callback.onError(errCode);
                }
            }

            @Override public void onSuccess() {
                dialogHelper.dismissDialog();
                KdToast.showToast(R.string.setting_successfully, R.mipmap.success_icon);
                // createDeviceConfig is called for this device before the caller hears of success.
                DeviceConfigCache.getInstance().createDeviceConfig(deviceId);
                if (callback != null) {
                    callback.onSuccess();
                }
                // The activity is finished only after the caller's onSuccess has run.
                if (finishOnSuccess) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Copies id, name and type from a cached hub IoT bean; status stays unset for the caller to
     * choose, since it differs by mode.
     */
    private ProtectionModeParam.HubBean toHubBean(HubIoTBean bean) {
        ProtectionModeParam.HubBean hubBean = new ProtectionModeParam.HubBean();
        hubBean.setId(bean.getIoTId());
        hubBean.setName(bean.getIoTName());
        hubBean.setType(bean.getIoTType().intValue());
        return hubBean;
    }

    /**
     * Pairs one hub entry with its matched alarm policy and records whether its write succeeded.
     * JACK entries carry a null policy because they are driven by a control command instead.
     */
    private static class SetHubIoTPolicyModel implements Parcelable {
        private AlarmPolicyBean policyBean;
        private ProtectionModeParam.HubBean hubBean;
        private boolean applied;//是否执行成功

        public SetHubIoTPolicyModel(AlarmPolicyBean bean, ProtectionModeParam.HubBean hubBean) {
            policyBean = bean;
            this.hubBean = hubBean;
        }

        @Override public int describeContents() {
            return 0;
        }

        /**
         * The parcel holds the policy, then the hub, then applied as one byte; readFromParcel and
         * the Parcel constructor read in that order and must stay in step with it.
         */
        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.policyBean, flags);
            dest.writeParcelable(this.hubBean, flags);
            dest.writeByte(this.applied ? (byte) 1 : (byte) 0);
        }

        public void readFromParcel(Parcel source) {
            this.policyBean = source.readParcelable(AlarmPolicyBean.class.getClassLoader());
            this.hubBean = source.readParcelable(ProtectionModeParam.HubBean.class.getClassLoader());
            this.applied = source.readByte() != 0;
        }

        protected SetHubIoTPolicyModel(Parcel in) {
            this.policyBean = in.readParcelable(AlarmPolicyBean.class.getClassLoader());
            this.hubBean = in.readParcelable(ProtectionModeParam.HubBean.class.getClassLoader());
            this.applied = in.readByte() != 0;
        }

        /**
         * Creator needed by the Parcelable contract, building each model through the Parcel
         * constructor.
         */
        public static final Creator<SetHubIoTPolicyModel> CREATOR =
            new Creator<SetHubIoTPolicyModel>() {
                @Override public SetHubIoTPolicyModel createFromParcel(Parcel source) {
                    return new SetHubIoTPolicyModel(source);
                }

                @Override public SetHubIoTPolicyModel[] newArray(int size) {
                    return new SetHubIoTPolicyModel[size];
                }
            };
    }

    /**
     * Undoes hub writes of the current run, but only for entries whose applied flag is set;
     * entries that failed or were still pending are skipped.
     */
    private void rollbackHubIoTPolicy() {
        ZJLog.i(TAG, "rollbackHubIoTPolicy");
        if (rollbackModels == null || rollbackModels.size() == 0) {
            return;
        }
        // The applied flags are read from rollbackModels. applyHubPolicies sets them on both
        // lists when the write for an entry succeeds.
        IZJViewerIoT iot = ZJViewerSdk.getInstance().newIoTInstance(deviceId);
        for (SetHubIoTPolicyModel model : rollbackModels) {
            if (!model.applied) {
                continue;
            }
            // JACK entries are restored with a control command carrying the hub's status in a
            // CommonOutputParam. Other entries write back their policy copy, whose open flag
            // predates applyHubPolicies. Both callbacks ignore the result.
            if (model.hubBean.getType() == AIIoTTypeEnum.JACK.intValue()) {
                iot.ctrlAIIotDevice(AIIoTTypeEnum.valueOfInt(model.hubBean.getType()), model.hubBean.getId(),
                    JsonSerializer.toJson(new CommonOutputParam(String.valueOf(model.hubBean.getStatus()))),
                    new IResultCallback() {
                        @Override
                        public void onError(int errorCode) {
                        }

                        @Override public void onSuccess() {

                        }
                    });
            } else {
                policyManager.setAlarmPolicy(model.policyBean, new IResultCallback() {
                    @Override
                    public void onError(int errorCode) {
                    }

                    @Override public void onSuccess() {
                    }
                });
            }
        }
    }

    /**
     * Writes originalModeParam back to the device. The callbacks are empty, so the only trace of a
     * failed restore is the log entry above.
     */
    private void rollbackModeParam() {
        ZJLog.i(TAG, "rollbackModeParam");
        ProtectionManager protectionManager =
            (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        protectionManager.setProtectionModeParam(deviceId, originalModeParam, new IResultCallback() {
            @Override public void onError(int errorCode) {
            }

            @Override public void onSuccess() {
            }
        });
    }

    /**
     * Writes the motionPolicy snapshot back through policyManager; both are set in
     * applyAlarmPolicy, so this must only run after that method.
     */
    private void rollbackMotionPolicy() {
        ZJLog.i(TAG, "rollbackMotionPolicy");
        policyManager.setAlarmPolicy(motionPolicy, new IResultCallback() {
            @Override
            public void onError(int errorCode) {

            }

            @Override public void onSuccess() {

            }
        });
    }

    /**
     * 更新声音输出，对应‘蜂鸣器开关’的开启
     */
    private void updateBuzzerOutput(PolicyEventBean item) {
        OutputBean outputBean = item.getEventOutputBean(AIIoTTypeEnum.BUZZER);
        BuzzerOutputParam param = JsonSerializer.fromJson(outputBean.getParam(), BuzzerOutputParam.class);
        // This uses the section of the mode being set.
        param.setCtrlType((mode == ProtectionModeEnum.HOME ? modeParam.getHome().getBuzzerFlag()
            : mode == ProtectionModeEnum.AWAY ? modeParam.getAway().getBuzzerFlag()
            : modeParam.getRemoval().getBuzzerFlag()) == 1 ? "1" : "0");
        outputBean.setParam(JsonSerializer.toJson(param));
    }

    /**
     * 更新事件输出，对应‘推送开关’
     */
    private void updateEventOutput(PolicyEventBean item) {
        OutputBean outputBean = item.getEventOutputBean(AIIoTTypeEnum.EVENT);
        EventOutputParam param = JsonSerializer.fromJson(outputBean.getParam(), EventOutputParam.class);
        param.setPushFlag(mode == ProtectionModeEnum.HOME ? modeParam.getHome().getPushFlag()
            : mode == ProtectionModeEnum.AWAY ? modeParam.getAway().getPushFlag()
            : modeParam.getRemoval().getPushFlag());
        outputBean.setParam(JsonSerializer.toJson(param));
    }

    /**
     * Matches each hub entry of the chosen mode against the device's alarm policies, snapshots the
     * matches and starts every write at once. pendingCount counts down on each success and the
     * last one triggers switchProtectionMode, while the first error shows the failure dialog.
     */
    private void applyHubPolicies(List<ProtectionModeParam.HubBean> hubList, DialogHelper dialogHelper) {
        // The per-run state is reset so flags and entries from an earlier attempt do not carry
        // into this one.
        failDialogShowing = false;
        failedModels.clear();
        rollbackModels.clear();
        List<AlarmPolicyBean> policies = policyManager.getAlarmPolicyInfo();
        for (ProtectionModeParam.HubBean hub : hubList) {
            // JACK entries need no policy and are added with a null one.
            if (hub.getType() == AIIoTTypeEnum.JACK.intValue()) {
                failedModels.add(new SetHubIoTPolicyModel(null, hub));
                continue;
            }
            for (AlarmPolicyBean policy : policies) {
                // A policy matches on both IoT type and id. A hub matching two policies adds two
                // entries, so pendingCount counts two writes for it; a hub with no match adds none
                // and is not written.
                if (hub.getType() == policy.getIoTType() && hub.getId() == policy.getIoTId()) {
                    failedModels.add(new SetHubIoTPolicyModel(policy, hub));
                }
            }
        }
        // With nothing matched, whether the hub list was empty or no policy fit, the mode is
        // switched at once.
        if (failedModels == null || failedModels.size() == 0) {
            switchProtectionMode(dialogHelper);
            return;
        }
        Type type = new TypeToken<ArrayList<SetHubIoTPolicyModel>>() {
        }.getType();
        // The deep copies are taken through a JSON round trip before any open flag is changed
        // below, and they line up index for index with failedModels.
        rollbackModels = JsonSerializer.deSerialize(JsonSerializer.toJson(failedModels), type);
        IZJViewerIoT iot = ZJViewerSdk.getInstance().newIoTInstance(deviceId);
        // The count is set before any write starts, so a callback that arrives early cannot reach
        // zero too soon.
        pendingCount = failedModels.size();
        for (SetHubIoTPolicyModel model : failedModels) {
            // The model class does not override equals, so indexOf finds this exact entry's
            // position and its matching copy. Both applied flags are set on success, so the
            // rollback sees the same state as the dialog.
            final SetHubIoTPolicyModel snapshot = rollbackModels.get(failedModels.indexOf(model));
            if (model.hubBean.getType() == AIIoTTypeEnum.JACK.intValue()) {
                iot.ctrlAIIotDevice(AIIoTTypeEnum.valueOfInt(model.hubBean.getType()), model.hubBean.getId(),
                    JsonSerializer.toJson(new CommonOutputParam(String.valueOf(model.hubBean.getStatus()))),
                    new IResultCallback() {
                        @Override
                        public void onError(int errorCode) {
                            // Any single failure aborts the whole switch. Later failures return
                            // here while the failure dialog is showing, so the caller's callback
                            // is called once.
                            if (failDialogShowing) {
                                return;
                            }
                            dialogHelper.dismissDialog();
                            showSwitchFailDialog();
                            if (callback != null) {
                                callback.onError(errorCode);
                            }
                        }

                        @Override public void onSuccess() {
                            model.applied = true;
                            snapshot.applied = true;
                            pendingCount--;
                            // The last success to arrive, in any order, triggers the switch. A
                            // failed write never decrements the count, so after any failure the
                            // switch never runs.
                            if (pendingCount == 0) {
                                switchProtectionMode(dialogHelper);
                            }
                        }
                    });
                continue;
            }
            // The policy open flag follows the hub's status: 1 turns it on, and any other value
            // turns it off.
            model.policyBean.setOpenFlag(model.hubBean.getStatus() == 1 ? true : false);
            policyManager.setAlarmPolicy(model.policyBean, new IResultCallback() {
                @Override
                public void onError(int errCode) {
                    // The same single-report guard as in the JACK branch.
                    if (failDialogShowing) {
                        return;
                    }
                    dialogHelper.dismissDialog();
                    showSwitchFailDialog();
                    if (callback != null) {
                        callback.onError(errCode);
                    }
                }

                @Override public void onSuccess() {
                    model.applied = true;
                    snapshot.applied = true;
                    pendingCount--;
                    if (pendingCount == 0) {
                        switchProtectionMode(dialogHelper);
                    }
                }
            });
        }
    }

    /**
     * 设置防护模式
     *
     * @param protectionModeEnum 防护模式
     * @param modeParam 防护参数
     * @param callback 执行回调
     */
    public void setProtectionMode(final ProtectionModeEnum protectionModeEnum,
        final ProtectionModeParam modeParam,
        boolean finish, final IResultCallback callback) {
        // These fields are read by every later step; a second call before the first chain ends
        // replaces them mid-run.
        this.mode = protectionModeEnum;
        this.modeParam = modeParam;
        this.finishOnSuccess = finish;
        this.callback = callback;
        // This takes a deep copy through a JSON round trip of the parameters the camera keeps
        // before the save, so rollbackModeParam can restore them.
        String paramJson = JsonSerializer.toJson(((ProtectionManager) ZJViewerSdk.getInstance()
            .getSystemService("protection_service")).getProtectionModeParam(deviceId));
        originalModeParam = JsonSerializer.fromJson(paramJson, ProtectionModeParam.class);
        ProtectionManager protectionManager =
            (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        // The same DialogHelper is passed down the whole chain, and each ending path dismisses the
        // loading dialog.
        final DialogHelper dialogHelper = DialogHelper.getInstance();
        dialogHelper.showLoading(activity);
        // First step: save the new parameters. No rollback is issued if it fails; the caller only
        // gets the error.
        protectionManager.setProtectionModeParam(deviceId, modeParam, new IResultCallback() {
            @Override
            public void onError(int errCode) {
                dialogHelper.dismissDialog();
                KdToast.showToast(R.string.warnning_request_failed);
                // This reads the field rather than the parameter; they hold the same callback
                // unless a later setProtectionMode call replaced the field.
                if (ProtectionHandler.this.callback != null) {
                    ProtectionHandler.this.callback.onError(errCode);
                }
            }

            @Override public void onSuccess() {
                applyAlarmPolicy(deviceId, dialogHelper);
            }
        });
    }

    /**
     * Saves parameters only: it touches no alarm policy, switches no mode and leaves the handler's
     * fields alone. The loading dialog closes on either result.
     */
    public void saveModeParam(ProtectionModeParam modeParam, final IResultCallback callback) {
        ProtectionManager protectionManager =
            (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        final DialogHelper dialogHelper = DialogHelper.getInstance();
        dialogHelper.showLoading(activity);
        protectionManager.setProtectionModeParam(deviceId, modeParam, new IResultCallback() {
            @Override
            public void onError(int errorCode) {
                dialogHelper.dismissDialog();
                KdToast.showToast(R.string.warnning_request_failed);
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }

            @Override public void onSuccess() {
                dialogHelper.dismissDialog();
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Builds a full parameter set from the cached hub IoT list. Home and away share one set of
     * motion, human and face beans, all with status 1, while removal gets its own set with status
     * 0. Push and buzzer flags are 1 only for away, and the open flag is 0.
     */
    public ProtectionModeParam buildDefaultModeParam() {
        ProtectionModeParam.MotionBean motion = new ProtectionModeParam.MotionBean();
        motion.setStatus(1);
        ProtectionModeParam.HumanBean human = new ProtectionModeParam.HumanBean();
        human.setStatus(1);
        ProtectionModeParam.FaceBean face = new ProtectionModeParam.FaceBean();
        face.setStatus(1);

        ProtectionModeParam.MotionBean removalMotion = new ProtectionModeParam.MotionBean();
        removalMotion.setStatus(0);
        ProtectionModeParam.HumanBean removalHuman = new ProtectionModeParam.HumanBean();
        removalHuman.setStatus(0);
        ProtectionModeParam.FaceBean removalFace = new ProtectionModeParam.FaceBean();
        removalFace.setStatus(0);

        List<ProtectionModeParam.HubBean> hubBeanList = new ArrayList<>();
        List<ProtectionModeParam.HubBean> awayHubList = new ArrayList<>();
        List<ProtectionModeParam.HubBean> removalHubList = new ArrayList<>();

        // The cached device config is used without a null check, so one must already exist for
        // this device id.
        List<HubIoTBean> hubIoTBeans = DeviceConfigCache.getInstance().getDeviceConfig(deviceId).getHubIoTList();
        if (hubIoTBeans != null && hubIoTBeans.size() > 0) {
            for (HubIoTBean bean : hubIoTBeans) {
                AIIoTTypeEnum typeEnum = bean.getIoTType();
                // JACK and DOORBELL hubs never enter any mode's hub list.
                if (typeEnum == AIIoTTypeEnum.JACK || typeEnum == AIIoTTypeEnum.DOORBELL) {
                    continue;
                }
                // Each hub gets three separate beans, so a status set for one mode does not change
                // the others.
                ProtectionModeParam.HubBean hubBean = toHubBean(bean);
                ProtectionModeParam.HubBean awayHub = toHubBean(bean);
                ProtectionModeParam.HubBean removalHub = toHubBean(bean);

                // Home disables PIR hubs only. For a cache with one PIR and one other hub, home
                // gets statuses 0 and 1, away 1 and 1, and removal 0 and 0.
                hubBean
                    .setStatus(typeEnum == AIIoTTypeEnum.PIR ? 0 : 1);
                awayHub.setStatus(1);
                removalHub.setStatus(0);

                hubBeanList.add(hubBean);
                awayHubList.add(awayHub);
                removalHubList.add(removalHub);
            }
        }

        ProtectionModeParam.HomeBean home = new ProtectionModeParam.HomeBean();
        home.setMotion(motion);
        home.setHuman(human);
        home.setFace(face);
        home.setPushFlag(0);
        home.setBuzzerFlag(0);
        home.setHubList(hubBeanList);

        ProtectionModeParam.AwayBean away = new ProtectionModeParam.AwayBean();
        // Away reuses the home detection objects, so changing a status on one after building also
        // changes the other.
        away.setMotion(motion);
        away.setHuman(human);
        away.setFace(face);
        away.setPushFlag(1);
        away.setBuzzerFlag(1);
        away.setHubList(awayHubList);

        ProtectionModeParam.RemovalBean removal = new ProtectionModeParam.RemovalBean();
        removal.setMotion(removalMotion);
        removal.setHuman(removalHuman);
        removal.setFace(removalFace);
        removal.setPushFlag(0);
        removal.setBuzzerFlag(0);
        removal.setHubList(removalHubList);

        ProtectionModeParam modeParam = new ProtectionModeParam();
        modeParam.setOpenFlag(0);

        modeParam.setHome(home);
        modeParam.setAway(away);
        modeParam.setRemoval(removal);
        return modeParam;
    }

    /**
     * Replaces only the away section of the given parameters, in place and without saving. It uses
     * the same defaults as buildDefaultModeParam: all detections 1, every hub except JACK and
     * DOORBELL at status 1, push and buzzer 1.
     */
    public void updateAwayParam(ProtectionModeParam modeParam) {

        ProtectionModeParam.MotionBean motion = new ProtectionModeParam.MotionBean();
        motion.setStatus(1);
        ProtectionModeParam.HumanBean human = new ProtectionModeParam.HumanBean();
        human.setStatus(1);
        ProtectionModeParam.FaceBean face = new ProtectionModeParam.FaceBean();
        face.setStatus(1);

        List<ProtectionModeParam.HubBean> hubBeanList = new ArrayList<>();
        List<HubIoTBean> hubIoTBeans = DeviceConfigCache.getInstance().getDeviceConfig(deviceId).getHubIoTList();
        if (hubIoTBeans != null && hubIoTBeans.size() > 0) {
            for (HubIoTBean bean : hubIoTBeans) {
                AIIoTTypeEnum typeEnum = bean.getIoTType();
                if (typeEnum == AIIoTTypeEnum.JACK || typeEnum == AIIoTTypeEnum.DOORBELL) {
                    continue;
                }
                ProtectionModeParam.HubBean hubBean = toHubBean(bean);

                hubBean.setStatus(1);

                hubBeanList.add(hubBean);
            }
        }
        ProtectionModeParam.AwayBean away = new ProtectionModeParam.AwayBean();
        away.setMotion(motion);
        away.setHuman(human);
        away.setFace(face);
        away.setPushFlag(1);
        away.setBuzzerFlag(1);
        away.setHubList(hubBeanList);

        modeParam.setAway(away);
    }

    /**
     * Replaces only the home section of the given parameters, in place and without saving.
     * Detections are 1, PIR hubs 0 and other kept hubs 1, with push and buzzer 0, matching
     * buildDefaultModeParam's home section.
     */
    public void updateHomeParam(ProtectionModeParam modeParam) {

        ProtectionModeParam.MotionBean motion = new ProtectionModeParam.MotionBean();
        motion.setStatus(1);
        ProtectionModeParam.HumanBean human = new ProtectionModeParam.HumanBean();
        human.setStatus(1);
        ProtectionModeParam.FaceBean face = new ProtectionModeParam.FaceBean();
        face.setStatus(1);

        List<ProtectionModeParam.HubBean> hubBeanList = new ArrayList<>();

        List<HubIoTBean> hubIoTBeans = DeviceConfigCache.getInstance().getDeviceConfig(deviceId).getHubIoTList();
        if (hubIoTBeans != null && hubIoTBeans.size() > 0) {
            for (HubIoTBean bean : hubIoTBeans) {
                AIIoTTypeEnum typeEnum = bean.getIoTType();
                if (typeEnum == AIIoTTypeEnum.JACK || typeEnum == AIIoTTypeEnum.DOORBELL) {
                    continue;
                }
                ProtectionModeParam.HubBean hubBean = toHubBean(bean);

                hubBean
                    .setStatus(typeEnum == AIIoTTypeEnum.PIR ? 0 : 1);

                hubBeanList.add(hubBean);
            }
        }

        ProtectionModeParam.HomeBean home = new ProtectionModeParam.HomeBean();
        home.setMotion(motion);
        home.setHuman(human);
        home.setFace(face);
        home.setPushFlag(0);
        home.setBuzzerFlag(0);
        home.setHubList(hubBeanList);
        modeParam.setHome(home);
    }
}
