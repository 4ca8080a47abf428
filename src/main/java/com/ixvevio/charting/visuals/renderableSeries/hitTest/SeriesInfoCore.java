/*
 * Holds the shared state of hit-test series info: the series it describes, its colour and name,
 * and whether the last hit test hit it. clear resets these to 0, null and false.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.core.framework.ICleanable;

public abstract class SeriesInfoCore<T extends IRenderableSeriesCore> implements ICleanable {

    public final T renderableSeries;

    public int seriesColor;
    public String seriesName;
    public boolean isHit = false;

    protected SeriesInfoCore(T renderableSeries) {
        this.renderableSeries = renderableSeries;
    }

    public final boolean isVisible() {
        return renderableSeries.getIsVisible();
    }

    @Override
    public void clear() {
        seriesColor = 0;

        seriesName = null;
        isHit = false;
    }
}
