/*
 * A single static field shared process-wide; it starts null and holds whatever was last assigned.
 */
package com.teltano.sugar;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Holds the running engine activity; the game sets it when its activity starts and clears it when
 * it ends. While it is null, reports that need the GL thread are dropped.
 */
public class ActivityHolder {
  public static Cocos2dxActivity activity;
}
