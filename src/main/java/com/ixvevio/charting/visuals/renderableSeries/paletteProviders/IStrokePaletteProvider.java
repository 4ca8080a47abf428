package com.ixvevio.charting.visuals.renderableSeries.paletteProviders;

import com.ixvevio.core.model.IntegerValues;

/**
 * A palette provider for line strokes, whose colours come from the last update() call.
 */
public interface IStrokePaletteProvider extends IPaletteProvider {
    /**
     * One ARGB stroke colour per point of the current render pass data.
     */
    IntegerValues getStrokeColors();
}
