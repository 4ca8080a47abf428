package com.ixvevio.core.utility.touch;

import android.view.MotionEvent;

/**
 * Added to an IPublishMotionEvents source, which passes each event to it.
 */
public interface IMotionEventDispatcher {

    boolean onTouchEvent(MotionEvent e);

    boolean onGenericMotionEvent(MotionEvent e);
}
