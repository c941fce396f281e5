/*
 * Fixed build constants for the ad base module: a release build with debugging off.
 */
package com.hm.adbase;

public final class AdBaseBuildConfig {
  public static final boolean DEBUG_ENABLED = false;

  public static final String APPLICATION_ID = "com.hm.adbase";

  public static final String BUILD_TYPE = "release";
}
