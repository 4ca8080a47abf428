/*
 * Places vertical axes side by side across the width, within the band from y1 to y2. addAxis
 * registers an axis through the base class and then sets its orientation to 1. Subclasses call one
 * of the two static helpers to stack the axes in list order, moving either rightward or leftward.
 * Each axis takes a strip as wide as its axisSize plus its extra left and right sizes, and its own
 * layout area leaves out those extra margins.
 */
package com.ixvevio.charting.layoutManagers;

import com.ixvevio.charting.visuals.axes.AxisLayoutState;
import com.ixvevio.charting.visuals.axes.IAxis;

import java.util.List;

public abstract class VerticalAxisLayoutStrategy extends AxisLayoutStrategyBase
{
    @SuppressWarnings("UnusedDeclaration")
    public VerticalAxisLayoutStrategy()
    {
        super();
    }

    @Override
    public void addAxis(IAxis axis)
    {
        super.addAxis(axis);
        // Runs after the base registration, so every axis added through this strategy ends up with
        // orientation 1.
        axis.setOrientation(1);
    }

    protected static int getRequiredAxisSize(AxisLayoutState axisLayoutState)
    {
        // Full strip width; for example axisSize 40, extra left 5 and extra right 3 give 48.
        return axisLayoutState.axisSize + axisLayoutState.additionalLeftSize + axisLayoutState.additionalRightSize;
    }

    protected static void layoutFromLeftToRight(int x1, int y1, int y2, List<IAxis> axes)
    {
        int x2, intermediateX, axisSize, additionalLeftSize, additionalRightSize;

        final int axisCount = axes.size();

        for (int axisIndex = 0; axisIndex < axisCount; ++axisIndex)
        {
            final IAxis axis = axes.get(axisIndex);

            final AxisLayoutState axisLayoutState = axis.getAxisLayoutState();

            axisSize = axisLayoutState.axisSize;
            additionalLeftSize = axisLayoutState.additionalLeftSize;
            additionalRightSize = axisLayoutState.additionalRightSize;

            // Worked case: x1=100, axisSize 40, left 5, right 3 gives x2=148, and the axis is laid
            // out from 105 to 145.
            x2 = x1 + axisSize + additionalLeftSize + additionalRightSize;

            intermediateX = x1 + additionalLeftSize;
            axis.layoutArea(intermediateX, y1, x2 - additionalRightSize, y2);

            // The next strip starts where this one ended, so strips touch with no gap and the
            // first axis in the list is leftmost.
            x1 = x2;
        }
    }

    protected static void layoutFromRightToLeft(int x2, int y1, int y2, List<IAxis> axes)
    {
        int x1, intermediateX, axisSize, additionalLeftSize, additionalRightSize;
        IAxis axis;
        AxisLayoutState axisLayoutState;

        final int axisCount = axes.size();

        for (int axisIndex = 0; axisIndex < axisCount; ++axisIndex)
        {
            axis = axes.get(axisIndex);

            axisLayoutState = axis.getAxisLayoutState();

            axisSize = axisLayoutState.axisSize;
            additionalLeftSize = axisLayoutState.additionalLeftSize;
            additionalRightSize = axisLayoutState.additionalRightSize;

            // Mirror of the left-to-right pass: x2=300 with sizes 40, 5 and 3 gives x1=252, and
            // the axis area runs from 257 to 297.
            x1 = x2 - axisSize - additionalLeftSize - additionalRightSize;

            intermediateX = x1 + additionalLeftSize;
            axis.layoutArea(intermediateX, y1, x2 - additionalRightSize, y2);

            // The next strip ends where this one began, so the first axis in the list sits
            // rightmost.
            x2 = x1;
        }
    }
}
