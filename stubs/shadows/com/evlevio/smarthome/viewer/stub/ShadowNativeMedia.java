package com.evlevio.smarthome.viewer.stub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * Stand-in for NativeMedia's JNI methods that list what a camera stored in the cloud: the events
 * and records of a day, from CloudStandIn. Video is not decoded here.
 */
@Implements(className = "com.evlevio.smarthome.viewer.business.impl.NativeMedia", isInAndroidSdk = false)
public class ShadowNativeMedia {

    private final CloudStandIn cloud = CloudStandIn.get();

    @Implementation
    protected int init() {
        return 0;
    }

    @Implementation
    protected int getCloudEventList(String deviceId, String day) {
        int requestId = cloud.newRequestId();
        cloud.answer("onGetEventList", new Class<?>[]{int.class, List.class, int.class},
                requestId, cloud.eventsOfDay(deviceId, day), 0);
        return requestId;
    }

    @Implementation
    protected int getCloudRecordList(String deviceId, int streamId, String day) {
        int requestId = cloud.newRequestId();
        cloud.answer("onRecordList", new Class<?>[]{int.class, List.class, int.class},
                requestId, cloud.recordsOfDay(deviceId, day), 0);
        return requestId;
    }
}
