/*
 * Draws one 3D chart frame for an IIxveVioSurface3D. drawFrame builds a per-frame
 * RenderPassState3D from the viewport, and the pass stops with a recorded error if the viewport is
 * under 2x2 or any axis is missing. Otherwise, with surface updates suspended, it read-locks the
 * series data, auto-ranges and updates the axes through the viewport manager and validates ranges
 * and series. It then read-locks the axis parameters while the axes recompute and each series
 * prepares render data. Finally it updates the camera, axes and series, draws the viewport and
 * notifies the surface. Exceptions go to the debug logger instead of propagating to the caller.
 */
package com.ixvevio.charting3d.visuals.rendering;

import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting3d.model.RenderableSeries3DCollection;
import com.ixvevio.charting3d.viewportManagers.IViewportManager3D;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3D;
import com.ixvevio.charting3d.visuals.axes.AxisSideClipping;
import com.ixvevio.charting3d.visuals.axes.IAxis3D;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.ArrayList;
import java.util.List;

public final class IxveVio3DRenderer implements IRenderSurface3DRenderer {
    /**
     * Supplies the axes, series, camera and viewport manager, all of which are read afresh on each
     * frame.
     */
    private final IIxveVioSurface3D surface;

    public IxveVio3DRenderer(IIxveVioSurface3D surface) {
        this.surface = surface;
    }

