package com.evlevio.smarthome.viewer.stub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for NativeInternal's JNI methods: the native side of the callback bridge is ready at
 * once.
 */
@Implements(className = "com.evlevio.smarthome.viewer.business.impl.NativeInternal", isInAndroidSdk = false)
public class ShadowNativeInternal {

    @Implementation
    protected int init() {
        return 0;
    }
}
