/*
 * Turns a device's ProtectionModeParam into the rows shown for one protection mode and writes user
 * edits back into that same param. The constructor calls rebuildItems, which first merges the
 * device's hub IoT entries into the mode's hub list. It then emits rows in order: detection group,
 * peripheral section, notification header with push and buzzer rows, and a bottom spacer.
 * applyHubSelection applies an edited hub selection to both items and the param's hub list.
 * onItemClick and onItemToggled route row actions to dialogs, ProtectionHandler, the editor
 * activity or the listeners given by setListeners.
 */
package com.torrelia.scene_mode.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModel;

import callback.RefreshListener;
import model.ProtectionItem;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.ProtectionModeParam;
import com.evlevio.smarthome.viewer.bean.prop.MotionProp;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.scene_mode.EditHubIotActivity;
import com.torrelia.scene_mode.R;
import com.torrelia.scene_mode.manager.ModeDialog;
import com.torrelia.scene_mode.manager.ProtectionHandler;
import com.torrelia.scene_mode.model.EditHubIotModel;

import devicecache.DeviceConfigCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.listener.BroadcastTaskSwitchListener;

public class ProtectionViewModel extends ViewModel {
    /**
     * Row type codes stored through setType; rebuildItems assigns only DETECTION, PUSH and BUZZER.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_NOTIFICATION = 1;
    public static final int TYPE_HUB_DEVICE = 2;
    public static final int TYPE_PUSH = 3;
    public static final int TYPE_BUZZER = 4;
    public static final int TYPE_DETECTION = 5;
    /**
     * Observable, so a bound list updates as rows are added, removed or inserted.
     */
    public ObservableArrayList<ProtectionItem> items = new ObservableArrayList<>();
    private Activity activity;
    private String deviceId;
    private ProtectionModeEnum mode;
    /**
     * The settings being edited; rebuildItems reads it without a null check, so it must be
     * non-null whenever mode is HOME, AWAY or REMOVAL.
     */
    private ProtectionModeParam param;
    /**
     * Set by setListeners; while it is null, toggles are not reported.
     */
    private BroadcastTaskSwitchListener<ProtectionItem> callback;
    private RefreshListener refreshListener;
    private ProtectionHandler protectionHandler;

    public ProtectionViewModel(Activity activity, String deviceId, ProtectionModeEnum mode, ProtectionModeParam param) {
        this.activity = activity;
        this.deviceId = deviceId;
        this.mode = mode;
        this.param = param;
        rebuildItems();
    }

    /**
     * Adds to hubList, in place, each hub IoT entry from the cached device config that it lacks,
     * skipping JACK and DOORBELL types. A new bean's status depends on mode: HOME turns on
     * everything but PIR, AWAY turns everything on, and any other mode adds it off. Nothing
     * happens when the config list is empty or hubList is null.
     */
    private void addHubBeans(ProtectionModeEnum mode, List<ProtectionModeParam.HubBean> hubList) {
        List<HubIoTBean> iotList = DeviceConfigCache.getInstance().getDeviceConfig(deviceId).getHubIoTList();
        if (iotList == null || iotList.size() == 0 || hubList == null) {
            return;
        }
        for (HubIoTBean bean : iotList) {
            AIIoTTypeEnum type = bean.getIoTType();
            if (type == AIIoTTypeEnum.JACK || type == AIIoTTypeEnum.DOORBELL) {
                continue;
            }
            // matchHubBean also refreshes the stored name of an existing bean, so entries already
            // present keep their status but pick up the current IoT name.
            if (matchHubBean(bean, hubList)) {
                continue;
            }
            if (mode == ProtectionModeEnum.HOME) {
                ProtectionModeParam.HubBean hubBean = toHubBean(bean);
                hubBean.setStatus(type == AIIoTTypeEnum.PIR ? 0 : 1);
                hubList.add(hubBean);
                continue;
            }
            if (mode == ProtectionModeEnum.AWAY) {
                ProtectionModeParam.HubBean hubBean = toHubBean(bean);
                hubBean.setStatus(1);
                hubList.add(hubBean);
                continue;
            }
            ProtectionModeParam.HubBean hubBean = toHubBean(bean);
            hubBean.setStatus(0);
            hubList.add(hubBean);
        }

    }

