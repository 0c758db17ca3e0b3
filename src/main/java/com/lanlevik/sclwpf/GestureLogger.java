/*
 * Logs fling, down, scroll and single-tap-up gestures at verbose level under a fixed tag while
 * logEnabled is set, and ignores long press and show press. SpaceClockEngine passes the service's
 * instance as the main listener when it creates the GestureDetector.
 */
package com.lanlevik.sclwpf;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureLogger implements GestureDetector.OnGestureListener
{
  /**
   * Set to true at declaration and never changed in this class, so the guarded log calls always
   * run.
   */
  private boolean logEnabled = true;
  private String logTag = "Uni2LwP-GestureLstr";
  private boolean loggingEnabled = false;

 /** Listener for GestureDetector events that logs some of them */

@Override
public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
{
    if (logEnabled)
    {
        Log.v(logTag, "GestureDetector: onFling");
    }
    try
    {
      if (logEnabled)
      {
        Log.v(logTag, "GestureDetector: onFling");
      }
    }
    catch (Exception ee) {}
    // Fling is the only callback here that reports the gesture as handled; the others return false
    // or nothing.
    return true;
}

@Override
public final boolean onDown(MotionEvent e)
{
    if (logEnabled)
    {
      Log.v(logTag, "GestureDetector: onDown");
    }
  return false;
}

@Override
public final void onLongPress(MotionEvent e)
{
}

@Override
public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
{
    if (logEnabled)
    {
      Log.v(logTag, "GestureDetector: onScroll");
    }
  return false;
}

@Override
public final void onShowPress(MotionEvent e)
{
}

@Override
public final boolean onSingleTapUp(MotionEvent e)
{
    if (logEnabled)
    {
         Log.v(logTag, "GestureDetector: onSingleTapUp");
    }
  return false;
}
}
