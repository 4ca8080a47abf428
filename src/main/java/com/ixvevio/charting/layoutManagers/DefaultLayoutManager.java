/*
 * Routes each chart axis to one of eight layout strategies, chosen by its alignment and whether it
 * is a center axis, and lays out the chart from them. attachAxis, detachAxis and
 * onAxisPlacementChanged keep each strategy's set of axes in step with where the axes are placed.
 * onLayoutChart runs in two phases: every strategy first measures into the shared layoutState,
 * then each is given a rectangle derived from those sizes, after which the state is cleared. The
 * nested Builder supplies a default strategy for each slot.
 */
package com.ixvevio.charting.layoutManagers;

import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.common.Size;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.utility.IxveVioDebugLogger;

public class DefaultLayoutManager extends LayoutManagerBase {

    /**
     * Collects the area sizes written by the strategies' measureAxes calls during one layout pass;
     * it is cleared in the finally block of onLayoutChart so sizes never carry over into the next
     * pass.
     */
    private final ChartLayoutState layoutState = new ChartLayoutState();

    /**
     * Outer strategies get rectangles outside the central series area and inner ones get strips
     * inside it, as onLayoutChart computes them.
     */
    public final IAxisLayoutStrategy leftOuterAxesLayoutStrategy;
    public final IAxisLayoutStrategy rightOuterAxesLayoutStrategy;
    public final IAxisLayoutStrategy topOuterAxesLayoutStrategy;
    public final IAxisLayoutStrategy bottomOuterAxesLayoutStrategy;
    public final IAxisLayoutStrategy leftInnerAxesLayoutStrategy;
    public final IAxisLayoutStrategy rightInnerAxesLayoutStrategy;
    public final IAxisLayoutStrategy topInnerAxesLayoutStrategy;
    public final IAxisLayoutStrategy bottomInnerLayoutStrategy;

    public DefaultLayoutManager(
            IAxisLayoutStrategy leftOuterAxesLayoutStrategy,
            IAxisLayoutStrategy rightOuterAxesLayoutStrategy,
            IAxisLayoutStrategy topOuterAxesLayoutStrategy,
            IAxisLayoutStrategy bottomOuterAxesLayoutStrategy,
            IAxisLayoutStrategy leftInnerAxesLayoutStrategy,
            IAxisLayoutStrategy rightInnerAxesLayoutStrategy,
            IAxisLayoutStrategy topInnerAxesLayoutStrategy,
            IAxisLayoutStrategy bottomInnerLayoutStrategy) {
        this.leftOuterAxesLayoutStrategy = leftOuterAxesLayoutStrategy;
        this.rightOuterAxesLayoutStrategy = rightOuterAxesLayoutStrategy;
        this.topOuterAxesLayoutStrategy = topOuterAxesLayoutStrategy;
        this.bottomOuterAxesLayoutStrategy = bottomOuterAxesLayoutStrategy;
        this.leftInnerAxesLayoutStrategy = leftInnerAxesLayoutStrategy;
        this.rightInnerAxesLayoutStrategy = rightInnerAxesLayoutStrategy;
        this.topInnerAxesLayoutStrategy = topInnerAxesLayoutStrategy;
        this.bottomInnerLayoutStrategy = bottomInnerLayoutStrategy;
    }

    @Override
    public void attachAxis(IAxis axis, boolean isXAxis) {
        // The strategy is picked before setIsXAxis runs, which is why isXAxis is passed in
        // explicitly rather than read from the axis.
        addAxisToStrategy(axis, axis.getAxisAlignment(), axis.isCenterAxis(), isXAxis);

        axis.attachTo(services);
        axis.setIsXAxis(isXAxis);
    }

    private void addAxisToStrategy(IAxis axis, AxisAlignment alignment, boolean isCenterAxis, boolean isXAxis) {
        // A null strategy means there is no parent surface yet; the axis is then silently left out
        // of every strategy and will not be laid out.
        final IAxisLayoutStrategy strategy = selectLayoutStrategy(alignment, isCenterAxis, isXAxis);
        if (strategy != null) {
            strategy.addAxis(axis);
        }
    }

