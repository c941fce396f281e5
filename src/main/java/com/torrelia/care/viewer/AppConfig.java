/*
 * Holds build-wide constants for the app: identifiers, version, endpoints, channel and feature
 * flags.
 */
package com.torrelia.care.viewer;

/**
 * Each field is a static final primitive or String with a constant initializer, so javac copies
 * its value into every class that reads it, and changing one means recompiling those classes.
 */
public final class AppConfig {

    public static final String PACKAGE_NAME = "com.rtp2p.tkx.weihomepro";
    /**
     * Because this is a compile-time constant, javac may drop branches guarded by it.
     */
    public static final boolean DEBUG_MODE = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "foreign";
    public static final int VERSION_CODE = 2000000;
    public static final String VERSION_NAME = "2.0.0";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String SERVER_URL = "https://api.service.example/";
    public static final String CLOUD_APP_ID = "YOUR_CLOUD_APP_ID";
    public static final String APP_DISPLAY_NAME = "Care";
    public static final String SUPPORT_PHONE = "18000000000";
    public static final String PLATFORM_ID = "1";
    public static final String CHANNEL = "googleplay";
    public static final String APP_TAG = "Care";
    public static final String TUTORIAL_VIDEO_URL = "https://video.example/tutorial";
    public static final String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID";
    public static final String PUSH_TYPE = "push";
    public static final String DOORBELL_SERVICE = "doorbell";
    public static final String DOORBELL_TYPE = "doorbell";
    public static final boolean FEATURE_DISABLED = false;
    public static final boolean FEATURE_ENABLED = true;
    public static final String SDK_VERSION = "6.9.0.300";
}
