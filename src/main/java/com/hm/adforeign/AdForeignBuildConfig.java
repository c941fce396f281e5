/*
 * Fixed build constants for the foreign ad module: a release build with debugging off.
 */
package com.hm.adforeign;

public final class AdForeignBuildConfig {
  public static final boolean DEBUG_ENABLED = false;

  public static final String APPLICATION_ID = "com.hm.adforeign";

  public static final String BUILD_TYPE = "release";
}
