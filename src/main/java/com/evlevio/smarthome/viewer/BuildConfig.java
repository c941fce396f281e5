package com.evlevio.smarthome.viewer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.evlevio.smarthome.viewer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Care";
  public static final boolean DEBUG = false;

  public static final String BASE_URL = "https://websvr.videohost.example/";
  public static final String PRODUCTION_SIGN = "svr.videohost.example";
  public static final String TEST_SIGN = "testsvr.videohost.example";
  public static final boolean supportDownload = true;
  public static final boolean supportFace = true;
  public static final boolean supportTimeLineSpeed = true;
}
