/*
 * Draws a 5 dp X marker at the last update point for a pie chart tooltip modifier. The paint is
 * read from the modifier on every draw, so changes to it show on the next frame.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.ixvevio.charting.modifiers.PieChartTooltipModifier;
import com.ixvevio.charting.utility.IDisplayMetricsTransformer;
import com.ixvevio.core.IServiceContainer;

public class PieChartCrossDrawableBehavior<T extends PieChartTooltipModifier> extends DrawableBehavior<T> {
    private final Path crossPath = new Path();
    private float armLength;

    public PieChartCrossDrawableBehavior(Class<T> modifierType) {
        super(modifierType);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // The arm length stays 0 until the display-metrics service is available at attach.
        armLength = services.getService(IDisplayMetricsTransformer.class).transformFromDeviceIndependentPixels(5f);
    }

    @Override
    protected void onDrawOverlay(Canvas canvas) {
        if (!isLastPointValid()) return;

        final float x = lastUpdatePoint.x;
        final float y = lastUpdatePoint.y;
        // Reading the paint needs an attached modifier; onDraw reaches here only while the
        // behavior is enabled and an update is in progress.
        final Paint tooltipPointMarkerPaint = modifier.getTooltipPointMarkerPaint();

        crossPath.moveTo(x - armLength, y - armLength);
        crossPath.lineTo(x + armLength, y + armLength);

        crossPath.moveTo(x - armLength, y + armLength);
        crossPath.lineTo(x + armLength, y - armLength);

        canvas.drawPath(crossPath, tooltipPointMarkerPaint);
        // Rewinding clears the reused path so crosses do not build up across frames.
        crossPath.rewind();
    }
}
