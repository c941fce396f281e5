package transport.config;

/**
 * Configuration for Transport.
 */
public final class TransportConfig {


  /**
   * Name of the CCT package.
   */
  public static final String TRANSPORT_PACKAGE = "com.google.android.datatransport.backend.cct";

  /**
   * Name of the Gradle build type.
   */
  public static final String BUILD_TYPE = "release";

  /**
   * Name of the Transport library version.
   */
  public static final String VERSION = "3.1.9";

  /**
   * Whether the build type is for debug builds.
   */
  public static final boolean DEBUG = false;
}