    /**
     * Applies checkedList to hubList in place and returns whether anything changed. For each
     * model, every bean with the same numeric type and id is removed when the model is unchecked.
     * A checked model with no match is appended with status 0 in REMOVAL and 1 otherwise, and a
     * checked model already present is left as is. Example: with hubList holding (type 7, id 1),
     * models (7, 1, unchecked) and (7, 2, checked) remove the first bean, add the second and
     * return true.
     */
    private boolean syncHubSelection(ProtectionModeEnum mode, List<EditHubIotModel> checkedList, List<ProtectionModeParam.HubBean> hubList) {
        if (checkedList == null || checkedList.size() == 0) {
            return false;
        }
        if (hubList == null) {
            return false;
        }
        boolean result = false;
        for (EditHubIotModel checked : checkedList) {
            boolean matched = false;
            // A fresh iterator for each model lets beans be removed mid-scan without a
            // ConcurrentModificationException.
            Iterator<ProtectionModeParam.HubBean> iterator = hubList.iterator();
            while (iterator.hasNext()) {
                ProtectionModeParam.HubBean sourceHub = iterator.next();
                if (sourceHub.getType() == checked.getIoTType().intValue() && sourceHub.getId() == checked.getIoTId()) {
                    if (!checked.isStatus()) {
                        iterator.remove();
                        result = true;
                    }
                    matched = true;
                }
            }
            if (!matched && checked.isStatus()) {
                ProtectionModeParam.HubBean hubBean = new ProtectionModeParam.HubBean();
                hubBean.setStatus(mode == ProtectionModeEnum.REMOVAL ? 0 : 1);
                hubBean.setType(checked.getIoTType().intValue());
                hubBean.setId(checked.getIoTId());
                hubBean.setName(checked.getIoTName());
                hubList.add(hubBean);
                result = true;
            }

        }
        return result;
    }

    /**
     * Adds the peripheral section only when the device supports hub IoT: a header, one row per hub
     * bean switched on when its status is 1, and a closing divider that appears even when the list
     * is empty.
     */
    private void addPeripheralItems(List<ProtectionModeParam.HubBean> hubList) {
        if (!DeviceAbilityTools.INSTANCE.isSupportHubIot(deviceId)) {
            return;
        }
        ProtectionItem header = new ProtectionItem();
        header.setHeader(true);
        header.setName(activity.getString(R.string.scene_peripherals_alarm));
        items.add(header);
        if (hubList != null && hubList.size() > 0) {
            for (ProtectionModeParam.HubBean bean : hubList) {
                ProtectionItem item = new ProtectionItem();
                item.setOn(bean.getStatus() == 1);
                applyTypeName(bean, item);
                item.setIoTName(bean.getName());
                item.setIoTType(AIIoTTypeEnum.valueOfInt(bean.getType()));
                item.setIoTId(bean.getId());
                item.setHubItem(true);
                items.add(item);
            }
        }
        ProtectionItem divider = new ProtectionItem();
        divider.setDivider(true);
        items.add(divider);
    }

    /**
     * Names the row by numeric type. Array-backed types take a fixed entry of their string array,
     * and types not listed here leave the name unset.
     */
    private void applyTypeName(ProtectionModeParam.HubBean bean, ProtectionItem item) {
        int type = bean.getType();
        if (type == AIIoTTypeEnum.SMOKE_TRANSDUCER.intValue()) {
            item.setName(activity.getString(R.string.setting_smoke_sensor_label));
        } else if (type == AIIoTTypeEnum.GAS_SENSOR.intValue()) {
            String[] names = activity.getResources().getStringArray(R.array.gasName);
            if (names != null) {
                item.setName(names[4]);
            }
        } else if (type == AIIoTTypeEnum.PIR.intValue()) {
            String[] names = activity.getResources().getStringArray(R.array.infraredName);
            if (names != null) {
                item.setName(names[5]);
            }
        } else if (type == AIIoTTypeEnum.DOOR_SWITCH.intValue()) {
            String[] names = activity.getResources().getStringArray(R.array.magnetismName);
            if (names != null) {
                item.setName(names[5]);
            }
        } else if (type == AIIoTTypeEnum.DOORBELL.intValue()) {
            item.setName(activity.getString(R.string.doorbell_label));
        } else if (type == AIIoTTypeEnum.JACK.intValue()) {
            item.setName(activity.getString(R.string.outlet_base_type_label));
        }
    }

