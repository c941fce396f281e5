/*
 * Manages one device group, identified by the id given at construction: its devices, roles,
 * members and group info. Task methods wrap a NativeUser call in a BaseTask. The device-removal
 * paths first drop the device's stored config through NativeInternal and tag the task with the
 * device id and TASK_REMOVE_DEVICE. Group details are not cached but looked up each time from
 * NativeDevice's group list via getGroupBean. The Context overload of addDevice also records the
 * device type in EasySP once the add succeeds.
 */
package com.evlevio.smarthome.viewer.api.impl;

import android.content.Context;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerGroup;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.GroupRightEnum;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;
import com.evlevio.smarthome.viewer.util.EasySP;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

import java.util.List;
import java.util.Map;

public class ZJViewerGroupImpl implements IZJViewerGroup {
    /**
     * Target group for every request, and the key that getGroupBean matches against.
     */
    private String groupId;

    ZJViewerGroupImpl(String groupId) {
        this.groupId = groupId;
    }

    private String getCurrGroupDeviceId() {
        //默认取群组里第一台 由自己绑定的设备的ID。 如果群组下面的设备受分享过来， 则返回空
        GroupBean groupBean = getGroupBean();
        if (groupBean == null) {
            return "";
        }
        List<GroupDeviceBean> deviceList = groupBean.getDeviceList();
        if (deviceList == null || deviceList.size() == 0) {
            return "";
        }
        if (!groupBean.getOwnerId().equals(ZJViewerSdk.getInstance().getUserInstance().getUserId())) {
            return "";
        }
        // Null entries and empty ids are skipped; for example, devices null, "" and "d1" yield
        // "d1", while a list holding only null and "" falls through to "".
        for (GroupDeviceBean bean : deviceList) {
            String deviceId = "";
            if (bean != null) {
                deviceId = bean.getDeviceId();
            }
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }
        }
        return "";
    }

    @Override
    public ITask addDevice(final String deviceId, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().addDeviceByDeviceId(groupId, deviceId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask createOrModifyRole(final String roleId, final GroupRightEnum groupRight,
                                    final String deviceRight, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().createRole(groupId, roleId, groupRight.intValue(), deviceRight);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask deleteGroup(IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().exitGroup(groupId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask deleteRole(final String roleId, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().deleteRole(groupId, roleId);
            }
        }, callback);
        return task;
    }

    @Override
    public GroupBean getGroupBean() {
        List<GroupBean> groupList = NativeDevice.getInstance().getGroupList();
        if (groupList != null && groupList.size() != 0) {
            for (GroupBean bean : groupList) {
                if (bean.getGroupId().equals(groupId)) {
                    return bean;
                }
            }
        }
        return null;
    }

    @Override
    public ITask inviteUserByAccount(final String account, final AccountTypeEnum accountType, final String roleId, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().inviteUserByAccount(groupId, account, accountType.intValue(), roleId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask inviteUserByUserId(final String userId, final String roleId, IResultCallback callback) {
        if (ZJViewerSdk.getInstance().getUserInstance().getUserId().equals(userId)) {
            callback.onError(ErrorEnum.CANT_SHARE_SELF.intValue());
            return null;
        }

        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().inviteUserByUserId(groupId, userId, roleId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask removeDevice(final String deviceId, IResultCallback callback) {
        // Unlike the plain tasks elsewhere in this class, this task is tagged with the device id
        // and TASK_REMOVE_DEVICE.
        BaseTask task = new BaseTask(deviceId, BaseTask.TASK_REMOVE_DEVICE);
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // The local config is removed before the native removal request is issued,
                // whatever that request's outcome.
                NativeInternal.getInstance().removeConfig(deviceId);
                return NativeUser.getInstance().removeDevice(groupId, deviceId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask removeUser(final String userId, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().removeUser(groupId, userId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask updateGroup(final String groupName, final Map groupDesc, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                // groupDesc is serialised to a JSON string by JsonSerializer before it reaches the
                // native call.
                return NativeUser.getInstance().setGroupInfo(groupId, groupName, JsonSerializer.serialize(groupDesc));
            }
        }, callback);
        return task;
    }

    @Deprecated
    @Override
    public ITask userExitGroup(IResultCallback callback) {
        // The device comes from getCurrGroupDeviceId; when that returns "", no config is removed,
        // but the exit still proceeds.
        return userExitGroup(getCurrGroupDeviceId(), callback);
    }

    @Override
    public ITask userExitGroup(final String deviceId, IResultCallback callback) {
        BaseTask task = new BaseTask(deviceId, BaseTask.TASK_REMOVE_DEVICE);
        task.startRequest(() -> {
            // An empty device id skips config removal but still exits the group, so the call also
            // works for groups without an own device.
            if (!TextUtils.isEmpty(deviceId)) {
                NativeInternal.getInstance().removeConfig(deviceId);
            }
            return NativeUser.getInstance().exitGroup(groupId);
        }, callback);
        return task;
    }

    @Override
    public ITask changeUserRole(String userId, String roleId, IResultCallback callback) {
        return null;
    }

    @Override
    public ITask userJoinGroup(String invitation, IResultCallback callback) {
        return null;
    }

    @Override
    public ITask addDevice(final Context context,
                           final DeviceTypeEnum deviceTypeEnum, final String deviceId, final IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().addDeviceByDeviceId(groupId, deviceId);
            }
        }, new IResultCallback() {
            @Override
            public void onSuccess() {
                // The type is stored before success is forwarded, so code run from
                // callback.onSuccess can already read it; for example, deviceId "cam1" with a type
                // whose intValue is 3 stores 3 under the key "sdk_device_type_cam1".
                EasySP.Companion.init(context.getApplicationContext())
                        .putInt("sdk_device_type_" + deviceId, deviceTypeEnum.intValue());
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode) {
                // Errors skip the type write and pass the code through unchanged.
                callback.onError(errorCode);
            }
        });
        return task;
    }
}
