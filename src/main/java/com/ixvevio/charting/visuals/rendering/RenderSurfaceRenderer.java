/*
 * Draws one chart frame per onDraw call. It checks the surface setup, then auto-ranges, validates
 * and lays out the axes while data series and axis parameters are read-locked, updates axes,
 * series and annotations, and draws background, series area and axis overlays, notifying the
 * surface at each layer. Problems go into the per-frame RenderPassState as errors or warnings, and
 * exceptions are logged instead of thrown. onSurfaceAttached sets supportsTransparency and
 * backgroundCache, which decide whether a background is drawn and whether below-chart annotations
 * are reported; the scratch buffers are reused and emptied each frame.
 */
package com.ixvevio.charting.visuals.rendering;

import android.graphics.Rect;

import com.ixvevio.charting.layoutManagers.ILayoutManager;
import com.ixvevio.charting.model.AnnotationCollection;
import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.model.RenderableSeriesCollection;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.viewportManagers.IViewportManager;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.common.Predicate;
import com.ixvevio.core.common.Size;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.IRenderSurface;
import com.ixvevio.drawing.common.IRenderSurfaceRenderer;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.RegionRenderContextWrapper;

import java.util.ArrayList;
import java.util.List;

public final class RenderSurfaceRenderer implements IRenderSurfaceRenderer {

    /**
     * Matches axes with no valid visible range and auto-ranging set to Never, which auto-range
     * cannot fix; any match makes validateRenderData fail.
     */
    private static final Predicate<IAxis> unrangedAxisFilter = new Predicate<IAxis>() {

        @Override
        public boolean select(IAxis item) {
            return isUnranged(item);
        }

        public boolean isUnranged(IAxis axis) {
            return !axis.hasValidVisibleRange() && axis.getAutoRange() == AutoRange.Never;
        }
    };

    /**
     * Used with ListUtil.all so that a warning is added when at least one series lacks a data
     * series.
     */
    private static final Predicate<IRenderableSeries> dataSeriesFilter = new Predicate<IRenderableSeries>() {

        @Override
        public boolean select(IRenderableSeries item) {
            return hasDataSeries(item);
        }

        public boolean hasDataSeries(IRenderableSeries series) {
            return series.hasDataSeries();
        }
    };

    private final IIxveVioSurface surface;

    /**
     * Copied from the attached render surface and handed to each frame's RenderPassState; it stays
     * false until a surface is attached.
     */
    private boolean supportsTransparency;
    /**
     * Present only while an opaque render surface is attached; otherwise null and no background is
     * drawn.
     */
    private BackgroundCache backgroundCache;

    /**
     * Four line segments of two (x, y) points each, filled in for the area border.
     */
    private final float[] borderPoints = new float[16];
    private final RegionRenderContextWrapper regionContext = new RegionRenderContextWrapper();

    /**
     * Collects operations from the axes during drawRenderOperations; drawn and disposed after each
     * use.
     */
    private final RenderOperationLayers renderLayers = new RenderOperationLayers();
    /**
     * Scratch list of selected series, emptied after every drawSeries call.
     */
    private final ArrayList<IRenderableSeries> selectedSeries = new ArrayList<>();

    public RenderSurfaceRenderer(final IIxveVioSurface surface) {
        this.surface = surface;
    }

