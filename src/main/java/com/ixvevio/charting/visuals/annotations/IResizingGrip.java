package com.ixvevio.charting.visuals.annotations;

import android.graphics.Canvas;

/**
 * A resize grip drawn at an annotation point (x, y).
 */
public interface IResizingGrip {
    void onDraw(Canvas canvas, float x, float y);

    /**
     * (x, y) is the grip position; the touch and the grip must be in the same coordinates.
     */
    boolean isHit(float touchX, float touchY, float x, float y);
}
