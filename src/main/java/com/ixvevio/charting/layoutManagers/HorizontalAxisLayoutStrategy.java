package com.ixvevio.charting.layoutManagers;

import com.ixvevio.charting.visuals.axes.AxisLayoutState;
import com.ixvevio.charting.visuals.axes.IAxis;

import java.util.List;

/**
 * Base for strategies that stack horizontal axes along y, each axis taking its full width from x1
 * to x2.
 */
public abstract class HorizontalAxisLayoutStrategy extends AxisLayoutStrategyBase {
    @Override
    public void addAxis(IAxis axis) {
        super.addAxis(axis);
        // Set even when the axis was already in the list.
        axis.setOrientation(0);
    }

    protected static void layoutFromTopToBottom(int x1, int y1, int x2, List<IAxis> axes) {
        for (int i = 0, count = axes.size(); i < count; i++) {
            final IAxis axis = axes.get(i);
            final AxisLayoutState state = axis.getAxisLayoutState();

            // For example, with top 2, axis 30 and bottom 4, the band is 36 high. The axis gets
            // y1+2 to y1+32, and the next band starts at y1+36.
            final int y2 = y1 + state.additionalTopSize + state.axisSize + state.additionalBottomSize;
            axis.layoutArea(x1, y1 + state.additionalTopSize, x2, y2 - state.additionalBottomSize);
            y1 = y2;
        }
    }

    protected static void layoutFromBottomToTop(int x1, int y2, int x2, List<IAxis> axes) {
        for (int i = 0, count = axes.size(); i < count; i++) {
            final IAxis axis = axes.get(i);
            final AxisLayoutState state = axis.getAxisLayoutState();

            // This mirrors layoutFromTopToBottom: each band ends where the previous one began.
            final int y1 = y2 - state.additionalTopSize - state.axisSize - state.additionalBottomSize;
            axis.layoutArea(x1, y1 + state.additionalTopSize, x2, y2 - state.additionalBottomSize);
            y2 = y1;
        }
    }
}