    @Override
    public void drawFrame(IViewport3D viewport) {
        // try-with-resources closes the per-frame state after rendering, including when rendering
        // throws.
        try(RenderPassState3D renderPassState = new RenderPassState3D(viewport.getViewportWidth(), viewport.getViewportHeight(), viewport.isVertexTexturesSupported())) {
            renderFrame(renderPassState, viewport);
        } catch (Exception e) {
            // Catches failures from creating or closing the state; renderFrame catches its own
            // failures.
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    private void renderFrame(RenderPassState3D renderPassState3D, IViewport3D viewport) {
        // Checked before any lock is taken; a failed check records its error on the state and
        // nothing is drawn.
        boolean validRenderState = validateRenderState(surface, viewport, renderPassState3D);
        if (!validRenderState) return;

        // Surface updates stay suspended until the suspender closes at the end of this block,
        // including when an exception is thrown.
        try (IUpdateSuspender ignored = surface.suspendUpdates()){
            boolean renderSuccessful = renderSurface(surface, renderPassState3D);
            if (renderSuccessful)
            {
                // Runs after renderSurface, so the camera, axes and series work from the freshly
                // ranged axes and the prepared render pass data, and before viewport.drawFrame
                // draws the result.
                updateScene(surface, renderPassState3D);
                viewport.drawFrame(renderPassState3D);
                surface.onChartRendered();
            }
        } catch (Exception e) {
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    private static boolean validateRenderState(final IIxveVioSurface3D surface, final IViewport3D viewport, final RenderPassState3D renderPassState) {
        // Each dimension must be at least 2; for example, a 1x600 viewport fails here.
        boolean viewportSizeOK = viewport.getViewportWidth() >= 2 && viewport.getViewportHeight() >= 2;
        if (!viewportSizeOK)
        {
            renderPassState.addError(RendererErrorCodes.VIEWPORT_SIZE_IS_NOT_VALID);
            return false;
        }
        // Axes are checked in X, Y, Z order, and only the first missing axis is reported.
        if (surface.getXAxis() == null)
        {
            renderPassState.addError(RendererErrorCodes.X_AXIS_IS_NULL);
            return false;
        }
        if (surface.getYAxis() == null)
        {
            renderPassState.addError(RendererErrorCodes.Y_AXIS_IS_NULL);
            return false;
        }
        if (surface.getZAxis() == null)
        {
            renderPassState.addError(RendererErrorCodes.Z_AXIS_IS_NULL);
            return false;
        }
        return true;
    }

    /**
     * Locks are taken data series first and axis parameters second, and try-with-resources
     * releases them in reverse order.
     */
    private static boolean renderSurface(final IIxveVioSurface3D surface, final RenderPassState3D renderPassState) throws Exception {
        final IAxis3D xAxis = surface.getXAxis();
        final IAxis3D yAxis = surface.getYAxis();
        final IAxis3D zAxis = surface.getZAxis();
        final RenderableSeries3DCollection renderableSeries = surface.getRenderableSeries();
        final IViewportManager3D viewportManager = surface.getViewportManager();

        try (DataSeriesLocks ignored = new DataSeriesLocks(renderableSeries))
        {
            // Auto-ranging and axis updates run while the data-series read locks are held.
            autoRangeAndUpdateAxes(xAxis, yAxis, zAxis, viewportManager);
            boolean validateResult = validateAxesAndSeries(xAxis, yAxis, zAxis, renderableSeries, renderPassState);
            // Invalid ranges end the work here, skipping axis updateCore and series render data;
            // the error stays recorded on the state.
            if (!validateResult) return true;
            try (AxisLocks ignored2 = new AxisLocks(xAxis, yAxis, zAxis))
            {
                xAxis.updateCore();
                yAxis.updateCore();
                zAxis.updateCore();
                updateRenderPassData2(renderableSeries, xAxis, yAxis, zAxis, renderPassState);
            }

            return true;
        }
    }

    /**
     * All three auto-range attempts finish before any axis update starts.
     */
    private static void autoRangeAndUpdateAxes(IAxis3D xAxis, IAxis3D yAxis, IAxis3D zAxis, IViewportManager3D viewportManager)
    {
        viewportManager.tryPerformAutoRange(xAxis);
        viewportManager.tryPerformAutoRange(yAxis);
        viewportManager.tryPerformAutoRange(zAxis);
        viewportManager.updateXAxis(xAxis);
        viewportManager.updateYAxis(yAxis);
        viewportManager.updateZAxis(zAxis);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    private static boolean validateAxesAndSeries(IAxis3D xAxis, IAxis3D yAxis, IAxis3D zAxis, RenderableSeries3DCollection renderableSeries, RenderPassState3D renderPassState)
    {
        final boolean validRanges;
        final boolean hasAtLeastSomeDataSeries;

        // The ranges count as invalid when any one of the three axes fails.
        if (hasInvalidAutoRange(xAxis) || hasInvalidAutoRange(yAxis) || hasInvalidAutoRange(zAxis))
        {
            validRanges = false;
        }
        else
        {
            validRanges = true;
        }
        // A null or empty collection does not fail validation; it only adds a warning.
        boolean collectionIsNullOrEmpty = ListUtil.isNullOrEmpty(renderableSeries);
        if (!collectionIsNullOrEmpty)
        {
            // Becomes false as soon as any series lacks a data series; for example, three series
            // where the second has none gives false and the no-data-series warning.
            hasAtLeastSomeDataSeries = allHaveDataSeries(renderableSeries);
        }
        else
        {
            // Set to true so that an empty collection produces only the no-renderable-series
            // warning and not the no-data-series warning as well.
            hasAtLeastSomeDataSeries = true;
        }

        if (!validRanges)
            renderPassState.addError(RendererErrorCodes.VISIBLE_RANGE_IS_NULL_OR_ZERO_ON_X_OR_Y_OR_Z_AXIS);

        if (collectionIsNullOrEmpty)
            renderPassState.addWarning(RendererErrorCodes.THERE_ARE_NO_RENDERABLE_SERIES);

        if(!hasAtLeastSomeDataSeries)
            renderPassState.addWarning(RendererErrorCodes.THERE_ARE_NO_DATA_SERIES);

        // Only the range check decides the result; the series checks produce warnings only.
        return validRanges;
    }

    private static boolean hasInvalidAutoRange(IAxis3D axis){
        // An axis counts as invalid only when its visible range is invalid and its AutoRange is
        // Never; under any other AutoRange mode an invalid range does not count here.
        return !axis.hasValidVisibleRange() && axis.getAutoRange() == AutoRange.Never;
    }

    private static boolean allHaveDataSeries(RenderableSeries3DCollection renderableSeries)
    {
        for (int i = 0, size = renderableSeries.size(), count = size; i < count; ++i)
        {
            IRenderableSeries3D renderableSery = renderableSeries.get(i);
            if (renderableSery.getDataSeries() == null)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Runs with all three axis read locks held and after every axis has finished updateCore.
     */
    private static void updateRenderPassData2(RenderableSeries3DCollection renderableSeries, IAxis3D xAxis, IAxis3D yAxis, IAxis3D zAxis, RenderPassState3D renderPassState) {
        for (int i = 0, size = renderableSeries.size(), count = size; i < count; ++i)
        {
            IRenderableSeries3D currentSeries = renderableSeries.get(i);
            currentSeries.updateRenderPassData(xAxis, yAxis, zAxis, renderPassState);
        }
    }

    private static void updateScene(IIxveVioSurface3D surface, RenderPassState3D renderPassState) {
        surface.getCamera().update(renderPassState);
        updateAxes(surface.getXAxis(), surface.getYAxis(), surface.getZAxis(), renderPassState);
        updateAll(surface.getRenderableSeries(), renderPassState);
    }

    private static void updateAxes(IAxis3D x, IAxis3D y, IAxis3D z, RenderPassState3D renderPassState) {
        x.update(renderPassState);
        y.update(renderPassState);
        z.update(renderPassState);

        // Writes directly into the state's six-slot array: indices 0 and 1 hold X positive and
        // negative, 2 and 3 hold Y, and 4 and 5 hold Z.
        boolean[] sidesClipping = renderPassState.sideClippings;
        sidesClipping[0] = x.getPositiveSideClipping() != AxisSideClipping.None;
        sidesClipping[1] = x.getNegativeSideClipping() != AxisSideClipping.None;
        sidesClipping[2] = y.getPositiveSideClipping() != AxisSideClipping.None;
        sidesClipping[3] = y.getNegativeSideClipping() != AxisSideClipping.None;
        // For Z, a side counts as clipped only for VisibleRange, whereas X and Y count any mode
        // other than None.
        sidesClipping[4] = z.getPositiveSideClipping() == AxisSideClipping.VisibleRange;
        sidesClipping[5] = z.getNegativeSideClipping() == AxisSideClipping.VisibleRange;
    }

    private static void updateAll(List<? extends IUpdatable3D> elements, RenderPassState3D renderPassState) {
        for (int i = 0, size = elements.size(), count = size; i < count; ++i) {
            IUpdatable3D element = elements.get(i);
            element.update(renderPassState);
        }
    }

    /**
     * Read-locks the data series of every series that has one and remembers each lock, so close
     * releases exactly those; null entries and series without data are skipped.
     */
    private static class DataSeriesLocks implements AutoCloseable
    {
        private final ArrayList<IReadWriteLock> dataSeriesLocks;

        public DataSeriesLocks(final RenderableSeries3DCollection renderableSeries)
        {
            int size = renderableSeries.size();
            this.dataSeriesLocks = new ArrayList<>(size);
            for (int i = 0, count = size; i < count; ++i)
            {
                IRenderableSeries3D currentSeries = renderableSeries.get(i);

                if (currentSeries != null && currentSeries.hasDataSeries())
                {
                    IReadWriteLock dataSeriesLock = currentSeries.getDataSeriesLock();
                    dataSeriesLocks.add(dataSeriesLock);
                    dataSeriesLock.readLock();
                }
            }
        }

        @Override
        public void close() throws Exception
        {
            for (int i = 0, count = dataSeriesLocks.size(); i < count; ++i)
            {
                IReadWriteLock dataSeriesLock = dataSeriesLocks.get(i);
                dataSeriesLock.readUnlock();
            }

            // Cleared so that a second close releases nothing again.
            dataSeriesLocks.clear();
        }
    }

    /**
     * Holds read locks on the parameters of all three axes while updateCore and the series
     * render-data preparation run.
     */
    private static class AxisLocks implements AutoCloseable
    {
        private IReadWriteLock xAxisLock;
        private IReadWriteLock yAxisLock;
        private IReadWriteLock zAxisLock;

        private AxisLocks(IAxis3D xAxis, IAxis3D yAxis, IAxis3D zAxis)
        {
            xAxisLock = xAxis.getAxisParamsLock();
            yAxisLock = yAxis.getAxisParamsLock();
            zAxisLock = zAxis.getAxisParamsLock();

            // Locks are acquired in X, Y, Z order and released in the same order in close.
            xAxisLock.readLock();
            yAxisLock.readLock();
            zAxisLock.readLock();
        }

        @Override
        public void close() throws Exception {

            xAxisLock.readUnlock();
            yAxisLock.readUnlock();
            zAxisLock.readUnlock();
        }
    }
}
