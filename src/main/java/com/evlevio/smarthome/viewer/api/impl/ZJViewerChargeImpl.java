/*
 * Process-wide singleton that queries charge packages: 4G data, one device's packages, all of the
 * owner's packages, and SMS. Each method wraps one NativeUser call in a new BaseTask and passes
 * the caller's callback to startRequest.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerCharge;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.I4GChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IGetSMSPackageCallback;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;
import com.evlevio.smarthome.viewer.util.ZJUtil;

public class ZJViewerChargeImpl implements IZJViewerCharge {

    /**
     * Private, so the only instance is the one SingleFactory builds.
     */
    private ZJViewerChargeImpl() {

    }

    static synchronized ZJViewerChargeImpl getInstance() {
        return SingleFactory.instance;
    }

    /**
     * The holder class is initialised on the first getInstance call, so the instance is built
     * lazily and exactly once under JVM class-initialisation rules.
     */
    private static class SingleFactory {
        private static final ZJViewerChargeImpl instance = new ZJViewerChargeImpl();
    }

    @Override
    public ITask get4GPackage(final String deviceId, I4GChargePackageCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().get4GPackage(deviceId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask getDeviceChargePackage(final String deviceId, IChargePackageCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // Region id and language are read when onStartRequest runs, not when the task is
                // created.
                return NativeUser.getInstance().getDeviceChargePackage(deviceId, ZJViewerSdkImpl.getRegionid(), ZJUtil.getCurLanguage());
            }
        }, callback);
        return task;
    }

    @Override
    public ITask getOwnerChargePackages(IChargePackageCallback callback) {

        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {

            @Override
            public int onStartRequest() {
                // Takes no device id, unlike getDeviceChargePackage, though both report through
                // IChargePackageCallback.
                return NativeUser.getInstance().getAllChargePackages();
            }
        }, callback);
        return task;
    }

    @Override
    public ITask getSMSPackage(IGetSMSPackageCallback callback) {

        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeUser.getInstance().getSMSPackage();
            }
        }, callback);
        return task;
    }


}
