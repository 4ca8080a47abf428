package com.ixvevio.charting.visuals.renderableSeries.paletteProviders;

import com.ixvevio.core.model.IntegerValues;

/**
 * A palette provider for point marker fills, whose colours are refreshed by update() before each
 * draw.
 */
public interface IPointMarkerPaletteProvider extends IPaletteProvider {
    /**
     * One ARGB marker fill colour per point of the current render pass data.
     */
    IntegerValues getPointMarkerColors();
}
