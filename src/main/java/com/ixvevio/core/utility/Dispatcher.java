/*
 * Static helpers that run Runnables on the Android main thread through a single Handler bound to
 * the main Looper. They come with small Runnables that change a View's visibility or layout.
 * Posting always queues the task, while runOnUiThread runs it at once when the caller is already
 * on the main thread.
 */
package com.ixvevio.core.utility;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class Dispatcher {

  private static final Handler handler = new Handler(Looper.getMainLooper());

  public static void postOnUiThread(final Runnable run) {
    handler.post(run);
  }

  /**
   * On the main thread the task runs before this returns; from any other thread it is only queued.
   */
  public static void runOnUiThread(final Runnable run) {
    if (isUiThread()) {
      run.run();
    } else {
      postOnUiThread(run);
    }
  }

  public static void postDelayedOnUiThread(final Runnable run, final long delayMillis) {
    handler.postDelayed(run, delayMillis);
  }

  /**
   * Removes pending posts of this same Runnable instance from the shared handler, delayed or not.
   */
  public static void cancel(final Runnable run) {
    handler.removeCallbacks(run);
  }

  /**
   * Compares the current thread with the thread of the main Looper.
   */
  public static boolean isUiThread() {
    return Thread.currentThread().equals(handler.getLooper().getThread());
  }

  public static final class VisibleRunnable implements Runnable {
    private final View view;

    public VisibleRunnable(View view) {
      this.view = view;
    }

    @Override public void run() {
      view.setVisibility(View.VISIBLE);
      // A layout pass is requested so the view, now visible, is measured and placed again.
      view.requestLayout();
    }
  }

  public static final class InvisibleRunnable implements Runnable {
    private final View view;

    public InvisibleRunnable(View view) {
      this.view = view;
    }

    @Override public void run() {
      view.setVisibility(View.INVISIBLE);
    }
  }

  public static final class RequestLayoutRunnable implements Runnable {
    private final View view;

    public RequestLayoutRunnable(View view) {
      this.view = view;
    }

    @Override public void run() {
      view.requestLayout();
    }
  }

  public static final class InvalidateRunnable implements Runnable {
    private final View view;

    public InvalidateRunnable(View view) {
      this.view = view;
    }

    @Override public void run() {
      // Requests a new layout as well as a redraw.
      view.requestLayout();
      view.invalidate();
    }
  }
}