    /**
     * Center axes map to inner strategies and all others to outer ones; Auto resolves by axis
     * kind, so a non-center X axis with Auto goes to the bottom outer strategy and a Y axis to the
     * right outer one. A null alignment throws NullPointerException from the switch.
     */
    private IAxisLayoutStrategy selectLayoutStrategy(AxisAlignment alignment, boolean isCenterAxis, boolean isXAxis) {
        if (parentSurface == null) {
            return null;
        }

        IAxisLayoutStrategy strategy = null;

        if (isCenterAxis) {
            switch (alignment) {
                case Left:
                    strategy = leftInnerAxesLayoutStrategy;
                    break;
                case Right:
                    strategy = rightInnerAxesLayoutStrategy;
                    break;
                case Top:
                    strategy = topInnerAxesLayoutStrategy;
                    break;
                case Bottom:
                    strategy = bottomInnerLayoutStrategy;
                    break;
                case Auto:
                    strategy = isXAxis ? bottomInnerLayoutStrategy : rightInnerAxesLayoutStrategy;
                    break;
            }
        } else {
            switch (alignment) {
                case Left:
                    strategy = leftOuterAxesLayoutStrategy;
                    break;
                case Right:
                    strategy = rightOuterAxesLayoutStrategy;
                    break;
                case Top:
                    strategy = topOuterAxesLayoutStrategy;
                    break;
                case Bottom:
                    strategy = bottomOuterAxesLayoutStrategy;
                    break;
                case Auto:
                    strategy = isXAxis ? bottomOuterAxesLayoutStrategy : rightOuterAxesLayoutStrategy;
                    break;
            }
        }

        return strategy;
    }

    @Override
    public void detachAxis(IAxis axis) {
        // Removal recomputes the strategy from the axis's current placement, so it only finds the
        // right strategy if that placement still matches the one the axis was added under.
        removeAxisFromStrategy(axis, axis.getAxisAlignment(), axis.isCenterAxis(), axis.isXAxis());
        axis.detach();
    }

    private void removeAxisFromStrategy(IAxis axis, AxisAlignment alignment, boolean isCenterAxis, boolean isXAxis) {
        final IAxisLayoutStrategy strategy = selectLayoutStrategy(alignment, isCenterAxis, isXAxis);
        if (strategy != null) {
            strategy.removeAxis(axis);
        }
    }

