package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IPen2D;

/**
 * Up, down and unchanged pens of OHLC bars drawn as lines, unless a palette colours the point.
 */
public class PaletteStrokePen extends CandlePenDrawCallback {
    /**
     * Takes the same up, down and flat pens as its parent and adds no behaviour of its own.
     */
    public PaletteStrokePen(IAssetManager2D assetManager, IPen2D upPen, IPen2D downPen, IPen2D flatPen) {
        super(assetManager, upPen, downPen, flatPen);
    }
}
