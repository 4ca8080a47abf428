package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.visuals.ITooltip;
import com.ixvevio.core.common.Action1;

/**
 * A tooltip that shows a value of an axis over the axis.
 */
public interface IAxisTooltip extends ITooltip, IThemeable {
    IAxis getAxis();

    /**
     * Sets the value the tooltip shows, as a data value of its axis.
     */
    void update(double dataValue);

    /**
     * Lets the given action position the tooltip view.
     */
    void updateTooltip(Action1 layoutAction);
}
