package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IPathColor;

/**
 * Up, down and unchanged body brushes of a candle, unless a palette colours the point.
 */
public class CandleBrushDrawCallback extends BrushDrawCallback {
    private final IBrush2D downBrush;
    private final IBrush2D flatBrush;

    public CandleBrushDrawCallback(IAssetManager2D assetManager, IBrush2D upBrush, IBrush2D downBrush, IBrush2D flatBrush) {
        super(assetManager, upBrush);
        this.downBrush = downBrush;
        this.flatBrush = flatBrush;
    }

    final IPathColor get(IntegerValues colors, int index, double open, double close) {
        // A palette colour takes precedence over the price direction.
        if (colors != null && index < colors.size()) {
            return getPathColor(colors.get(index));
        }
        // Up when close is above open; equal values, or a NaN in either, give the flat brush.
        return close > open ? brush : close < open ? downBrush : flatBrush;
    }
}
