package com.ixvevio.charting.visuals.renderableSeries;

import android.util.SparseArray;

import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.SolidPenStyle;

/**
 * Pens of the series pen's thickness in the palette colours, created once per colour.
 */
public class PenDrawCallback implements IDynamicPathColorProvider {
    private final IAssetManager2D assetManager;
    protected final IPen2D pen;
    /**
     * Keyed by colour code. A pen is created on first use of a colour and kept for the life of
     * this callback.
     */
    private final SparseArray<IPathColor> pens = new SparseArray<>();

    public PenDrawCallback(IAssetManager2D assetManager, IPen2D pen) {
        this.assetManager = assetManager;
        this.pen = pen;
    }

    @Override
    public IPathColor getPathColor(int color) {
        IPathColor result = pens.get(color);
        if (result == null) {
            // The new pen copies the series pen's antialiasing and thickness; only the colour
            // differs.
            result = assetManager.createPen(new SolidPenStyle(color, pen.getAntialised(), pen.getThickness(), null));
            pens.put(color, result);
        }
        return result;
    }

    /**
     * The palette colour of the point at index, or the series pen without a palette.
     */
    final IPathColor get(IntegerValues colors, int index) {
        // An index past the end of the palette falls back to the series pen, so a short palette
        // leaves trailing points in the default colour.
        return colors != null && index < colors.size() ? getPathColor(colors.get(index)) : pen;
    }
}
