/*
 * Gates Android logging behind one shared static flag: each method passes its tag, message and
 * optional throwable to the matching android.util.Log level only while the flag is true, and
 * otherwise does nothing.
 */
package com.bribetra.dot.core;

import android.util.Log;

public class DebugLog {

  /**
   * Java gives a static boolean the default false, so every call stays silent until this flag is
   * set to true.
   */
  private static boolean enabled;

  public static void error(final String TAG, final String message) {
    if (enabled) {
      Log.e(TAG, message);
    }
  }

  public static void errorWithCause(final String TAG, final String message, Throwable ex) {
    if (enabled) {
      Log.e(TAG, message, ex);
    }
  }

  public static void info(final String TAG, final String message) {
    if (enabled) {
      Log.i(TAG, message);
    }
  }

  public static void warn(final String TAG, final String message) {
    if (enabled) {
      Log.w(TAG, message);
    }
  }

  public static void warnWithCause(final String TAG, final String message, Throwable ex) {
    if (enabled) {
      Log.w(TAG, message, ex);
    }
  }

}
