package com.ixvevio.charting.visuals.renderableSeries;

import android.util.SparseArray;

import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.SolidBrushStyle;

/**
 * Marker styles filled with the palette colours, keeping the marker's stroke.
 */
public class PointMarkerPaletteCallback implements IDynamicPathColorProvider {
    private final MarkerStyles markerStyles;
    /**
     * One style per colour code, created on first use and reused after that.
     */
    private final SparseArray<IPathColor> styles = new SparseArray<>();

    public PointMarkerPaletteCallback(MarkerStyles markerStyles) {
        this.markerStyles = markerStyles;
    }

    @Override
    public IPathColor getPathColor(int color) {
        IPathColor result = styles.get(color);
        if (result == null) {
            // Only the fill follows the palette. The stroke is the same style object as the base
            // marker's.
            result = new MarkerStyles(new SolidBrushStyle(color), markerStyles.strokeStyle);
            styles.put(color, result);
        }
        return result;
    }
}
