/*
 * Base for pie chart modifiers that recognise gestures with an Android GestureDetector. Attaching
 * creates a detector on the parent surface's context with this modifier as listener, and each
 * touch is fed through it. ACTION_UP and ACTION_CANCEL are also routed to overridable hooks. Most
 * gesture callbacks do nothing by default, so subclasses override only those they need.
 */
package com.ixvevio.charting.modifiers;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public abstract class PieChartGestureModifierBase extends PieChartModifierBase implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {

  private GestureDetector gestureDetector;
  /**
   * Set only while onTouch is dispatching, so gesture callbacks fired by the detector can read the
   * full modifier args; null at all other times.
   */
  private ModifierTouchEventArgs originalTouchEvent;

  protected final ModifierTouchEventArgs getOriginalTouchEvent() {
    return originalTouchEvent;
  }

  @Override
  public void detach() {
    this.gestureDetector = null;
    super.detach();
  }

  @Override
  public void attachTo(@NonNull IServiceContainer services) {
    super.attachTo(services);
    final Context context = getParentSurface().getContext();
    this.gestureDetector = new GestureDetector(context, this);
  }

  @Override
  public void onTouch(@NonNull ModifierTouchEventArgs args) {
    super.onTouch(args);

    this.originalTouchEvent = args;

    // OR-ing keeps a handled flag set by an earlier modifier even when the detector does not
    // consume the event.
    args.isHandled |= this.gestureDetector.onTouchEvent(args.e);

    // The raw action is compared, so only plain ACTION_UP and ACTION_CANCEL match, not pointer-up
    // actions that carry a pointer index.
    switch (args.e.getAction()) {
      case MotionEvent.ACTION_UP:
        onUp(args.e);
        break;

      case MotionEvent.ACTION_CANCEL:
        onCancel(args.e);
        break;
    }

    this.originalTouchEvent = null;
  }

  protected void onCancel(@NonNull MotionEvent e) {

  }

  protected void onUp(@NonNull MotionEvent e) {

  }

  @Override
  public boolean onDown(MotionEvent motionEvent) {
    return true;
  }

  @Override
  public void onShowPress(MotionEvent motionEvent) {

  }

  @Override
  public boolean onSingleTapUp(MotionEvent motionEvent) {
    return false;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    return false;
  }

  @Override
  public void onLongPress(MotionEvent motionEvent) {

  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    return false;
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
    return false;
  }

  @Override
  public boolean onDoubleTap(MotionEvent motionEvent) {
    return false;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent motionEvent) {
    return false;
  }
}
