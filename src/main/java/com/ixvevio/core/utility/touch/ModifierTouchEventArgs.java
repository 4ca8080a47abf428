package com.ixvevio.core.utility.touch;

import android.view.MotionEvent;

/**
 * One motion event as it passes through the receivers; reused, so valid only during dispatch.
 */
public final class ModifierTouchEventArgs {

    /**
     * Do not keep this past dispatch, since the args object is reused.
     */
    public MotionEvent e;
    public IReceiveMotionEvents source;
    public boolean isHandled;
    public boolean isMaster;
    public boolean isInSourceBounds;

    /**
     * Resets every field so a reused instance carries nothing over from the previous event.
     */
    public void clear() {
        e = null;
        source = null;
        isHandled = false;
        isMaster = false;
        isInSourceBounds = false;
    }
}
