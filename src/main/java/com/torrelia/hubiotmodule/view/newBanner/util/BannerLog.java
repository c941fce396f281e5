/*
 * Sends banner messages to android.util.Log at five levels under one tag. Every method writes only
 * when the enabled flag is true.
 */
package com.torrelia.hubiotmodule.view.newBanner.util;

import android.util.Log;

/**
 * 功能说明：统一日志输出
 *
 */
public class BannerLog {
  /**
   * Compile-time constant. While it is false, each method here returns without writing anything,
   * so this flag alone turns banner logging on.
   */
  private static final boolean enabled = false;
  public static final String TAG = "banner_log";

  public static void verbose(String msg) {
    if (enabled) {
      Log.v(TAG, msg);
    }
  }

  public static void debug(String msg) {
    if (enabled) {
      Log.d(TAG, msg);
    }
  }

  public static void info(String msg) {
    if (enabled) {
      Log.i(TAG, msg);
    }
  }

  public static void warn(String msg) {
    if (enabled) {
      Log.w(TAG, msg);
    }
  }

  public static void error(String msg) {
    if (enabled) {
      Log.e(TAG, msg);
    }
  }
}
