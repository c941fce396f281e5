/*
 * Fixed build constants for the pay module: application ID, flavor, release build type and debug
 * switched off.
 */
package app.pay;

public final class PayConfig {
    public static final String APPLICATION_ID = "com.torrelia.pay";
    public static final String FLAVOR = "foreign";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
