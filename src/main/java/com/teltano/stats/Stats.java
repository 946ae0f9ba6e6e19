/*
 * Fans each analytics event out to three reporters: the SN report is queued onto the Cocos2d-x GL
 * thread, while the event logger and the thinking-event call run at once on the caller's thread.
 */
package com.teltano.stats;

import android.os.Bundle;

import com.teltano.sugar.ActivityHolder;
import com.teltano.sugar.EventLogger;
import com.teltano.sugar.Sugar;

import utils.BundleConverter;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Stats {

  /**
   * With no held activity the runnable is dropped, so the SN report is skipped while the other two
   * reporters still get the event.
   */
  private static void runOnGlThread(Runnable runnable) {
    Cocos2dxActivity activity = ActivityHolder.activity;
    if (null != activity) {
      activity.runOnGLThread(runnable);
    }
  }

  private static void reportSnEvent(final String eventName) {
    Sugar.reportSNEvent(eventName);
  }

  private static void reportSnEventWithParams(final String eventName, final Bundle bundle) {
    Sugar.reportSNEventWithParams(eventName, BundleConverter.convert(bundle));
  }

  public static void onEvent(final String eventName) {
    runOnGlThread(() -> reportSnEvent(eventName));
    EventLogger.logEvent(eventName);
    Sugar.onThinkingEvent(eventName);
  }

  public static void onEvent(final String eventName, final Bundle bundle) {
    runOnGlThread(() -> reportSnEventWithParams(eventName, bundle));
    EventLogger.logEventWithParams(eventName, bundle);
    Sugar.onThinkingEvent(eventName, BundleConverter.convert(bundle));
  }
}
