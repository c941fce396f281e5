/*
 * Fixed build settings read at compile time: a release, non-debug build of one flavor, its
 * application id and package names, three image and banner key strings, and one flag that is
 * switched on.
 */
package com.torrelia.framwork;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "foreign";
  public static final String APP_ID = "com.rtp2p.tkx.weihomepro";
  public static final String APP_PACKAGE = "com.rtp2p.tkx.weihomepro";

  public static final String SPLASH_IMAGE_KEY = "pro_Android_cn_launch_screen3";

  public static final String NATIVE_IMAGE_KEY = "pro_Android_cn_Native1";

  public static final String LIST_BANNER_KEY = "pro_Android_cn_list_banner";
  public static final String PACKAGE_NAME = "com.torrelia.framwork";
  public static final boolean FLAG_ENABLED = true;
}
