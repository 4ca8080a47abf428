package com.ixvevio.charting.visuals.renderableSeries.paletteProviders;

/**
 * Heatmap cells take their colours either from this provider or from the colour map.
 */
public interface IUniformHeatmapPaletteProvider extends IPaletteProvider {
    /**
     * False when the provider writes the cell colours itself in update(), instead of the colour map.
     */
    boolean shouldSetColors();
}
