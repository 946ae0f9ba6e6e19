package com.teltano.stats;

import android.os.Bundle;

import com.teltano.sugar.ActivityHolder;

import utils.BundleConverter;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Stats {

  /**
   * With no held activity the runnable is dropped, so only the SN report is lost; the other two
   * sinks in onEvent still fire.
   */
  private static void runOnGlThread(Runnable runnable) {
    Cocos2dxActivity activity = ActivityHolder.activity;
    if (null != activity) {
      activity.runOnGLThread(runnable);
    }
  }

  private static void reportSnEvent(final String s) {
    com.teltano.sugar.Sugar.reportSNEvent(s);
  }

  private static void reportSnEventWithParams(final String s, final Bundle bundle) {
    com.teltano.sugar.Sugar.reportSNEventWithParams(s, BundleConverter.convert(bundle));
  }

  public static void onEvent(final String s) {
    runOnGlThread(() -> reportSnEvent(s));
    com.teltano.sugar.EventLogger.logEvent(s);
    com.teltano.sugar.Sugar.onThinkingEvent(s);
  }

  public static void onEvent(final String s, final Bundle bundle) {
    // The bundle is converted when this runnable runs, separately from the convert call made for
    // the thinking event.
    runOnGlThread(() -> reportSnEventWithParams(s, bundle));
    com.teltano.sugar.EventLogger.logEventWithParams(s, bundle);
    com.teltano.sugar.Sugar.onThinkingEvent(s, BundleConverter.convert(bundle));
  }
}