    @Override
    public void onAxisPlacementChanged(IAxis axis, AxisAlignment oldAlignment, boolean oldIsCenterAxis, AxisAlignment newAlignment, boolean newIsCenterAxis) {
        // The axis's update suspender is held for the whole move and closed by try-with-resources
        // even if a step throws; any exception is logged rather than rethrown, so callers never
        // see it.
        try (IUpdateSuspender ignored = axis.suspendUpdates()) {
            final boolean isXAxis = axis.isXAxis();

            // The old alignment and center flag are used so the axis leaves the strategy it was
            // actually added to before it joins the new one.
            removeAxisFromStrategy(axis, oldAlignment, oldIsCenterAxis, isXAxis);
            addAxisToStrategy(axis, newAlignment, newIsCenterAxis, isXAxis);

            // Annotations bound to this axis are told only after the strategies have been updated.
            notifyOnAxisAlignmentChanged(axis, oldAlignment, newAlignment);
        } catch (Exception e) {
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    @Override
    public Size onLayoutChart(int rootWidth, int rootHeight) {
        int left, top, right, bottom;
        // A detached manager lays out nothing and reports Size.Empty.
        if (isAttached()) {
            final int rightPadding = parentSurface.getPaddingRight();
            final int leftPadding = parentSurface.getPaddingLeft();
            final int topPadding = parentSurface.getPaddingTop();
            final int bottomPadding = parentSurface.getPaddingBottom();

            // For example, rootWidth 500 with 10 pixels of padding on each side leaves 480 to
            // share between axes and the chart.
            final int rootWidthWithoutPadding = rootWidth - leftPadding - rightPadding;
            final int rootHeightWithoutPadding = rootHeight - topPadding - bottomPadding;

            try {
                // Every strategy must measure before any layout starts, because the rectangles
                // below depend on all eight area sizes.
                this.topOuterAxesLayoutStrategy.measureAxes(rootWidthWithoutPadding, rootHeightWithoutPadding, layoutState);
                this.bottomOuterAxesLayoutStrategy.measureAxes(rootWidthWithoutPadding, rootHeightWithoutPadding, layoutState);
                this.leftOuterAxesLayoutStrategy.measureAxes(rootWidthWithoutPadding, rootHeightWithoutPadding, layoutState);
                this.rightOuterAxesLayoutStrategy.measureAxes(rootWidthWithoutPadding, rootHeightWithoutPadding, layoutState);

                this.leftInnerAxesLayoutStrategy.measureAxes(rootWidthWithoutPadding, rootHeightWithoutPadding, layoutState);
                this.rightInnerAxesLayoutStrategy.measureAxes(rootWidthWithoutPadding, rootHeightWithoutPadding, layoutState);
                this.topInnerAxesLayoutStrategy.measureAxes(rootWidthWithoutPadding, rootHeightWithoutPadding, layoutState);
                this.bottomInnerLayoutStrategy.measureAxes(rootWidthWithoutPadding, rootHeightWithoutPadding, layoutState);

                // The chart center is never narrower than its inner axes need, with a floor of 10
                // pixels when there are no inner axes.
                final int minimumChartHorizontalSide = Math.max(layoutState.leftInnerAreaSize + layoutState.rightInnerAreaSize, 10);
                final int minimumChartVerticalSide = Math.max(layoutState.topInnerAreaSize + layoutState.bottomInnerAreaSize, 10);

                final int horizontalSpaceLeft = rootWidthWithoutPadding - layoutState.leftOuterAreaSize - layoutState.rightOuterAreaSize;
                final int verticalSpaceLeft = rootHeightWithoutPadding - layoutState.topOuterAreaSize - layoutState.bottomOuterAreaSize;

                left = layoutState.leftOuterAreaSize + leftPadding;
                // Example: 480 available, left outer 40, right outer 30 and left padding 10 give
                // horizontalSpaceLeft 410 and left 50, so right is 460 and rightRect 490. If only
                // 5 were left over, right would become left plus the minimum, pushing the chart
                // past the root width.
                right = left + (horizontalSpaceLeft >= minimumChartHorizontalSide ? horizontalSpaceLeft : minimumChartHorizontalSide);
                final int rightRect = right + layoutState.rightOuterAreaSize;

                top = layoutState.topOuterAreaSize + topPadding;
                bottom = top + (verticalSpaceLeft >= minimumChartVerticalSide ? verticalSpaceLeft : minimumChartVerticalSide);
                final int bottomRect = bottom + layoutState.bottomOuterAreaSize;

                // The series area and overlay surfaces receive the center rectangle before any
                // axis is placed around it.
                layoutChartCenter(left, top, right, bottom);

                //left stage
                this.leftOuterAxesLayoutStrategy.layoutAxes(leftPadding, top, left, bottom);
                //right stage
                this.rightOuterAxesLayoutStrategy.layoutAxes(right, top, rightRect, bottom);
                //top stage
                this.topOuterAxesLayoutStrategy.layoutAxes(left, topPadding, right, top);
                //bottom stage
                this.bottomOuterAxesLayoutStrategy.layoutAxes(left, bottom, right, bottomRect);

                // Inner strips are cut from the center rectangle's edges; with left 50 and a left
                // inner size of 20, the left inner axes get 50 to 70.
                final int leftInnerLayoutPositionRight = left + layoutState.leftInnerAreaSize;
                final int rightInnerRect = right - layoutState.rightInnerAreaSize;
                final int topInnerRect = top + layoutState.topInnerAreaSize;
                final int bottomInnerRect = bottom - layoutState.bottomInnerAreaSize;

                //inner left stage
                leftInnerAxesLayoutStrategy.layoutAxes(left, top, leftInnerLayoutPositionRight, bottom);
                //inner right stage
                rightInnerAxesLayoutStrategy.layoutAxes(rightInnerRect, top, right, bottom);
                //inner top stage
                topInnerAxesLayoutStrategy.layoutAxes(left, top, right, topInnerRect);
                //inner bottom stage
                bottomInnerLayoutStrategy.layoutAxes(left, bottomInnerRect, right, bottom);

                // The returned size is the center area only, excluding padding and outer axes.
                return new Size(right - left, bottom - top);
            }
                finally {
                    // Clearing in finally keeps a strategy exception from leaving partial sizes in
                    // layoutState for the next pass.
                    layoutState.clear();
                }
        }

        return Size.Empty;
    }

    /**
     * Each slot starts with its default strategy, and every setter replaces one slot and returns
     * the builder for chaining. Each build call passes the builder's current instances, so two
     * managers built from the same builder share the same strategy objects.
     */
    public static final class Builder {
        private IAxisLayoutStrategy leftOuterAxesLayoutStrategy = new LeftAlignmentOuterAxisLayoutStrategy();
        private IAxisLayoutStrategy rightOuterAxesLayoutStrategy = new RightAlignmentOuterAxisLayoutStrategy();
        private IAxisLayoutStrategy topOuterAxesLayoutStrategy = new TopAlignmentOuterAxisLayoutStrategy();
        private IAxisLayoutStrategy bottomOuterAxesLayoutStrategy = new BottomAlignmentOuterAxisLayoutStrategy();
        private IAxisLayoutStrategy leftInnerAxesLayoutStrategy = new LeftAlignmentInnerAxisLayoutStrategy();
        private IAxisLayoutStrategy rightInnerAxesLayoutStrategy = new RightAlignmentInnerAxisLayoutStrategy();
        private IAxisLayoutStrategy topInnerAxesLayoutStrategy = new TopAlignmentInnerAxisLayoutStrategy();
        private IAxisLayoutStrategy bottomInnerLayoutStrategy = new BottomAlignmentInnerAxisLayoutStrategy();

        public DefaultLayoutManager build() {
            return new DefaultLayoutManager(
                    leftOuterAxesLayoutStrategy,
                    rightOuterAxesLayoutStrategy,
                    topOuterAxesLayoutStrategy,
                    bottomOuterAxesLayoutStrategy,
                    leftInnerAxesLayoutStrategy,
                    rightInnerAxesLayoutStrategy,
                    topInnerAxesLayoutStrategy,
                    bottomInnerLayoutStrategy
            );
        }

        /**
         * Only this slot changes; the others keep their defaults or earlier settings.
         */
        public Builder setLeftOuterAxesLayoutStrategy(IAxisLayoutStrategy leftOuterAxesLayoutStrategy) {
            this.leftOuterAxesLayoutStrategy = leftOuterAxesLayoutStrategy;
            return this;
        }

        public Builder setRightOuterAxesLayoutStrategy(IAxisLayoutStrategy rightOuterAxesLayoutStrategy) {
            this.rightOuterAxesLayoutStrategy = rightOuterAxesLayoutStrategy;
            return this;
        }

        public Builder setTopOuterAxesLayoutStrategy(IAxisLayoutStrategy topOuterAxesLayoutStrategy) {
            this.topOuterAxesLayoutStrategy = topOuterAxesLayoutStrategy;
            return this;
        }

        public Builder setBottomOuterAxesLayoutStrategy(IAxisLayoutStrategy bottomOuterAxesLayoutStrategy) {
            this.bottomOuterAxesLayoutStrategy = bottomOuterAxesLayoutStrategy;
            return this;
        }

        public Builder setLeftInnerAxesLayoutStrategy(IAxisLayoutStrategy leftInnerAxesLayoutStrategy) {
            this.leftInnerAxesLayoutStrategy = leftInnerAxesLayoutStrategy;
            return this;
        }

        public Builder setRightInnerAxesLayoutStrategy(IAxisLayoutStrategy rightInnerAxesLayoutStrategy) {
            this.rightInnerAxesLayoutStrategy = rightInnerAxesLayoutStrategy;
            return this;
        }

        public Builder setTopInnerAxesLayoutStrategy(IAxisLayoutStrategy topInnerAxesLayoutStrategy) {
            this.topInnerAxesLayoutStrategy = topInnerAxesLayoutStrategy;
            return this;
        }

        public Builder setBottomInnerLayoutStrategy(IAxisLayoutStrategy bottomInnerLayoutStrategy) {
            this.bottomInnerLayoutStrategy = bottomInnerLayoutStrategy;
            return this;
        }
    }
}