    @Override
    public void onDraw(final IRenderContext2D context, final IAssetManager2D assetManager) {
        // A fresh state per frame, closed when the frame ends; an exception ends the frame and is
        // logged rather than leaving onDraw.
        try (final RenderPassState state = new RenderPassState(supportsTransparency)) {
            renderPass(context, assetManager, state);
        } catch (final Exception e) {
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    /**
     * Draws nothing if the surface setup is invalid, and draws only after layout and update
     * succeed. The suspender returned by suspendUpdates is closed when the block exits, also on
     * exception, and exceptions here are logged inside the outer try.
     */
    void renderPass(final IRenderContext2D context, final IAssetManager2D assetManager, final RenderPassState state) {
        if (validateSurface(surface, state)) {
            try (final IUpdateSuspender ignored = surface.suspendUpdates()) {
                if (performLayoutAndUpdate(surface, state, context.getViewportWidth(), context.getViewportHeight())) {
                    updateComponents(assetManager, state);
                    drawContent(context, assetManager);
                }
            } catch (final Exception e) {
                IxveVioDebugLogger.instance().handleException(e);
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so exactly one error is recorded;
     * e.g. a null render surface with empty axes reports only the render-surface error.
     */
    private static boolean validateSurface(final IIxveVioSurface surface, final RenderPassState state) {
        final IRenderSurface renderSurface = surface.getRenderSurface();
        final AxisCollection xAxes = surface.getXAxes();
        final AxisCollection yAxes = surface.getYAxes();
        final IViewportManager viewportManager = surface.getViewportManager();
        final ILayoutManager layoutManager = surface.getLayoutManager();

        if (renderSurface == null) {
            state.addError("IxveVioSurface.RenderSurface is null. Please ensure either the default RenderSurface is set, or a custom one has been assigned to IxveVioSurface.RenderSurface");
            return false;
        }

        if (xAxes == null || yAxes == null) {
            state.addError("IxveVioSurface.XAxes or IxveVioSurface.YAxes property is null. Please ensure that the IxveVioSurface.XAxes and IxveVioSurface.YAxes properties have been set, e.g. check for binding errors if using MVVM");
            return false;
        }
        if (xAxes.isEmpty()) {
            state.addError("IxveVioSurface has no XAxes. Please ensure IxveVioSurface.XAxis is set, or IxveVioSurface.XAxes has at least one axis");
            return false;
        }
        if (yAxes.isEmpty()) {
            state.addError("IxveVioSurface has no YAxes. Please ensure IxveVioSurface.YAxis is set, or IxveVioSurface.YAxes has at least one axis");
            return false;
        }
        if (viewportManager == null) {
            state.addError("IxveVioSurface.ViewportManager is null. Please ensure either the default ViewportManager is set, or a custom one has been assigned to IxveVioSurface.ViewportManager");
            return false;
        }
        if (layoutManager == null) {
            state.addError("IxveVioSurface.LayoutManager is null. Please ensure either the default LayoutManager is set, or a custom one has been assigned to IxveVioSurface.LayoutManager");
            return false;
        }

        return true;
    }

    /**
     * Returns true only when every step passed. Series data read locks cover auto-range,
     * validation and layout; axis parameter locks are added only after layout, and
     * try-with-resources releases them first, before the series locks.
     */
    static boolean performLayoutAndUpdate(final IIxveVioSurface surface, final RenderPassState state, final int viewportWidth, final int viewportHeight) throws Exception {
        final RenderableSeriesCollection renderableSeries = surface.getRenderableSeries();
        final AxisCollection xAxes = surface.getXAxes();
        final AxisCollection yAxes = surface.getYAxes();
        final IViewportManager viewportManager = surface.getViewportManager();
        final ILayoutManager layoutManager = surface.getLayoutManager();
        final AnnotationCollection annotations = surface.getAnnotations();

        boolean result = false;

        try (final SeriesReadLocks seriesLocks = new SeriesReadLocks(renderableSeries)) {
            // Runs before validation so that axes able to auto-range already have a range when
            // unranged axes are checked.
            performAutoRange(xAxes, yAxes, viewportManager);

            if (validateRenderData(renderableSeries, xAxes, yAxes, state)) {
                updateAxes(xAxes, yAxes, viewportManager);
                // The size returned by the layout manager is checked next and, if valid, stored in
                // the state.
                final Size viewport = layoutManager.onLayoutChart(viewportWidth, viewportHeight);

                if (validateViewportSize(viewport, state)) {
                    try (final AxisReadLocks axesLocks = new AxisReadLocks(xAxes, yAxes)) {
                        // Stored before the axis, series and annotation updates that all receive
                        // this state.
                        state.setViewportSize(viewport);
                        updateAxesCore(xAxes, state);
                        updateAxesCore(yAxes, state);
                        updateRenderableSeries(renderableSeries, xAxes, yAxes, state);
                        updateAnnotations(annotations, xAxes, yAxes, state);
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    /**
     * One auto-range attempt per axis, all X axes before all Y axes.
     */
    private static void performAutoRange(final AxisCollection xAxes, final AxisCollection yAxes, final IViewportManager viewportManager) {
        for (int i = 0, size = xAxes.size(); i < size; i++) {
            viewportManager.tryPerformAutoRange(xAxes.get(i));
        }
        for (int i = 0, size = yAxes.size(); i < size; i++) {
            viewportManager.tryPerformAutoRange(yAxes.get(i));
        }
    }

    /**
     * Only unranged axes make this fail; series problems are warnings. An empty or null collection
     * gives both warnings, while two series with one lacking a data series gives only the second
     * warning.
     */
    private static boolean validateRenderData(final RenderableSeriesCollection renderableSeries, final AxisCollection xAxes, final AxisCollection yAxes, final RenderPassState state) {
        final boolean markAsUnranged = ListUtil.any(xAxes, unrangedAxisFilter) || ListUtil.any(yAxes, unrangedAxisFilter);
        final boolean shouldWarnAboutEmptyRS = ListUtil.isNullOrEmpty(renderableSeries);
        final boolean shouldWarnAboutNoDataSeries = shouldWarnAboutEmptyRS || !ListUtil.all(renderableSeries, dataSeriesFilter);

        if (markAsUnranged) {
            state.addError("VisibleRange on one or more X or Y Axes is null, zero or undefined.");
        }

        if (shouldWarnAboutEmptyRS) {
            state.addWarning("IxveVioSurface.RenderableSeries collection is null or empty. Please ensure that you have set some RenderableSeries with RenderableSeries.DataSeries assigned, or you have set Axis.VisibleRange for all axes in order to view a blank chart.");
        }

        if (shouldWarnAboutNoDataSeries) {
            state.addWarning("None of the IxveVioSurface.RenderableSeries has a DataSeries assigned");
        }

        // The render stops here when any axis is unranged.
        return !markAsUnranged;
    }

    /**
     * Both sides must be at least 2 pixels: 1 by 300 records an error and fails, 2 by 2 passes.
     */
    private static boolean validateViewportSize(final Size viewport, final RenderPassState state) {
        final boolean valid = viewport.width >= 2 && viewport.height >= 2;

        if (!valid) {
            state.addError("IxveVioSurface Viewport Size is not valid (e.g. 0 sized)");
        }

        return valid;
    }

    /**
     * Runs after validation and before layout, X axes first, then Y axes.
     */
    private static void updateAxes(final AxisCollection xAxes, final AxisCollection yAxes, final IViewportManager viewportManager) {
        for (int i = 0, size = xAxes.size(); i < size; i++) {
            final IAxis axis = xAxes.get(i);
            viewportManager.updateXAxis(axis);
        }

        for (int i = 0, size = yAxes.size(); i < size; i++) {
            final IAxis axis = yAxes.get(i);
            viewportManager.updateYAxis(axis);
        }
    }

    private static void updateAxesCore(final AxisCollection axes, final RenderPassState state) {
        for (int i = 0, size = axes.size(); i < size; i++) {
            final IAxis axis = axes.get(i);
            axis.updateCore(state);
        }
    }

    /**
     * Series whose axis ids do not resolve are skipped with one warning per missing axis, two when
     * both are missing; a null id is printed as the text null. Later series are still updated.
     */
    private static void updateRenderableSeries(final RenderableSeriesCollection series, final AxisCollection xAxes, final AxisCollection yAxes, final RenderPassState state) {
        for (int i = 0, size = series.size(); i < size; i++) {
            final IRenderableSeries renderableSeries = series.get(i);
            final String xAxisId = renderableSeries.getXAxisId();
            final String yAxisId = renderableSeries.getYAxisId();
            final IAxis xAxis = xAxes.getAxisById(xAxisId);
            final IAxis yAxis = yAxes.getAxisById(yAxisId);

            if (xAxis != null && yAxis != null) {
                renderableSeries.updateRenderPassData(xAxis, yAxis, state);
            } else {
                if (xAxis == null)
                    state.addWarning(String.format("Could not draw a renderable series of type %s. XAxis with Id == %s doesn't exist. Please ensure that the XAxisId property is set to a valid value.", renderableSeries.getClass().getSimpleName(), xAxisId != null ? xAxisId : "null"));
                if (yAxis == null)
                    state.addWarning(String.format("Could not draw a renderable series of type %s. YAxis with Id == %s doesn't exist. Please ensure that the YAxisId property is set to a valid value.", renderableSeries.getClass().getSimpleName(), yAxisId != null ? yAxisId : "null"));
            }
        }
    }

    /**
     * Axis lookup and warnings work as for series, but the below-chart check covers every
     * annotation, including ones skipped for a missing axis.
     */
    private static void updateAnnotations(final AnnotationCollection annotations, final AxisCollection xAxes, final AxisCollection yAxes, final RenderPassState state) {
        boolean hasBelowChartAnnotations = false;
        for (int i = 0; i < annotations.size(); i++) {
            final IAnnotation annotation = annotations.get(i);
            final String xAxisId = annotation.getXAxisId();
            final String yAxisId = annotation.getYAxisId();
            final IAxis xAxis = xAxes.getAxisById(xAxisId);
            final IAxis yAxis = yAxes.getAxisById(yAxisId);

            if (xAxis != null && yAxis != null) {
                annotation.update(xAxis, yAxis);
            } else {
                if (xAxis == null)
                    state.addWarning(String.format("Could not draw an annotation of type %s. XAxis with Id == %s doesn't exist. Please ensure that the XAxisId property is set to a valid value.", annotation.getClass().getSimpleName(), xAxisId != null ? xAxisId : "null"));
                if (yAxis == null)
                    state.addWarning(String.format("Could not draw an annotation of type %s. YAxis with Id == %s doesn't exist. Please ensure that the YAxisId property is set to a valid value.", annotation.getClass().getSimpleName(), yAxisId != null ? yAxisId : "null"));
            }

            hasBelowChartAnnotations |= annotation.getAnnotationSurface() == AnnotationSurfaceEnum.BelowChart;
        }

        // Reported as an error only when the attached render surface lacks transparency support.
        if (hasBelowChartAnnotations && !state.supportsTransparency)
            state.addError("One of the annotations uses AnnotationSurfaceEnum.BelowChart which is not supported by RenderSurfaceGL. To fix this please try to use AnnotationSurfaceEnum.AboveChart for all annotations or switch to RenderSurface or GLTextureView by calling setRenderSurface() on chart instance");
    }

    /**
     * Runs only after layout and update succeeded: X axes, then Y axes, then series, each given
     * the asset manager and this frame's state.
     */
    private void updateComponents(final IAssetManager2D assetManager, final RenderPassState state) throws Exception {
        updateList(surface.getXAxes(), assetManager, state);
        updateList(surface.getYAxes(), assetManager, state);
        updateList(surface.getRenderableSeries(), assetManager, state);
    }

    private static <T extends IUpdatable> void updateList(final List<T> list, final IAssetManager2D assetManager, final RenderPassState state) {
        for (int i = 0, size = list.size(); i < size; i++) {
            list.get(i).update(assetManager, state);
        }
    }

    /**
     * Each layer notification is raised before that layer is drawn, in the order 0, 1, 2, then 3
     * once everything is drawn.
     */
    private void drawContent(final IRenderContext2D context, final IAssetManager2D assetManager) {
        surface.onIxveVioRendered(context, assetManager, IxveVioSurfaceRenderLayers.BACKGROUND);

        drawBackground(context, assetManager);

        surface.onIxveVioRendered(context, assetManager, IxveVioSurfaceRenderLayers.RENDERABLE_SERIES);

        drawRenderableSeriesArea(context, assetManager);

        surface.onIxveVioRendered(context, assetManager, IxveVioSurfaceRenderLayers.AXES);

        drawAxisOverlays(context, assetManager);

        surface.onIxveVioRendered(context, assetManager, IxveVioSurfaceRenderLayers.CHART);
    }

    /**
     * Draws only when a cache exists, i.e. an opaque render surface is attached.
     */
    private void drawBackground(final IRenderContext2D context, final IAssetManager2D assetManager) {
        if (backgroundCache != null) {
            backgroundCache.draw(context, assetManager);
        }
    }

    /**
     * Drawing between begin and end goes through the region wrapper bound to the series area's
     * layout rect.
     */
    private void drawRenderableSeriesArea(final IRenderContext2D context, final IAssetManager2D assetManager) {
        final Rect areaRect = surface.getRenderableSeriesArea().getLayoutRect();

        regionContext.onBeginDrawing(context, areaRect, true);

        drawAreaFillAndBorder(regionContext, assetManager);

        regionContext.onEndDrawing();
    }

    /**
     * Coordinates start at 0, 0 because the context is the region wrapper. The fill goes first,
     * then axis render operations, then series, and the border last so it sits on top.
     */
    private void drawAreaFillAndBorder(final IRenderContext2D context, final IAssetManager2D assetManager) {
        final int areaWidth = context.getViewportWidth();
        final int areaHeight = context.getViewportHeight();
        final BrushStyle areaFillStyle = surface.getRenderableSeriesAreaFillStyle();

        if (areaFillStyle != null && areaFillStyle.isVisible()) {
            context.fillRect(0, 0, areaWidth, areaHeight, assetManager.createBrush(areaFillStyle));
        }

        drawRenderOperations(context, assetManager);
        drawSeries(context, assetManager);

        final PenStyle areaBorderStyle = surface.getRenderableSeriesAreaBorderStyle();

        if (areaBorderStyle != null && areaBorderStyle.isVisible()) {
            final IPen2D borderPen = assetManager.createPen(areaBorderStyle);
            // With thickness 2 on a 100 by 50 area the inset is 1, giving top y 1, bottom y 49,
            // left x 1 and right x 99.
            final float halfOfStrokeThickness = borderPen.getThickness() / 2;

            // top, bottom, left and right border lines, inset by half of the stroke thickness

            borderPoints[0] = 0;
            borderPoints[1] = halfOfStrokeThickness;
            borderPoints[2] = areaWidth;
            borderPoints[3] = halfOfStrokeThickness;

            borderPoints[4] = 0;
            borderPoints[5] = areaHeight - halfOfStrokeThickness;
            borderPoints[6] = areaWidth;
            borderPoints[7] = areaHeight - halfOfStrokeThickness;

            borderPoints[8] = halfOfStrokeThickness;
            borderPoints[9] = halfOfStrokeThickness;
            borderPoints[10] = halfOfStrokeThickness;
            borderPoints[11] = areaHeight - halfOfStrokeThickness;

            borderPoints[12] = areaWidth - halfOfStrokeThickness;
            borderPoints[13] = halfOfStrokeThickness;
            borderPoints[14] = areaWidth - halfOfStrokeThickness;
            borderPoints[15] = areaHeight - halfOfStrokeThickness;

            // All 16 values are passed, so the four segments are drawn with one pen in a single
            // call.
            context.drawLines(borderPoints, 0, borderPoints.length, borderPen);
        }
    }

    /**
     * Axes only add operations to renderLayers here; the finally block draws what was collected
     * and disposes it, even if an axis throws partway.
     */
    private void drawRenderOperations(final IRenderContext2D context, final IAssetManager2D assetManager) {
        try {
            final AxisCollection xAxes = surface.getXAxes();
            for (int i = 0, size = xAxes.size(); i < size; i++) {
                xAxes.get(i).onDraw(context, assetManager, renderLayers);
            }

            final AxisCollection yAxes = surface.getYAxes();
            for (int i = 0, size = yAxes.size(); i < size; i++) {
                yAxes.get(i).onDraw(context, assetManager, renderLayers);
            }

        } finally {
            renderLayers.onDraw(context, assetManager);
            renderLayers.dispose();
        }
    }

    /**
     * Null entries are skipped, and nothing is drawn for a null or empty collection.
     */
    private void drawSeries(final IRenderContext2D context, final IAssetManager2D assetManager) {
        final RenderableSeriesCollection series = surface.getRenderableSeries();
        if (ListUtil.isNullOrEmpty((series))) {
            return;
        }

        try {
            for (int i = 0, size = series.size(); i < size; i++) {
                final IRenderableSeries renderableSeries = series.get(i);
                if (renderableSeries != null) {
                    if (renderableSeries.getIsSelected()) {
                        // Deferred, so selected series are drawn after all unselected ones, in
                        // collection order.
                        selectedSeries.add(renderableSeries);
                    } else {
                        renderableSeries.onDraw(context, assetManager);
                    }
                }
            }

            //draw selected series in the end
            for (int i = 0, size = selectedSeries.size(); i < size; i++) {
                selectedSeries.get(i).onDraw(context, assetManager);
            }
        } finally {
            // Cleared even on exception, so no series carries over to the next frame.
            selectedSeries.clear();
        }
    }

    /**
     * Uses the axis onDraw overload without render layers, outside the series area region, after
     * the series are drawn.
     */
    private void drawAxisOverlays(final IRenderContext2D context, final IAssetManager2D assetManager) {
        drawAxisList(context, assetManager, surface.getXAxes());
        drawAxisList(context, assetManager, surface.getYAxes());
    }

    private static void drawAxisList(final IRenderContext2D context, final IAssetManager2D assetManager, final AxisCollection axes) {
        for (int i = 0, size = axes.size(); i < size; i++) {
            axes.get(i).onDraw(context, assetManager);
        }
    }

    /**
     * A transparent surface gets no cache; an opaque one gets a new cache on each attach.
     */
    @Override
    public void onSurfaceAttached(final IRenderSurface renderSurface) {
        supportsTransparency = renderSurface.supportsTransparency();
        backgroundCache = supportsTransparency ? null : new BackgroundCache(surface);
    }

    /**
     * Only the cache is dropped; supportsTransparency keeps its last value until the next attach.
     */
    @Override
    public void onSurfaceDetached(final IRenderSurface renderSurface) {
        if (backgroundCache != null) {
            backgroundCache.dispose();
            backgroundCache = null;
        }
    }

    /**
     * Only invalidates; the next onDraw lays out again from the new viewport size.
     */
    @Override
    public void onSurfaceSizeChanged(final int newWidth, final int newHeight, final int oldWidth, final int oldHeight) {
        surface.invalidateElement();
    }

    /**
     * Takes the parameter read lock of every non-null X axis, then every Y axis. close releases
     * them in the same order and empties the list, so an instance is for one use.
     */
    private static class AxisReadLocks implements AutoCloseable {
        private final ArrayList<IReadWriteLock> locks;

        private AxisReadLocks(final AxisCollection xAxes, final AxisCollection yAxes) {
            final int xAxesSize = xAxes.size();
            final int yAxesSize = yAxes.size();

            locks = new ArrayList<>(xAxesSize + yAxesSize);

            for (int i = 0; i < xAxesSize; i++) {
                final IAxis axis = xAxes.get(i);
                if (axis != null) {
                    final IReadWriteLock lock = axis.getAxisParamsLock();
                    locks.add(lock);
                    lock.readLock();
                }
            }

            for (int i = 0; i < yAxesSize; i++) {
                final IAxis axis = yAxes.get(i);
                if (axis != null) {
                    final IReadWriteLock lock = axis.getAxisParamsLock();
                    locks.add(lock);
                    lock.readLock();
                }
            }
        }

        @Override
        public void close() throws Exception {
            for (int i = 0, size = locks.size(); i < size; i++) {
                locks.get(i).readUnlock();
            }
            locks.clear();
        }
    }

    /**
     * Read-locks the data series of each non-null series that has one; series without data are
     * left unlocked. close releases every lock taken, in acquisition order.
     */
    private static class SeriesReadLocks implements AutoCloseable {
        private final ArrayList<IReadWriteLock> locks;

        public SeriesReadLocks(final RenderableSeriesCollection renderableSeries) {
            final int renderableSeriesSize = renderableSeries.size();

            locks = new ArrayList<>(renderableSeriesSize);

            for (int i = 0; i < renderableSeriesSize; i++) {
                final IRenderableSeries series = renderableSeries.get(i);
                if (series != null && series.hasDataSeries()) {
                    final IReadWriteLock lock = series.getDataSeriesLock();
                    locks.add(lock);
                    lock.readLock();
                }
            }
        }

        @Override
        public void close() throws Exception {
            for (int i = 0, size = locks.size(); i < size; i++) {
                locks.get(i).readUnlock();
            }
            locks.clear();
        }
    }
}
