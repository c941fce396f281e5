/*
 * Build constants; as compile-time constants they are inlined into every class that reads them.
 */
package app.config;

public final class AppConfig {

    public final static String PACKAGE_NAME = "com.example.care";

    public static final boolean DEBUG_ENABLED = false;

    public static final String BUILD_TYPE = "release";

}
