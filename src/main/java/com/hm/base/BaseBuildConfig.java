/*
 * Fixed build constants for the base module: a release build with debugging off.
 */
package com.hm.base;

public final class BaseBuildConfig {
  public static final boolean DEBUG_ENABLED = false;

  public static final String APPLICATION_ID = "com.hm.base";

  public static final String BUILD_TYPE = "release";
}
