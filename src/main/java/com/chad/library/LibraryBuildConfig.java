package com.chad.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class LibraryBuildConfig {
  /**
   * Fixed to false for this release build, so any code guarded by DEBUG is excluded here.
   */
  public static final boolean DEBUG = false;
  /**
   * Package name of the library module, which is not the package of the app that embeds it.
   */
  public static final String PACKAGE_NAME = "com.chad.library";
  /**
   * Build type label; it agrees with DEBUG being false.
   */
  public static final String BUILD_TYPE = "release";
}
