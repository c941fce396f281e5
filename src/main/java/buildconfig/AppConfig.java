/*
 * Fixed build constants: a release build type with debugging off, and a package name string.
 */
package buildconfig;

public final class AppConfig {

    public static final boolean DEBUG = false;
    public static final String HROUTER_PACKAGE = "com.torrelia.hrouter";
    public static final String BUILD_TYPE = "release";

}
