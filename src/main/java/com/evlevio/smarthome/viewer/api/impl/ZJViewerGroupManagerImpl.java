/*
 * Process-wide singleton for group operations that are not tied to one group: creating top-level
 * and child groups, reading the group list, and handing out the cloud-package and device-list
 * singletons. createChildGroup uses a plain BaseTask. createGroup instead uses a RetryTask whose
 * callback keeps the native request id and, on retry success, registers the task under that id
 * with NativeInternal. If the retries fail, the caller receives TIME_OUT instead.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.function.DeviceListEntity;
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;
import com.evlevio.smarthome.viewer.internal.callback.IRetryCallback;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

import java.util.List;
import java.util.Map;

public class ZJViewerGroupManagerImpl implements IZJViewerGroupManager {

    /**
     * Synchronized accessor to the holder-built instance; the private constructor below keeps it
     * the only one.
     */
    static synchronized ZJViewerGroupManagerImpl getInstance() {
        return SingleFactory.instance;
    }

    @Override
    public ITask createChildGroup(final String parentGid, final String groupName, final Map groupDesc,
                                  ICreateGroupCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().createNewGroup(parentGid, groupName, JsonSerializer.serialize(groupDesc));
            }
        }, callback);
        return task;
    }

    @Override
    public ITask createGroup(final String groupName, final Map groupDesc,
                             final ICreateGroupCallback callback) {
        // Final so the anonymous callback can set the caller's callback on it and register it with
        // NativeInternal.
        final RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            // Holds the id returned by the most recent onStartRequest on this callback object,
            // which onRetrySuccess uses as the registration key.
            int requestId;

            @Override
            public int onStartRequest() {
                // Same native call as createChildGroup, but with an empty parent id.
                requestId = NativeUser.getInstance().createNewGroup("", groupName, JsonSerializer.serialize(groupDesc));
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                // The callback is attached before registration, so the task already holds it once
                // NativeInternal can reach it by requestId.
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                // On failure the task is never registered, and the caller sees TIME_OUT instead of
                // any native error code.
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });
        return retryTask;
    }

    private ZJViewerGroupManagerImpl() {

    }

    private static class SingleFactory {
        private static final ZJViewerGroupManagerImpl instance = new ZJViewerGroupManagerImpl();
    }

    @Override
    public CloudChargePackageManager getCloudStoreManager() {
        return CloudChargePackageManager.getInstance();
    }

    @Override
    public DeviceListEntity getDeviceListEntity() {
        return DeviceListEntity.getInstance();
    }

    @Override
    public List<GroupBean> getGroupList() {
        return NativeDevice.getInstance().getGroupList();
    }

}
