/*
 * Abstract base for palette providers tied to one renderable series type, whose class it hands to
 * RenderableSeriesProviderBase.
 */
package com.ixvevio.charting.visuals.renderableSeries.paletteProviders;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesProviderBase;
import com.ixvevio.drawing.utility.ColorUtil;

public abstract class PaletteProviderBase<T extends IRenderableSeries> extends RenderableSeriesProviderBase<T> implements IPaletteProvider {
    /**
     * Fully transparent white, because the alpha component is 0.
     */
    public static final int DEFAULT_COLOR = ColorUtil.argb(0, 255, 255, 255);

    protected PaletteProviderBase(Class<T> genericTypeClass) {
        super(genericTypeClass);
    }
}
