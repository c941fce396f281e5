package com.evlevio.smarthome.viewer.stub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for NativeClient's JNI methods (the SDK's native client core): it starts, and once
 * started it reports the service as reachable through NativeInternal.onServerStatusChange.
 */
@Implements(className = "com.evlevio.smarthome.viewer.business.impl.NativeClient", isInAndroidSdk = false)
public class ShadowNativeClient {

    @Implementation
    protected int init(String appId, String appKey) {
        return 0;
    }

    @Implementation
    protected int start() {
        // ServerStatusEnum.SUCCESS, no error
        CloudStandIn.get().answer("onServerStatusChange", new Class<?>[]{int.class, int.class}, 0, 0);
        return 0;
    }
}