    /**
     * Rebuilds items from scratch from param and mode. HOME and AWAY build the same rows, each
     * from its own section of param. REMOVAL only merges hub beans into its list and adds no row
     * but the spacer, and any other mode yields just the spacer.
     */
    private void rebuildItems() {
        items.clear();
        if (mode == ProtectionModeEnum.HOME) {
            ProtectionItem moItem = new ProtectionItem();
            moItem.setName(activity.getString(R.string.detection_alarm));
            moItem.setType(ProtectionViewModel.TYPE_DETECTION);
            moItem.setGroupItem(true);
            // The detection row is on when motion, human or face status is 1. Human and face are
            // read only when the device's first motion IoT entry declares them, so motion 0 and
            // human 1 with face off, on a device without human support, gives off.
            boolean inputOn = param.getHome().getMotion().getStatus() == 1 ? true : false;
            boolean humanOn = false;
            if (hasHumanDetection(deviceId)) {
                humanOn = param.getHome().getHuman().getStatus() == 1 ? true : false;
            }
            boolean faceOn = false;
            if (hasFaceDetection(deviceId)) {
                faceOn = param.getHome().getFace().getStatus() == 1 ? true : false;
            }
            moItem.setOn(inputOn || humanOn || faceOn);
            moItem.setIoTType(AIIoTTypeEnum.MOTION);
            items.add(moItem);
            // addHubBeans runs before addPeripheralItems so newly merged beans are already in the
            // list the section is drawn from.
            List<ProtectionModeParam.HubBean> hubList = param.getHome().getHubList();
            addHubBeans(ProtectionModeEnum.HOME, hubList);
            addPeripheralItems(hubList);
            ProtectionItem notificationTitleItem = new ProtectionItem();
            notificationTitleItem.setName(activity.getString(R.string.home_away_notification));
            notificationTitleItem.setHeader(true);
            items.add(notificationTitleItem);
            ProtectionItem push = new ProtectionItem();
            push.setName(activity.getString(R.string.scene_alarm_push));
            push.setOn(param.getHome().getPushFlag() == 1);
            push.setIoTType(AIIoTTypeEnum.MOTION);
            push.setType(ProtectionViewModel.TYPE_PUSH);
            items.add(push);
            ProtectionItem buzzer = new ProtectionItem();
            buzzer.setName(activity.getString(R.string.motion_detection_buzzer_label));
            buzzer.setOn(param.getHome().getBuzzerFlag() == 1 ? true : false);
            buzzer.setIoTType(AIIoTTypeEnum.MOTION);
            buzzer.setType(ProtectionViewModel.TYPE_BUZZER);
            items.add(buzzer);
        } else if (mode == ProtectionModeEnum.AWAY) {
            ProtectionItem moItem = new ProtectionItem();
            moItem.setName(activity.getString(R.string.detection_alarm));
            moItem.setType(ProtectionViewModel.TYPE_DETECTION);
            moItem.setGroupItem(true);
            boolean inputOn = param.getAway().getMotion().getStatus() == 1 ? true : false;
            boolean humanOn = false;
            if (hasHumanDetection(deviceId)) {
                humanOn = param.getAway().getHuman().getStatus() == 1 ? true : false;
            }
            boolean faceOn = false;
            if (hasFaceDetection(deviceId)) {
                faceOn = param.getAway().getFace().getStatus() == 1 ? true : false;
            }
            moItem.setOn(inputOn || humanOn || faceOn);
            moItem.setIoTType(AIIoTTypeEnum.MOTION);
            items.add(moItem);
            List<ProtectionModeParam.HubBean> hubList = param.getAway().getHubList();
            addHubBeans(ProtectionModeEnum.AWAY, hubList);
            addPeripheralItems(hubList);
            ProtectionItem notificationTitleItem = new ProtectionItem();
            notificationTitleItem.setName(activity.getString(R.string.home_away_notification));
            notificationTitleItem.setHeader(true);
            items.add(notificationTitleItem);

            ProtectionItem push = new ProtectionItem();
            push.setName(activity.getString(R.string.scene_alarm_push));
            push.setOn(param.getAway().getPushFlag() == 1);
            push.setIoTType(AIIoTTypeEnum.MOTION);
            push.setType(ProtectionViewModel.TYPE_PUSH);
            items.add(push);
            ProtectionItem buzzer = new ProtectionItem();
            buzzer.setName(activity.getString(R.string.motion_detection_buzzer_label));
            buzzer.setOn(param.getAway().getBuzzerFlag() == 1 ? true : false);
            buzzer.setIoTType(AIIoTTypeEnum.MOTION);
            buzzer.setType(ProtectionViewModel.TYPE_BUZZER);
            items.add(buzzer);
        } else if (mode == ProtectionModeEnum.REMOVAL) {
            List<ProtectionModeParam.HubBean> hubList = param.getRemoval().getHubList();
            addHubBeans(ProtectionModeEnum.REMOVAL, hubList);
        }
        ProtectionItem spacerBottom = new ProtectionItem();
        spacerBottom.setBottomSpacer(true);
        items.add(spacerBottom);
    }

