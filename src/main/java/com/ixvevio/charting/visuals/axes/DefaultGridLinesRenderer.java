package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.numerics.AxisProviderBase;
import com.ixvevio.charting.numerics.tickCoordinatesProviders.TickCoordinates;
import com.ixvevio.charting.visuals.rendering.RenderOperationLayers;
import com.ixvevio.core.common.Action2;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;

/**
 * Draws grid lines across the series area at the ticks of an axis and fills every other band
 * between major ticks.
 */
public class DefaultGridLinesRenderer extends AxisProviderBase<IAxis> implements IAxisGridLinesRenderer {
    private final FloatValues majorLines = new FloatValues();
    private final FloatValues minorLines = new FloatValues();
    private final FloatValues bands = new FloatValues();

    /**
     * The actions are created once and enqueued by reference on each draw. They read the styles
     * when they run.
     */
    private final Action2<IRenderContext2D, IAssetManager2D> drawMajorLines = new Action2<IRenderContext2D, IAssetManager2D>() {
        @Override
        public void execute(IRenderContext2D renderContext, IAssetManager2D assetManager) {
            drawLines(renderContext, assetManager, majorLines, axis.getMajorGridLineStyle());
        }
    };
    private final Action2<IRenderContext2D, IAssetManager2D> drawMinorLines = new Action2<IRenderContext2D, IAssetManager2D>() {
        @Override
        public void execute(IRenderContext2D renderContext, IAssetManager2D assetManager) {
            drawLines(renderContext, assetManager, minorLines, axis.getMinorGridLineStyle());
        }
    };
    private final Action2<IRenderContext2D, IAssetManager2D> drawBands = new Action2<IRenderContext2D, IAssetManager2D>() {
        @Override
        public void execute(IRenderContext2D renderContext, IAssetManager2D assetManager) {
            final BrushStyle style = axis.getAxisBandsStyle();
            if (style != null && style.isVisible() && bands.size() > 0) {
                renderContext.fillRects(bands.getItemsArray(), 0, bands.size(), assetManager.createBrush(style));
            }
        }
    };

    public DefaultGridLinesRenderer() {
        super(IAxis.class);
    }

    @Override
    public void onRenderSurfaceChanged() {
        // pens and brushes are created from the asset manager of each pass, so nothing is kept
    }

    @Override
    public void onLayout(IAssetManager2D assetManager, float width, float height) {
        final TickCoordinates tickCoordinates = axis.getTickCoordinatesProvider().getTickCoordinates();
        final boolean isHorizontal = axis.isHorizontalAxis();

        updateLines(majorLines, tickCoordinates.getMajorTickCoordinates(), isHorizontal, width, height);
        updateLines(minorLines, tickCoordinates.getMinorTickCoordinates(), isHorizontal, width, height);

        bands.clear();
        final FloatValues majors = tickCoordinates.getMajorTickCoordinates();
        // Bands fill pairs of major ticks. Starting at 0 gives (0,1), (2,3)…, and starting at 1
        // gives (1,2), (3,4)…. With five ticks and start 0, tick 4 has no partner and gets no
        // band.
        final int start = axis.getTickProvider().getTicks().isFirstMajorTickEven() ? 0 : 1;
        for (int i = start; i + 1 < majors.size(); i += 2) {
            final float from = majors.get(i);
            final float to = majors.get(i + 1);
            if (isHorizontal) {
                addRect(bands, from, 0, to, height);
            } else {
                addRect(bands, 0, from, width, to);
            }
        }
    }

    /**
     * A horizontal axis gives vertical lines spanning the full height at each coordinate; a
     * vertical axis gives horizontal lines spanning the full width.
     */
    private static void updateLines(FloatValues lines, FloatValues coordinates, boolean isHorizontal, float width, float height) {
        lines.clear();
        for (int i = 0, size = coordinates.size(); i < size; i++) {
            final float coordinate = coordinates.get(i);
            if (isHorizontal) {
                addRect(lines, coordinate, 0, coordinate, height);
            } else {
                addRect(lines, 0, coordinate, width, coordinate);
            }
        }
    }

    /**
     * Lines and bands share this four-float layout: x1, y1, x2, y2.
     */
    private static void addRect(FloatValues values, float x1, float y1, float x2, float y2) {
        values.add(x1);
        values.add(y1);
        values.add(x2);
        values.add(y2);
    }

    private static void drawLines(IRenderContext2D renderContext, IAssetManager2D assetManager, FloatValues lines, PenStyle style) {
        if (style != null && style.isVisible() && lines.size() > 0) {
            renderContext.drawLines(lines.getItemsArray(), 0, lines.size(), assetManager.createPen(style));
        }
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, RenderOperationLayers renderOperationLayers) {
        // This only queues the actions. The lines and bands drawn are the ones computed by the
        // last onLayout.
        if (axis.getDrawMajorBands()) {
            renderOperationLayers.get(RenderOperationLayers.AXIS_BANDS).enqueue(drawBands);
        }
        if (axis.getDrawMinorGridLines()) {
            renderOperationLayers.get(RenderOperationLayers.AXIS_MINOR_GRID_LINES).enqueue(drawMinorLines);
        }
        if (axis.getDrawMajorGridLines()) {
            renderOperationLayers.get(RenderOperationLayers.AXIS_MAJOR_GRID_LINES).enqueue(drawMajorLines);
        }
    }
}
