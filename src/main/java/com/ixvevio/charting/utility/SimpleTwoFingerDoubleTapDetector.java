/*
 * Detects two taps made with two fingers in quick succession and calls the listener once both have
 * finished inside the allowed delay. The state carries across events: lastTapTime marks the start
 * of the gesture window, firstTapReleased records whether the first tap's last finger has lifted,
 * and tapCount counts the lifts made while exactly two fingers were down. onTouchEvent must
 * receive every event of the stream in order.
 */
package com.ixvevio.charting.utility;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SimpleTwoFingerDoubleTapDetector {
    /**
     * The system double-tap timeout plus 100 ms of slack. With a 300 ms timeout, the window is 400
     * ms.
     */
    private static final int maxDoubleTapDelay = ViewConfiguration.getDoubleTapTimeout() + 100;

    private long lastTapTime;
    private boolean firstTapReleased;
    private byte tapCount;

    private final OnTwoFingerDoubleTapListener listener;

    public SimpleTwoFingerDoubleTapDetector(OnTwoFingerDoubleTapListener listener) {
        lastTapTime = 0L;
        firstTapReleased = false;
        tapCount = 0;
        this.listener = listener;
    }

    private void reset(long downTime) {
        lastTapTime = downTime;
        firstTapReleased = false;
        tapCount = 0;
    }

    public boolean onTouchEvent(MotionEvent event) {
    	final int action = event.getActionMasked();

        switch(action){
            case MotionEvent.ACTION_DOWN:
                // A new window starts on the first down, or when the previous window has expired.
                // A down inside the window keeps the counts, so the second tap adds to them.
                if (lastTapTime == 0 || event.getEventTime() - lastTapTime > maxDoubleTapDelay) {
                    reset(event.getDownTime());
                }

                break;

            case MotionEvent.ACTION_POINTER_UP:
                // During a pointer-up, the count still includes the lifting finger, so 2 means one
                // of exactly two fingers lifted. A lift with more fingers down clears lastTapTime,
                // so the next down starts afresh.
                if (event.getPointerCount() == 2) {
                    tapCount++;
                } else {
                    lastTapTime = 0L;
                }

                break;

            case MotionEvent.ACTION_UP:
                // The first final lift only marks the first tap as done. Trace: a down at 0 and a
                // two-finger lift make tapCount 1. The up sets firstTapReleased. A down at 200 and
                // another two-finger lift make tapCount 2. An up at 350, which is under 400, fires
                // the listener.
                if (!firstTapReleased) {
                    firstTapReleased = true;
                } else if (tapCount == 2 && (event.getEventTime() - lastTapTime) < maxDoubleTapDelay) {
                    listener.onTwoFingerDoubleTap();

                    // Clearing the time forces the next down to reset all state. Returning true
                    // marks the event as consumed, and every other path returns false.
                    lastTapTime = 0L;

                    return true;
                }

                break;
        }

        return false;
    }

    public interface OnTwoFingerDoubleTapListener {
        void onTwoFingerDoubleTap();
    }
}
