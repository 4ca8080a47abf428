package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.core.framework.IAttachable;

/**
 * Creates the series info and tooltips of the series it is attached to.
 */
public interface ISeriesInfoProvider extends IAttachable {
    /**
     * The info for the attached series.
     */
    SeriesInfo getSeriesInfo();

    /**
     * The modifier class lets each modifier get its own kind of tooltip.
     */
    ISeriesTooltip getSeriesTooltip(Class<?> modifierType);

    ISeriesTooltip getSeriesTooltip();
}
