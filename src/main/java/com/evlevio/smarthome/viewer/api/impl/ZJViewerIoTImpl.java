/*
 * Exposes AI IoT device and hub control for one device. Most operations build a BaseTask whose
 * request callback calls NativeCommand, converting enum types to int codes and booleans to 1 or 0,
 * and the caller's callback is handed to startRequest alongside it. ctrlAIIotDevice uses a
 * RetryTask instead. On a successful retry it registers that task with NativeInternal under the
 * returned request id, and on failure it reports a timeout itself. The two info getters read
 * NativeDevice directly and return synchronously, without any task.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.IoTHubInfo;
import com.evlevio.smarthome.viewer.business.impl.NativeCommand;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.callback.IAIIoTStatusCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.internal.callback.IRequestCallback;
import com.evlevio.smarthome.viewer.internal.callback.IRetryCallback;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

import java.util.Map;

public class ZJViewerIoTImpl implements IZJViewerIoT {
    /**
     * Set only in the constructor and passed as the first argument of every native call in this
     * class.
     */
    private String deviceId;

    ZJViewerIoTImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * The IoT type goes to the native layer as its int code, and IoTId is passed unchanged as a
     * long.
     */
    @Override
    public ITask addAIIoTToHub(AIIoTTypeEnum IoTType, long IoTId, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().addAIIoTToHub(deviceId, IoTType.intValue(), IoTId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask ctrlAIIotDevice(AIIoTTypeEnum IoTType, long IoTId, String IoTParam, IResultCallback callback) {
        RetryTask retryTask = new RetryTask();
        retryTask.startRequestWithRetry(new IRetryCallback() {
            // Holds the int returned by the most recent onStartRequest call, so the success path
            // registers under the same id the native call produced.
            int requestId;

            @Override
            public int onStartRequest() {
                // Logs the type, id and parameter before the native call, so the command that was
                // sent can be traced.
                ZJLog.d("ctrlAIIotDevice", "iotType = " + IoTType + " iotId = " + IoTId + "  iotParam = " + IoTParam);
                requestId = NativeCommand.getInstance().ctrlAIIotDevice(deviceId, IoTType.intValue(), IoTId, IoTParam);
                return requestId;
            }

            @Override
            public void onRetrySuccess() {
                retryTask.setBaseCallback(callback);
                NativeInternal.getInstance().addCallback(requestId, retryTask);
            }

            @Override
            public void onRetryFail() {
                callback.onError(ErrorEnum.TIME_OUT.intValue());
            }
        });

        // Returned before the outcome is known, so the caller holds the RetryTask rather than a
        // BaseTask.
        return retryTask;
    }

    /**
     * Takes no arguments besides the callback. Only the device id reaches the native layer.
     */
    @Override
    public ITask getAIIoTStatus(IAIIoTStatusCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().getAIIoTStatus(deviceId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask removeAIIoTFromHub(AIIoTTypeEnum IoTType, long IoTId, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().removeAIIoTFromHub(deviceId, IoTType.intValue(), IoTId);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask removeAllAIIoTFromHub(IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().removeAllAIIoTFromHub(deviceId);
            }
        }, callback);
        return task;
    }

    /**
     * startFlag is forwarded as a plain int, without conversion or range check.
     */
    @Override
    public ITask searchAIIoT(int startFlag, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().searchAIIoT(deviceId, startFlag);
            }
        }, callback);
        return task;
    }

    @Override
    public ITask setAIIoTNameInHub(AIIoTTypeEnum IoTType, long IoTId, String IoTName, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAIIoTNameInHub(deviceId, IoTType.intValue(), IoTId, IoTName);
            }
        }, callback);
        return task;
    }

    /**
     * openFlag becomes 1 for true and 0 for false because the native call takes an int.
     */
    @Override
    public ITask setAIIoTOpenFlagInHub(AIIoTTypeEnum IoTType, long IoTId, boolean openFlag, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAIIoTOpenFlagInHub(deviceId, IoTType.intValue(), IoTId, (openFlag ? 1 : 0));
            }
        }, callback);
        return task;
    }

    @Override
    public ITask setAIIoTPropInHub(AIIoTTypeEnum IoTType, long IoTId, String IoTProp, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setAIIoTPropInHub(deviceId, IoTType.intValue(), IoTId, IoTProp);
            }
        }, callback);
        return task;
    }

    /**
     * Written as a lambda, but it follows the same request pattern as the anonymous-class methods
     * around it.
     */
    @Override
    public ITask setInIoTBuss(AIIoTTypeEnum IoTType, long IoTId, String IoTName, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(() -> NativeCommand.getInstance().setInIoTBuss(deviceId, IoTType.intValue(), IoTId, IoTName), callback);
        return task;
    }

    /**
     * Same boolean-to-int conversion as setAIIoTOpenFlagInHub, sent through the in-IoT native call
     * instead of the hub one.
     */
    @Override
    public ITask setInIoTOpenFlag(AIIoTTypeEnum IoTType, long IoTId, boolean openFlag, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setInIoTOpenFlag(deviceId, IoTType.intValue(), IoTId, (openFlag ? 1 : 0));
            }
        }, callback);
        return task;
    }

    @Override
    public ITask setInIoTProp(AIIoTTypeEnum IoTType, long IoTId, Map propMap, IResultCallback callback) {
        return null;
    }

    @Override
    public ITask setInIoTProp(AIIoTTypeEnum IoTType, long IoTId, String IoTProp, IResultCallback callback) {
        BaseTask task = new BaseTask();
        task.startRequest(new IRequestCallback() {
            @Override
            public int onStartRequest() {
                return NativeCommand.getInstance().setInIoTProp(deviceId, IoTType.intValue(), IoTId, IoTProp);
            }
        }, callback);
        return task;
    }

    /**
     * Serializes the map to a JSON string with JsonSerializer and delegates to the String
     * overload, so both forms share one request path.
     */
    @Override
    public ITask setAIIoTPropInHub(AIIoTTypeEnum IoTType, long IoTId, Map propMap, IResultCallback callback) {
        return setAIIoTPropInHub(IoTType, IoTId, JsonSerializer.serialize(propMap), callback);
    }

    @Override
    public ITask getDeviceAbility(String ability, int index, IResultCallback callback) {
        return null;
    }

    /**
     * A synchronous read that returns whatever NativeDevice holds for this device id, with no task
     * or callback involved.
     */
    @Override
    public InnerIoTInfo getInnerIoTInfo() {
        return NativeDevice.getInstance().getInnerIoTInfo(deviceId);
    }

    /**
     * Also synchronous, mirroring getInnerIoTInfo but for hub information.
     */
    @Override
    public IoTHubInfo getIoTHubInfo() {
        return NativeDevice.getInstance().getIoTHubInfo(deviceId);
    }

}
