package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.axes.IAxis;

/**
 * Draws the rollover line through the last update point, across the X axis: vertical when the X
 * axis is horizontal, horizontal otherwise. The line takes the theme's cursor line style.
 */
public class RolloverVerticalLineDrawableBehavior<T extends IChartModifier> extends DrawableBehavior<T> {
    private final Paint linePaint = new Paint();

    public RolloverVerticalLineDrawableBehavior(Class<T> modifierType) {
        super(modifierType);
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        themeProvider.getCursorLineStyle().initPaint(linePaint);
    }

    @Override
    protected void onDrawOverlay(Canvas canvas) {
        if (!isLastPointValid()) return;

        final IAxis xAxis = modifier.getXAxis();
        if (xAxis == null || xAxis.isHorizontalAxis()) {
            canvas.drawLine(lastUpdatePoint.x, 0, lastUpdatePoint.x, canvas.getHeight(), linePaint);
        } else {
            canvas.drawLine(0, lastUpdatePoint.y, canvas.getWidth(), lastUpdatePoint.y, linePaint);
        }
    }
}
