/*
 * Reads and changes a device's protection (arming) mode. The two getters read the native device's
 * stored protection state directly. One maps the current mode number to ProtectionModeEnum, and
 * the other parses the stored JSON param into ProtectionModeParam. The two setters wrap a native
 * command in a BaseTask, return it as an ITask and report the outcome through the caller's
 * IResultCallback.
 */
package com.evlevio.smarthome.viewer.api.protection;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.impl.BaseTask;
import com.evlevio.smarthome.viewer.bean.config.ProtectionModeParam;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

/**
 * 布防的类
 */
public class ProtectionManagerImpl implements ProtectionManager {

    /**
     * Holder class: the instance is created when getInstance first touches this class, and JVM
     * class initialization makes that happen exactly once.
     */
    private static class SingleFactory {
        private static final ProtectionManagerImpl instance = new ProtectionManagerImpl();
    }

    private ProtectionManagerImpl() {
    }

    public static synchronized ProtectionManagerImpl getInstance(){
        return SingleFactory.instance;
    }

    @Override
    public ProtectionModeEnum getCurProtectionMode(String did) {
        return ProtectionModeEnum.valueOfInt(NativeDevice.getInstance().getProtectionParam(did).getCurMode());
    }

    @Override
    public ProtectionModeParam getProtectionModeParam(String did) {
        String param = NativeDevice.getInstance().getProtectionParam(did).getParam();
        return JsonSerializer.deSerialize(param, ProtectionModeParam.class);
    }

    @Override
    public ITask setProtectionModeParam(final String did, final ProtectionModeParam protectionModeParam, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        IRequestCallback requestCallback = new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // The param is serialized when onStartRequest runs, not when
                // setProtectionModeParam is called. The did and param are captured as finals by
                // the anonymous callback.
                return NativeCommand.getInstance().setSceneModeParam(did,JsonSerializer.serialize(protectionModeParam));
            }
        };

        baseTask.startRequest(requestCallback, callback);
        return baseTask;
    }

    @Override
    public ITask switchProtectionMode(final String did, final ProtectionModeEnum protectionMode, IResultCallback callback) {
        BaseTask baseTask = new BaseTask();
        IRequestCallback requestCallback = new IRequestCallback() {
            @Override
            public int onStartRequest() {
                // Sends the enum's int value for the chosen mode to the native layer for this did.
                return NativeCommand.getInstance().setCurProtectionMode(did, protectionMode.intValue());
            }
        };

        baseTask.startRequest(requestCallback, callback);
        return baseTask;
    }
    
}
