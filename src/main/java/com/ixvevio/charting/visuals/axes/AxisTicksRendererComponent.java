/*
 * Draws an axis's major and minor tick marks as line segments. measure fixes each kind's length,
 * using 0 when there are no ticks of that kind or they are turned off, and reports the longer of
 * the two as the band's thickness. arrange, which relies on those lengths, reads the current tick
 * coordinates and line styles and turns each coordinate into one segment of four floats. onDraw
 * draws minor ticks first and major ticks second, so majors paint over minors. Four subclasses
 * choose the edge the segments start from.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.numerics.tickCoordinatesProviders.TickCoordinates;
import com.ixvevio.charting.numerics.tickProviders.AxisTicks;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.Style;

abstract class AxisTicksRendererComponent extends RendererComponent {

    private float minorTickLength;
    private float majorTickLength;
    private PenStyle majorTickStyle;
    private PenStyle minorTickStyle;

    /**
     * Device-space segments as x1, y1, x2, y2 per tick; rebuilt on every arrange.
     */
    private final FloatValues majorTicks = new FloatValues();
    private final FloatValues minorTicks = new FloatValues();

    public void measure(IAxis axis) {
        final AxisTicks axisTicks = axis.getTickProvider().getTicks();

        boolean drawMajorTicks = axisTicks.getMajorTicks().size() > 0 && axis.getDrawMajorTicks();
        boolean drawMinorTicks = axisTicks.getMinorTicks().size() > 0 && axis.getDrawMinorTicks();

        // A length of 0 still yields zero-length segments in arrange if coordinates exist; drawing
        // also depends on the pen style.
        minorTickLength = drawMinorTicks ? axis.getMinorTickLineLength() : 0;
        majorTickLength = drawMajorTicks ? axis.getMajorTickLineLength() : 0;

        final float tickLength = Math.max(minorTickLength, majorTickLength);

        internalMeasure(tickLength);
    }

    protected abstract void internalMeasure(float tickLength);

    public void arrange(int width, int height, IAxis axis) {
        majorTickStyle = axis.getMajorTickLineStyle();
        minorTickStyle = axis.getMinorTickLineStyle();

        final TickCoordinates tickCoordinates = axis.getTickCoordinatesProvider().getTickCoordinates();

        final FloatValues majorTicks = tickCoordinates.getMajorTickCoordinates();
        final FloatValues minorTicks = tickCoordinates.getMinorTickCoordinates();

        float axisOffset = axis.getAxisOffset();

        this.majorTicks.clear();
        this.minorTicks.clear();

        // The tick lengths used here are the ones computed by the most recent measure.
        updateTicks(this.majorTicks, majorTicks, majorTickLength, width, height, axisOffset);
        updateTicks(this.minorTicks, minorTicks, minorTickLength, width, height, axisOffset);
    }

    protected abstract void updateTicks(FloatValues ticks, FloatValues preliminaryTicks, float tickLength, int width, int height, float axisOffset);

    protected static void updateHorizontalTicks(final FloatValues resultTicks, final FloatValues preliminaryTicks, float tickTop, float tickBottom, float axisOffset) {
        int count = preliminaryTicks.size();
        resultTicks.setSize(count * 4);

        final float[] args = preliminaryTicks.getItemsArray();
        final float[] deviceTicks = resultTicks.getItemsArray();

        int iResult = 0;
        for (int i = 0; i < count; i++) {
            // For example, a tick coordinate of 50 with an axis offset of 10, a top of 0 and a
            // bottom of 8 gives the segment [40, 0, 40, 8].
            float x = args[i] - axisOffset;

            deviceTicks[iResult++] = x;
            deviceTicks[iResult++] = tickTop;
            deviceTicks[iResult++] = x;
            deviceTicks[iResult++] = tickBottom;
        }
    }

    protected static void updateVerticalTicks(final FloatValues resultTicks, final FloatValues preliminaryTicks, float tickLeft, float tickRight, float axisOffset) {
        int count = preliminaryTicks.size();
        resultTicks.setSize(count * 4);

        final float[] args = preliminaryTicks.getItemsArray();
        final float[] deviceTicks = resultTicks.getItemsArray();

        int iResult = 0;
        for (int i = 0; i < count; i++) {
            float y = args[i] - axisOffset;

            deviceTicks[iResult++] = tickLeft;
            deviceTicks[iResult++] = y;
            deviceTicks[iResult++] = tickRight;
            deviceTicks[iResult++] = y;
        }
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        drawLines(renderContext, assetManager, minorTicks, minorTickStyle);
        drawLines(renderContext, assetManager, majorTicks, majorTickStyle);
    }

    private static void drawLines(final IRenderContext2D renderContext, final IAssetManager2D assetManager, final FloatValues ticks, final PenStyle penStyle) {
        if(!hasVisibleLines(ticks, penStyle)) {
            return;
        }

        // The count passed is the number of floats, four per segment.
        renderContext.drawLines(ticks.getItemsArray(), 0, ticks.size(), assetManager.createPen(penStyle));
    }

    private static boolean hasVisibleLines(final FloatValues ticks, final Style penStyle) {
        // Skips drawing when there are no segments or the style is marked invisible.
        return ticks.size() > 0 && penStyle.isVisible();
    }

    @Override
    public void dispose() {
        majorTicks.disposeItems();
        minorTicks.disposeItems();

        majorTickStyle = null;
        minorTickStyle = null;
    }

    public static class TopAlignedAxisTicksRendererComponent extends AxisTicksRendererComponent {

        @Override
        protected void internalMeasure(float tickLength) {
            setMeasuredDimensions(0, (int) tickLength);
        }

        @Override
        protected void updateTicks(FloatValues ticks, FloatValues preliminaryTicks, float tickLength, int width, int height, float axisOffset) {
            // Segments run downward from the top edge by the tick length.
            updateHorizontalTicks(ticks, preliminaryTicks, 0, tickLength, axisOffset);
        }
    }

    public static class BottomAlignedAxisTicksRendererComponent extends AxisTicksRendererComponent {

        @Override
        protected void internalMeasure(float tickLength) {
            setMeasuredDimensions(0, (int) tickLength);
        }

        @Override
        protected void updateTicks(FloatValues ticks, FloatValues preliminaryTicks, float tickLength, int width, int height, float axisOffset) {
            // Segments run upward from the bottom edge; for a height of 20 and a length of 6, from
            // y=20 to y=14.
            updateHorizontalTicks(ticks, preliminaryTicks, height, height - tickLength, axisOffset);
        }
    }

    public static class LeftAlignedAxisTicksRendererComponent extends AxisTicksRendererComponent {

        @Override
        protected void internalMeasure(float tickLength) {
            setMeasuredDimensions((int) tickLength, 0);
        }

        @Override
        protected void updateTicks(FloatValues ticks, FloatValues preliminaryTicks, float tickLength, int width, int height, float axisOffset) {
            // Segments run rightward from the left edge by the tick length.
            updateVerticalTicks(ticks, preliminaryTicks, 0, tickLength, axisOffset);
        }
    }

    public static class RightAlignedAxisTicksRendererComponent extends AxisTicksRendererComponent {

        @Override
        protected void internalMeasure(float tickLength) {
            setMeasuredDimensions((int) tickLength, 0);
        }

        @Override
        protected void updateTicks(FloatValues ticks, FloatValues preliminaryTicks, float tickLength, int width, int height, float axisOffset) {
            // Segments run leftward from the right edge; for a width of 30 and a length of 6, from
            // x=30 to x=24.
            updateVerticalTicks(ticks, preliminaryTicks, width, width - tickLength, axisOffset);
        }
    }
}
