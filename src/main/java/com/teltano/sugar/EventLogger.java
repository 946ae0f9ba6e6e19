/*
 * Writes events to logcat at info level under one tag; the parameter form appends a space and the
 * JSON text that BundleConverter builds from the Bundle.
 */
package com.teltano.sugar;

import android.os.Bundle;
import android.util.Log;

import utils.BundleConverter;

/** The event-log sink: each event is a line in its own log tag. */
public class EventLogger {
  static final String TAG = "EventLogger";

  public static void logEvent(String name) {
    Log.i(TAG, name);
  }

  public static void logEventWithParams(String name, Bundle params) {
    Log.i(TAG, name + " " + BundleConverter.convert(params));
  }
}
