package com.ixvevio.charting.layoutManagers;

import com.ixvevio.charting.visuals.axes.AxisLayoutState;
import com.ixvevio.charting.visuals.axes.IAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the axes of one side in the order they were added; the first one sits closest to the
 * series area.
 */
public abstract class AxisLayoutStrategyBase implements IAxisLayoutStrategy {
    protected final List<IAxis> axes = new ArrayList<>();

    @Override
    public void addAxis(IAxis axis) {
        // An axis added twice is kept once, so it is measured and laid out only once.
        if (!axes.contains(axis)) {
            axes.add(axis);
        }
    }

    @Override
    public void removeAxis(IAxis axis) {
        axes.remove(axis);
    }

    /**
     * Measures every axis and returns the total thickness the axes need across the given
     * direction, including their additional space on both sides.
     */
    protected final int measureAxesSize(boolean horizontalAxes) {
        int size = 0;
        for (int i = 0, count = axes.size(); i < count; i++) {
            final IAxis axis = axes.get(i);
            // This refreshes the layout state that layoutAxes reads later, so measuring must come
            // first.
            axis.updateAxisMeasurements();

            final AxisLayoutState state = axis.getAxisLayoutState();
            // Horizontal axes stack along y, so their top and bottom extras add to the thickness.
            // Vertical axes add their left and right extras.
            size += state.axisSize + (horizontalAxes
                    ? state.additionalTopSize + state.additionalBottomSize
                    : state.additionalLeftSize + state.additionalRightSize);
        }
        return size;
    }
}
