/*
 * Writes two kinds of events to logcat at info level, each under its own tag. The parameter forms
 * append a space and the JSONObject's string form to the name, and a null params prints as "null".
 */
package com.teltano.sugar;

import android.util.Log;

import org.json.JSONObject;

/** Two of the event sinks: the SN report and the thinking event, each a line in its own log tag. */
public class Sugar {
  static final String SN_TAG = "SNReport";
  static final String THINKING_TAG = "ThinkingEvent";

  public static void reportSNEvent(String name) {
    Log.i(SN_TAG, name);
  }

  public static void reportSNEventWithParams(String name, JSONObject params) {
    Log.i(SN_TAG, name + " " + params);
  }

  public static void onThinkingEvent(String name) {
    Log.i(THINKING_TAG, name);
  }

  public static void onThinkingEvent(String name, JSONObject params) {
    Log.i(THINKING_TAG, name + " " + params);
  }
}
