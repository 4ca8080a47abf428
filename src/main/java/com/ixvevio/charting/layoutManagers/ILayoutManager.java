package com.ixvevio.charting.layoutManagers;

import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.common.Size;
import com.ixvevio.core.framework.IAttachable;

/**
 * Places the axes and the series area of a chart.
 */
public interface ILayoutManager extends IAttachable {
    void attachAxis(IAxis axis, boolean isXAxis);

    void detachAxis(IAxis axis);

    /**
     * Gets the old placement as well as the new, so both sides of the move are known.
     */
    void onAxisPlacementChanged(IAxis axis, AxisAlignment oldAlignment, boolean oldIsCenterAxis, AxisAlignment newAlignment, boolean newIsCenterAxis);

    /**
     * Lays out the chart and returns the size of its series area.
     */
    Size onLayoutChart(int rootWidth, int rootHeight);
}
