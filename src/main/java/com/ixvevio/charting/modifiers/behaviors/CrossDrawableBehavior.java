/*
 * Draws a small X marker at the last update point on the drawable overlay. Each arm is 5 dp,
 * converted to pixels when the behavior attaches. The paint is a public field that callers style
 * directly.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.ixvevio.charting.modifiers.IChartModifierCore;
import com.ixvevio.charting.utility.IDisplayMetricsTransformer;
import com.ixvevio.core.IServiceContainer;

public class CrossDrawableBehavior<T extends IChartModifierCore> extends DrawableBehavior<T> {
    private final Path crossPath = new Path();
    private float armLength;

    public final Paint tooltipPointMarkerPaint = new Paint();

    public CrossDrawableBehavior(Class<T> modifierType) {
        super(modifierType);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // The arm length depends on the attached display metrics, so it stays 0 until attachTo
        // runs.
        armLength = services.getService(IDisplayMetricsTransformer.class).transformFromDeviceIndependentPixels(5f);
    }

    @Override
    protected void onDrawOverlay(Canvas canvas) {
        if (!isLastPointValid()) return;

        final float x = lastUpdatePoint.x;
        final float y = lastUpdatePoint.y;

        // Two diagonals through the point. At (100, 50) with a 10 px arm, the lines run from (90,
        // 40) to (110, 60) and from (90, 60) to (110, 40).
        crossPath.moveTo(x - armLength, y - armLength);
        crossPath.lineTo(x + armLength, y + armLength);

        crossPath.moveTo(x - armLength, y + armLength);
        crossPath.lineTo(x + armLength, y - armLength);

        canvas.drawPath(crossPath, tooltipPointMarkerPaint);
        // Rewinding empties the reused path so the next frame does not redraw earlier crosses.
        crossPath.rewind();
    }
}
