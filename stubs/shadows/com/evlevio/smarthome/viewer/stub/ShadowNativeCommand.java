package com.evlevio.smarthome.viewer.stub;

import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for NativeCommand's JNI methods (commands sent to a camera): the stand-in camera keeps
 * what it is told in CloudStandIn and confirms, and tells the network it is on.
 */
@Implements(className = "com.evlevio.smarthome.viewer.business.impl.NativeCommand", isInAndroidSdk = false)
public class ShadowNativeCommand {

    private final CloudStandIn cloud = CloudStandIn.get();

    @Implementation
    protected int init() {
        return 0;
    }

    @Implementation
    protected int setDeviceName(String deviceId, String name) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setDeviceName(deviceId, name));
        return requestId;
    }

    @Implementation
    protected int setAlarmPolicy(String deviceId, AlarmPolicyBean policy) {
        int requestId = cloud.newRequestId();
        cloud.setAlarmPolicy(deviceId, policy);
        cloud.answerCommon(requestId, 0);
        return requestId;
    }

    @Implementation
    protected int setTimerPolicy(String deviceId, TimePolicyBean policy) {
        int requestId = cloud.newRequestId();
        cloud.setTimePolicy(deviceId, policy);
        cloud.answerCommon(requestId, 0);
        return requestId;
    }

    @Implementation
    protected int setRecordProp(String deviceId, int open, int loop, int full, int streamId) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setRecordProp(deviceId, open == 1, loop == 1, full == 1, streamId));
        return requestId;
    }

    @Implementation
    protected int setCamIRMode(String deviceId, int camIndex, int irMode) {
        int requestId = cloud.newRequestId();
        cloud.answerCommon(requestId, cloud.setCamIRMode(deviceId, camIndex, irMode));
        return requestId;
    }

    /** The camera answers with the network it is on; a device the service doesn't know gives an error. */
    @Implementation
    protected int getCurNetworkInfo(String deviceId) {
        int requestId = cloud.newRequestId();
        com.evlevio.smarthome.viewer.bean.config.NetworkBean network = cloud.network(deviceId);
        cloud.answer("onGetCurNetWorkInfo", new Class<?>[]{int.class, com.evlevio.smarthome.viewer.bean.config.NetworkBean.class, int.class},
                requestId, network, network == null ? 1121 : 0); // ErrorEnum.DEVICE_NO_THERE
        return requestId;
    }
}
