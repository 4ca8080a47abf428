package com.ixvevio.charting.visuals.renderableSeries.paletteProviders;

import com.ixvevio.core.model.IntegerValues;

/**
 * A palette provider for area fills, whose colours are refreshed by update() before each draw.
 */
public interface IFillPaletteProvider extends IPaletteProvider {
    /**
     * One ARGB fill colour per point of the current render pass data.
     */
    IntegerValues getFillColors();
}
