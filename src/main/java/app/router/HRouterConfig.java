/*
 * Fixed build constants for the router module: application ID, release build type and debug
 * switched off.
 */
package app.router;

public final class HRouterConfig {
    public static final String APPLICATION_ID = "com.torrelia.hrouter.test";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