    /**
     * Looks for a bean with the same numeric type and id; on a hit it also overwrites that bean's
     * name with the IoT name, which addHubBeans relies on to keep names current.
     */
    private boolean matchHubBean(HubIoTBean bean, List<ProtectionModeParam.HubBean> dst) {
        if (dst == null || dst.size() == 0) {
            return false;
        }
        for (ProtectionModeParam.HubBean dstBean : dst) {
            if (bean.getIoTType().intValue() == dstBean.getType() && bean.getIoTId() == dstBean.getId()) {
                dstBean.setName(bean.getIoTName());
                return true;
            }
        }
        return false;
    }


    /**
     * Finds the first row with the same IoT type and id. It removes that row only when the model
     * is unchecked, but returns true on any match, so the caller adds no second row for it.
     */
    private boolean removeMatchingItem(EditHubIotModel model) {
        Iterator<ProtectionItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            ProtectionItem item = iterator.next();
            if (item.getIoTType() == model.getIoTType() && item.getIoTId() == model.getIoTId()) {
                if (!model.isStatus()) {
                    iterator.remove();
                }
                return true;
            }
        }
        return false;
    }

    private boolean removeMatchingHub(EditHubIotModel model, List<ProtectionModeParam.HubBean> modeList) {
        Iterator<ProtectionModeParam.HubBean> iterator = modeList.iterator();
        while (iterator.hasNext()) {
            ProtectionModeParam.HubBean bean = iterator.next();
            if (bean.getType() == model.getIoTType().intValue() && bean.getId() == model.getIoTId()) {
                if (!model.isStatus()) {
                    iterator.remove();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies id, name and numeric type; status is left for the caller to set.
     */
    private ProtectionModeParam.HubBean toHubBean(HubIoTBean bean) {
        ProtectionModeParam.HubBean hubBean = new ProtectionModeParam.HubBean();
        hubBean.setId(bean.getIoTId());
        hubBean.setName(bean.getIoTName());
        hubBean.setType(bean.getIoTType().intValue());
        return hubBean;
    }

    // Only the first motion IoT entry is inspected.
    private boolean hasFaceDetection(String deviceId) {
        // The prop JSON is parsed as MotionProp, and face support means its face field is
        // non-null; a device with no MOTION entry reports false.
        List<InnerIoTBean> iotList = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo().getIoTList();
        for (InnerIoTBean bean : iotList) {
            if (bean.getIoTType() == AIIoTTypeEnum.MOTION) {
                MotionProp prop = JsonSerializer.fromJson(bean.getProp(), MotionProp.class);
                return prop.getFace() != null;
            }
        }
        return false;
    }

    // Only the first motion IoT entry is inspected.
    private boolean hasHumanDetection(String deviceId) {
        // Same lookup as hasFaceDetection, testing the human field instead.
        List<InnerIoTBean> iotList = ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo().getIoTList();
        for (InnerIoTBean bean : iotList) {
            if (bean.getIoTType() == AIIoTTypeEnum.MOTION) {
                MotionProp prop = JsonSerializer.fromJson(bean.getProp(), MotionProp.class);
                return prop.getHuman() != null;
            }
        }
        return false;
    }


    /**
     * Updates rows and param from the edited selection and returns whether the param's hub list
     * changed; a null or empty list changes nothing and returns false.
     */
    public boolean applyHubSelection(List<EditHubIotModel> checkedList) {
        if (checkedList == null || checkedList.size() == 0) {
            return false;
        }
        List<ProtectionItem> toAdd = new ArrayList<>();
        for (EditHubIotModel model : checkedList) {
            if (removeMatchingItem(model)) {
                continue;
            }
            // Only checked models without an existing row become new rows, switched on unless the
            // mode is REMOVAL.
            if (model.isStatus()) {
                ProtectionItem item = new ProtectionItem();
                item.setName(model.getName());
                item.setIoTId(model.getIoTId());
                item.setIoTType(model.getIoTType());
                item.setIoTName(model.getIoTName());
                item.setOn(mode != ProtectionModeEnum.REMOVAL);
                item.setHubItem(true);
                toAdd.add(item);
            }
        }
        // New rows go just before the first header row. Each insert uses the same position, so
        // toAdd [A, B] ends up as B, A, header. The loop stops right after inserting, so its
        // iterator is not advanced over the changed list, and when items holds no header the new
        // rows are not inserted.
        for (ProtectionItem item : items) {
            if (!item.isHeader()) {
                continue;
            }
            int position = items.indexOf(item);
            if (position == -1) {
                continue;
            }
            for (ProtectionItem addedItem : toAdd) {
                items.add(position, addedItem);
            }
            break;
        }
        // Any mode other than HOME or AWAY targets the removal hub list.
        List<ProtectionModeParam.HubBean> dst = null;
        if (mode == ProtectionModeEnum.HOME) {
            dst = param.getHome().getHubList();
        } else if (mode == ProtectionModeEnum.AWAY) {
            dst = param.getAway().getHubList();
        } else {
            dst = param.getRemoval().getHubList();
        }

        return syncHubSelection(mode, checkedList, dst);
    }

    public void onItemToggled(ProtectionItem item, boolean isChecked) {
        // The toggle flips the stored state and ignores isChecked; the mode's parameters take it.
        item.setOn(!item.isOn());
        // changed is set on every toggle, even one that returns the row to its earlier state, and
        // the row still flips when no callback is set.
        item.setChanged(true);
        if (callback != null) {
            callback.onChanged(item);
        }
    }

    public void onItemClick(View view, ProtectionItem item) {
        int id = view.getId();
        if (id == R.id.init_button) {
            // The handler is created on first use and then reused.
            if (protectionHandler == null) {
                protectionHandler = new ProtectionHandler(activity, deviceId);
            }
            // Any mode other than HOME is saved through updateAwayParam.
            if (mode == ProtectionModeEnum.HOME) {
                protectionHandler.updateHomeParam(param);
            } else {
                protectionHandler.updateAwayParam(param);
            }
            rebuildItems();
            // refreshListener is used without a null check, so setListeners must run before this
            // button can be clicked.
            refreshListener.onRefresh(true);
        } else if (id == R.id.protection_item) {
            // The dialog mutates item itself and passes that same object back, so forwarding item
            // here is the same as forwarding selected.
            ModeDialog.showOpenDialog(activity, item, new BroadcastTaskSwitchListener<ProtectionItem>() {
                @Override
                public void onChanged(ProtectionItem selected) {
                    if (callback != null) {
                        callback.onChanged(item);
                    }
                }
            });
        } else if (id == R.id.open_type) {
            // open_type clicks are not handled here
        } else if (id == R.id.added_hubiot) {
            Intent intent = new Intent(activity, EditHubIotActivity.class);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("intent_protection_mode", mode.intValue());
            intent.putExtra("intent_protection_param", param);
            // The editor receives the device id, the mode's int value and the current param, and
            // its result returns to the activity under request code 1000.
            activity.startActivityForResult(intent, 1000);
        }
    }

    /**
     * Replaces both listeners together; passing null for callback stops toggle reports.
     */
    public void setListeners(RefreshListener refreshListener, BroadcastTaskSwitchListener<ProtectionItem> callback) {
        this.refreshListener = refreshListener;
        this.callback = callback;
    }

    /**
     * Returns the param object that edits have been written into.
     */
    public ProtectionModeParam getParam() {
        return param;
    }
}
