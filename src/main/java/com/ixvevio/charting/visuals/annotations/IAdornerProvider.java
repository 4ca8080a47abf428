package com.ixvevio.charting.visuals.annotations;

import android.graphics.Canvas;

/**
 * Draws selection adorners (grips, overlay) on the adorner layer.
 */
public interface IAdornerProvider {
    void onDrawAdorner(Canvas canvas);

    /**
     * Recomputes adorner state, which the next onDrawAdorner then draws.
     */
    void updateAdorner();
}
