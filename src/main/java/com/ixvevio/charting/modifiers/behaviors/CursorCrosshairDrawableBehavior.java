package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.Canvas;

import com.ixvevio.charting.modifiers.CursorModifier;

/**
 * Draws a horizontal and a vertical line across the surface through the last update point, with
 * the cursor modifier's crosshair paint.
 */
public class CursorCrosshairDrawableBehavior<T extends CursorModifier> extends DrawableBehavior<T> {

    public CursorCrosshairDrawableBehavior(Class<T> modifierType) {
        super(modifierType);
    }

    @Override
    protected void onDrawOverlay(Canvas canvas) {
        if (!isLastPointValid()) return;

        final float x = lastUpdatePoint.x;
        final float y = lastUpdatePoint.y;

        canvas.drawLine(x, 0, x, canvas.getHeight(), modifier.getCrosshairPaint());
        canvas.drawLine(0, y, canvas.getWidth(), y, modifier.getCrosshairPaint());
    }
}
