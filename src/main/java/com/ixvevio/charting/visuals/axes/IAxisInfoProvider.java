package com.ixvevio.charting.visuals.axes;

import com.ixvevio.core.framework.IAttachable;

/**
 * Describes values of an axis for tooltips and markers.
 */
public interface IAxisInfoProvider extends IAttachable {
    /**
     * Fills the given info for one data value of this axis.
     */
    void updateAxisInfo(AxisInfo axisInfo, Comparable dataValue);

    IAxisTooltip getAxisTooltip(Class<?> modifierType);
}
