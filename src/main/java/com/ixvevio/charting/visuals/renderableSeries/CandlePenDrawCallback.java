package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.IPen2D;

/**
 * Up, down and unchanged pens of a candle or bar, unless a palette colours the point.
 */
public class CandlePenDrawCallback extends PenDrawCallback {
    private final IPen2D downPen;
    private final IPen2D flatPen;

    public CandlePenDrawCallback(IAssetManager2D assetManager, IPen2D upPen, IPen2D downPen, IPen2D flatPen) {
        super(assetManager, upPen);
        this.downPen = downPen;
        this.flatPen = flatPen;
    }

    final IPathColor get(IntegerValues colors, int index, double open, double close) {
        // A palette colour takes precedence over the price direction.
        if (colors != null && index < colors.size()) {
            return getPathColor(colors.get(index));
        }
        // Up when close is above open; equal values, or a NaN in either, give the flat pen.
        return close > open ? pen : close < open ? downPen : flatPen;
    }
}
