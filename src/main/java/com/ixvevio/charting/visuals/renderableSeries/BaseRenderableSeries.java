/*
 * Base class for a drawable chart series. It keeps one render-pass data object that
 * `updateRenderPassData` rewrites under its write lock, while `onDraw` and both hit tests read it
 * under the read lock. Changes to the data series set `isDataChanged` and request a redraw, and
 * the next update pass rebuilds the data through the subclass hook `internalUpdateRenderPassData`.
 * `attachTo` and `detach` link the hit, nearest-point, palette, marker, series-info and
 * transformation components to this series, and both drop the cached render-pass data. Subclasses
 * supply `isOfValidType`, `internalUpdateRenderPassData` and `internalDraw`.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.model.dataSeries.IDataSeriesCore;
import com.ixvevio.charting.model.dataSeries.IDataSeriesObserver;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.IIxveVioSurfaceProvider;
import com.ixvevio.charting.visuals.animations.IRenderPassDataTransformation;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.pointmarkers.IPointMarker;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ISeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPointMarkerPaletteProvider;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Size;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.ILicenseProvider;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.utility.AttachableHelper;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.pointresamplers.IPointResamplerFactory;
import com.ixvevio.data.numerics.pointresamplers.NativePointResamplerFactory;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

import java.util.Objects;

public abstract class BaseRenderableSeries extends RenderableSeriesCore implements IDataSeriesObserver, IIxveVioSurfaceProvider, IRenderableSeries {

    protected static final String TAG = "RenderableSeries";

    /**
     * Sets `isLicensedFor2D` on the series it is given and ignores any other object; the flag
     * needs both a valid license and the 2D feature, and `canDraw` requires it, so without it
     * `onDraw` draws nothing.
     */
    private static final class LicenseValidator extends Credentials implements ILicenseProvider {
        @Override
        public void validate(Object context) {
            if (context instanceof BaseRenderableSeries) {
                ((BaseRenderableSeries)context).isLicensedFor2D = isLicenseValid() && hasFeature(FEATURE_2D);
            }
        }
    }

    /**
     * These properties are built with `invalidateElementCallback`, and their setters go through
     * `setStrongValue`; the defaults are Auto resampling, NaN points drawn as gaps and a zero line
     * at 0.0.
     */
    protected final SmartProperty<ResamplingMode> resamplingModeProperty = new SmartProperty<>(invalidateElementCallback, ResamplingMode.Auto);
    protected final SmartProperty<LineDrawMode> drawNaNAsProperty = new SmartProperty<>(invalidateElementCallback, LineDrawMode.Gaps);
    protected final SmartPropertyDouble zeroLineYProperty = new SmartPropertyDouble(invalidateElementCallback, 0.0);

    protected final SmartProperty<PenStyle> strokeStyleProperty = new SmartProperty<>(invalidateElementCallback, SolidPenStyle.DEFAULT_PEN_STYLE);
    protected final SmartProperty<String> xAxisIdProperty = new SmartProperty<>(invalidateElementCallback, "DefaultAxisId");
    protected final SmartProperty<String> yAxisIdProperty = new SmartProperty<>(invalidateElementCallback, "DefaultAxisId");

    /**
     * Off by default; when true, `onDraw` clips drawing to the viewport rectangle computed by
     * `setClipRect`.
     */
    protected final SmartPropertyBoolean clipToBoundsProperty = new SmartPropertyBoolean(invalidateElementCallback, false);

    /**
     * Shared state: it is written only inside `updateRenderPassData` under the write lock, and
     * read by drawing and hit testing under the read lock.
     */
    private final ISeriesRenderPassData renderPassData;
    private final IHitProvider hitProvider;
    private final INearestPointProvider nearestPointProvider;

    private ISeriesInfoProvider seriesInfoProvider;
    private IPointMarker pointMarker;
    private IPaletteProvider paletteProvider;
    private IRenderPassDataTransformation renderPassDataTransformation;

    private IDataSeries dataSeries;

    /**
     * Set in `attachTo` and cleared in `detach`; while it is null, `getContext` returns null and
     * `invalidateElement` does nothing.
     */
    private IIxveVioSurface parentSurface;

    @SuppressWarnings("FieldCanBeLocal")
    private boolean isLicensedFor2D;
    /**
     * The axes used by the last update pass; `notifyAxisRangeChanges` compares them with the new
     * ones to find out which axes must refresh their data range.
     */
    private IAxis xAxis;
    private IAxis yAxis;

    /**
     * Set by `onDataSeriesChanged` and `setDataSeries`, and cleared only at the end of
     * `notifyAxisRangeChanges`; it is volatile so a change flagged by the observer callback is
     * seen by the update pass.
     */
    private volatile boolean isDataChanged;

    /**
     * One rectangle reused on every clipped draw instead of a new one per frame.
     */
    private final Rect clipRect = new Rect();

    protected BaseRenderableSeries(ISeriesRenderPassData renderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider){
        this.renderPassData = renderPassData;
        this.hitProvider = hitProvider;
        this.nearestPointProvider = nearestPointProvider;

        // Registers this series in its own service container under `IRenderableSeries`, so code
        // holding the container can look the series up.
        services.registerService(IRenderableSeries.class, this);

        // Checked once at construction so the flag has a value before the first attach.
        new LicenseValidator().validate(this);
    }

    @Override
    public void onDataSeriesChanged(IDataSeriesCore sender, int notification) {
        // The kind of notification is ignored; any change forces the next `updateRenderPassData`
        // to rebuild, even if the viewport and calculators are unchanged.
        isDataChanged = true;

        invalidateElement();
    }

    @Override
    public int getSeriesColor() {
        final PenStyle strokeStyle = getStrokeStyle();

        // Falls back to white when no stroke style is set.
        return strokeStyle != null ? strokeStyle.getColor() : Color.WHITE;
    }

    @Override
    public final PenStyle getStrokeStyle() {
        return strokeStyleProperty.getValue();
    }

    @Override
    public final void setStrokeStyle(PenStyle value) {
        strokeStyleProperty.setStrongValue(value);
    }

    @Override
    public final ResamplingMode getResamplingMode() {
        return resamplingModeProperty.getValue();
    }

    @Override
    public void setResamplingMode(ResamplingMode value) {
        resamplingModeProperty.setStrongValue(value);
    }

    @Override
    public final IDataSeries getDataSeries() {
        return dataSeries;
    }

    @Override
    public final void setDataSeries(IDataSeries dataSeries) {
        // Setting the same instance again returns early, with no re-observing and no redraw.
        if (this.dataSeries == dataSeries){
            return;
        }

        // Null is always accepted and just unhooks the current series; otherwise the subclass
        // decides. The check throws before any state changes, so the old series stays observed
        // after a rejected one.
        boolean validType = dataSeries == null || isOfValidType(dataSeries);
        if (!validType) {
            throw new UnsupportedOperationException(String.format("%s is not valid DataSeries type", dataSeries.getClass().getSimpleName()));
        }

        final IDataSeries oldDataSeries = this.dataSeries;
        if (oldDataSeries != null){
            // Stops observing the old series so its later changes no longer mark this series
            // dirty.
            oldDataSeries.removeObserver(this);
        }

        this.dataSeries = dataSeries;
        // Forces a rebuild on the next update pass, because the data may differ even when the
        // viewport does not.
        isDataChanged = true;

        if (this.dataSeries != null){
            this.dataSeries.addObserver(this);
        }

        invalidateElement();
    }

    @Override
    public final boolean hasDataSeries() {
        return dataSeries != null;
    }

    @Override
    public final IPointMarker getPointMarker() {
        return pointMarker;
    }

    @Override
    public final void setPointMarker(IPointMarker pointMarker) {
        final IPointMarker oldPointMarker = this.pointMarker;

        if (oldPointMarker == pointMarker){
            return;
        }

        // Detaches the old marker before storing and attaching the new one, so a marker is never
        // attached to this series twice; the palette, series-info and transformation setters below
        // follow the same order.
        AttachableHelper.tryDetachFrom(this, oldPointMarker);

        this.pointMarker = pointMarker;

        AttachableHelper.tryAttachTo(this, pointMarker);

        invalidateElement();
    }

    @Override
    public final IPaletteProvider getPaletteProvider() {
        return paletteProvider;
    }

    @Override
    public final void setPaletteProvider(IPaletteProvider paletteProvider) {
        final IPaletteProvider oldPaletteProvider = this.paletteProvider;

        if (oldPaletteProvider == paletteProvider){
            return;
        }

        AttachableHelper.tryDetachFrom(this, oldPaletteProvider);

        this.paletteProvider = paletteProvider;

        AttachableHelper.tryAttachTo(this, paletteProvider);

        invalidateElement();
    }

    @Override
    public final ISeriesInfoProvider getSeriesInfoProvider() {
        return seriesInfoProvider;
    }

    @Override
    public final void setSeriesInfoProvider(ISeriesInfoProvider seriesInfoProvider) {
        final ISeriesInfoProvider oldSeriesInfoProvider = this.seriesInfoProvider;

        if (oldSeriesInfoProvider == seriesInfoProvider){
            return;
        }

        AttachableHelper.tryDetachFrom(this, oldSeriesInfoProvider);

        this.seriesInfoProvider = seriesInfoProvider;

        AttachableHelper.tryAttachTo(this, seriesInfoProvider);

        invalidateElement();
    }

    @Override
    public final IRenderPassDataTransformation getRenderPassDataTransformation() {
        return renderPassDataTransformation;
    }

    @Override
    public final void setRenderPassDataTransformation(IRenderPassDataTransformation renderPassDataTransformation) {
        final IRenderPassDataTransformation oldRenderPassDataTransformation = this.renderPassDataTransformation;

        if (oldRenderPassDataTransformation == renderPassDataTransformation){
            return;
        }

        AttachableHelper.tryDetachFrom(this, oldRenderPassDataTransformation);

        this.renderPassDataTransformation = renderPassDataTransformation;

        AttachableHelper.tryAttachTo(this, renderPassDataTransformation);

        invalidateElement();
    }

    @Override
    public final String getXAxisId() {
        return xAxisIdProperty.getValue();
    }

    @Override
    public final void setXAxisId(String xAxisId) {
        xAxisIdProperty.setStrongValue(xAxisId);
    }

    @Override
    public final String getYAxisId() {
        return yAxisIdProperty.getValue();
    }

    @Override
    public final void setYAxisId(String yAxisId) {
        yAxisIdProperty.setStrongValue(yAxisId);
    }

    @Override
    public final IAxis getXAxis() {
        return xAxis;
    }

    @Override
    public final IAxis getYAxis() {
        return yAxis;
    }

    public final LineDrawMode getDrawNaNAs() {
        return drawNaNAsProperty.getValue();
    }

    public final void setDrawNaNAs(LineDrawMode value) {
        drawNaNAsProperty.setStrongValue(value);
    }

    public final double getZeroLineY() {
        return zeroLineYProperty.getValue();
    }

    public final void setZeroLineY(double value) {
        zeroLineYProperty.setStrongValue(value);
    }

    public final boolean getClipToBounds() {
        return clipToBoundsProperty.getValue();
    }

    public final void setClipToBounds(boolean value) {
        clipToBoundsProperty.setStrongValue(value);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        // The parent is attached first, and only then is the surface read from the container.
        super.attachTo(services);

        // Must precede the theme lookup below, which dereferences parentSurface; the container has
        // to supply an IIxveVioSurface.
        parentSurface = services.getService(IIxveVioSurface.class);

        // The license is checked again on every attach.
        new LicenseValidator().validate(this);

        final IThemeProvider themeProvider = ThemeManager.getThemeProvider(parentSurface.getTheme());
        
        // A theme is applied only when the theme manager finds a provider for the surface's theme;
        // the base `applyThemeProvider` is empty and subclasses override it.
        if (themeProvider != null) {
            applyThemeProvider(themeProvider);
        }

        // All six components are passed to `tryAttachTo`, even those whose fields are null.
        AttachableHelper.tryAttachTo(this, hitProvider);
        AttachableHelper.tryAttachTo(this, nearestPointProvider);
        AttachableHelper.tryAttachTo(this, paletteProvider);
        AttachableHelper.tryAttachTo(this, pointMarker);
        AttachableHelper.tryAttachTo(this, seriesInfoProvider);
        AttachableHelper.tryAttachTo(this, renderPassDataTransformation);

        // Cached render-pass data is dropped on attach and again on detach, so a new surface never
        // reuses data built for an old one.
        disposeCachedData();
    }

    @SuppressWarnings("WeakerAccess")
    protected void disposeCachedData() {
        renderPassData.dispose();
    }

    @Override
    public void detach() {
        // Components are detached before `parentSurface` is cleared and before the parent
        // detaches, which is the reverse of `attachTo`.
        AttachableHelper.tryDetachFrom(this, renderPassDataTransformation);
        AttachableHelper.tryDetachFrom(this, paletteProvider);
        AttachableHelper.tryDetachFrom(this, pointMarker);
        AttachableHelper.tryDetachFrom(this, seriesInfoProvider);
        AttachableHelper.tryDetachFrom(this, nearestPointProvider);
        AttachableHelper.tryDetachFrom(this, hitProvider);

        parentSurface = null;

        super.detach();

        disposeCachedData();
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
    }

    @Override
    public void onRenderSurfaceChanged() {
        // Only the point marker is told that the render surface changed.
        if (pointMarker != null) {
            pointMarker.onRenderSurfaceChanged();
        }
    }

    @Override
    public final Context getContext() {
        return parentSurface != null ? parentSurface.getContext() : null;
    }

    @Override
    public final IIxveVioSurface getParentSurface() {
        return parentSurface;
    }

    @Override
    public final ISeriesRenderPassData getCurrentRenderPassData() {
        return renderPassData;
    }

    protected abstract void internalDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, ISeriesRenderPassData renderPassData);

    @Override
    public final void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        // The read lock keeps `updateRenderPassData` from rewriting the data mid-draw. Drawing
        // happens only when the data is valid, the series is not suspended and the license flag is
        // set. Any transformation runs before the subclass draws.
        final IReadWriteLock lock = renderPassData.getLock();

        lock.readLock();

        try {
            if (isValidForDrawing() && canDraw()) {
                if (renderPassDataTransformation != null) {
                    renderPassDataTransformation.transform();
                }
                if (getClipToBounds()) {
                    // `save` and `restore` keep the clip from leaking into later drawing, and
                    // `restore` runs in `finally` even if `internalDraw` throws.
                    renderContext.save();
                    try {
                        setClipRect(clipRect);
                        renderContext.setClipRect(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom);
                        internalDraw(renderContext, assetManager, renderPassData);
                    } finally {
                        renderContext.restore();
                    }
                } else {
                    internalDraw(renderContext, assetManager, renderPassData);
                }
            }
        } finally {
            lock.readUnlock();
        }
    }

    @Override
    public boolean isValidForUpdate() {
        // Valid for update only with a non-null data series that has values and a visible series.
        final boolean notNull = dataSeries != null;

        return notNull && dataSeries.getHasValues() && getIsVisible();
    }

    @Override
    public boolean isValidForDrawing() {
        // Drawing also needs the render-pass data itself to be valid.
        return renderPassData.isValid() && isValidForUpdate();
    }

    /**
     * checks if it's valid and has license permissions to do drawing
     */
    private boolean canDraw() {
        return !getIsSuspended() && isLicensedFor2D;
    }

    protected void setClipRect(Rect clipRect) {
        final ICoordinateCalculator xCoordinateCalculator = renderPassData.getXCoordinateCalculator();
        final ICoordinateCalculator yCoordinateCalculator = renderPassData.getYCoordinateCalculator();

        // A vertical chart swaps the axes. For example, with an x calculator at offset 10 and
        // dimension 200 and a y calculator at offset 5 and dimension 100, a horizontal chart clips
        // to left 10, right 210, top 5, bottom 105, and a vertical chart clips to left 5, right
        // 105, top 10, bottom 210.
        if (renderPassData.isVerticalChart()) {
            clipRect.left = yCoordinateCalculator.getCoordinatesOffset();
            clipRect.right = clipRect.left + yCoordinateCalculator.getViewportDimension();
            clipRect.top = xCoordinateCalculator.getCoordinatesOffset();
            clipRect.bottom = clipRect.top + xCoordinateCalculator.getViewportDimension();
        } else {
            clipRect.left = xCoordinateCalculator.getCoordinatesOffset();
            clipRect.right = clipRect.left + xCoordinateCalculator.getViewportDimension();
            clipRect.top = yCoordinateCalculator.getCoordinatesOffset();
            clipRect.bottom = clipRect.top + yCoordinateCalculator.getViewportDimension();
        }
    }

    @SuppressWarnings("WeakerAccess")
    protected final void drawPointMarkers(IRenderContext2D renderContext, IAssetManager2D assetManager, FloatValues xc, FloatValues yc){

        // Does nothing without a point marker. The drawing manager comes from the service
        // container, and `beginDraw`, `iteratePoints` and `endDraw` must be called in that order.
        // `xc` and `yc` are the point coordinates passed through unchanged.
        final IPointMarker pointMarker = getPointMarker();

        if (pointMarker != null) {
            final IPaletteProvider paletteProvider = getPaletteProvider();

            final IDrawingContext drawingContext = DrawingContexts.createDrawingContext(assetManager, pointMarker, getOpacity());

            final ISeriesDrawingManager drawingManager = getServices().getService(ISeriesDrawingManager.class);

            final PenStyle strokeStyle = pointMarker.getStrokeStyle();
            final BrushStyle fillStyle = pointMarker.getFillStyle();

            final MarkerStyles markerStyles = new MarkerStyles(fillStyle, strokeStyle);

            drawingManager.beginDraw(renderContext, renderPassData);

            // Only an `IPointMarkerPaletteProvider` can recolour individual markers; a palette
            // provider of any other kind is ignored here and every marker uses the marker's own
            // fill and stroke.
            if (paletteProvider instanceof IPointMarkerPaletteProvider) {
                drawingManager.iteratePoints(drawingContext, new PointMarkerPaletteCallback(markerStyles), xc, yc, (IPointMarkerPaletteProvider) paletteProvider);
            } else {
                drawingManager.iteratePoints(drawingContext, markerStyles, xc, yc);
            }

            drawingManager.endDraw();
        }
    }

    protected abstract boolean isOfValidType(IDataSeries dataSeries);

    @Override
    public final void update(IAssetManager2D assetManager, RenderPassState renderPassState) {
        // Skipped while the render-pass data is invalid; the base `internalUpdate` only refreshes
        // the palette provider.
        if (renderPassData.isValid()) {
            internalUpdate(assetManager, renderPassState);
        }
    }

    @SuppressWarnings("WeakerAccess")
    protected void internalUpdate(IAssetManager2D assetManager, RenderPassState renderPassState){
        if (paletteProvider != null) {
            paletteProvider.update();
        }
    }

    protected abstract void internalUpdateRenderPassData(ISeriesRenderPassData renderPassData, IDataSeries<?, ?> dataSeries,
                                                         ResamplingMode resamplingMode, IPointResamplerFactory pointResamplerFactory) throws Exception;

    @Override
    public final void updateRenderPassData(IAxis xAxis, IAxis yAxis, RenderPassState renderPassState) {
        final Size viewportSize = renderPassState.getViewportSize();

        final ICoordinateCalculator xCalculator = xAxis.getCurrentCoordinateCalculator();
        final ICoordinateCalculator yCalculator = yAxis.getCurrentCoordinateCalculator();

        // This cheap change check runs before the write lock is taken. When nothing changed, the
        // method returns without touching the data or the axes.
        final boolean updateRequired = isUpdateOfRenderPassDataRequired(xCalculator, yCalculator, viewportSize);

        if (!updateRequired){
            return;
        }

        final IDataSeries<?, ?> dataSeries = getDataSeries();
        final IReadWriteLock lock = renderPassData.getLock();

        lock.writeLock();

        try {
            // The calculators, the viewport and the render-pass data's own check must all pass; if
            // any fails, the data is cleared so nothing stale is drawn.
            if (isValidForUpdate() && isValidCalculator(xCalculator) && isValidCalculator(yCalculator) && isValidViewport(viewportSize)
                    && renderPassData.isValidForUpdate(dataSeries, xCalculator, yCalculator)) {
                try {
                    // The begin hook, then the subclass fill, then the end hook with the series'
                    // sorted and evenly-spaced flags; on any exception the error is logged and the
                    // data is cleared instead of being left partly filled.
                    renderPassData.onBeginDataUpdate(xCalculator, yCalculator, viewportSize);

                    internalUpdateRenderPassData(renderPassData, dataSeries, getResamplingMode(), NativePointResamplerFactory.instance());

                    renderPassData.onEndDataUpdate(dataSeries.isDataSortedAscending(), dataSeries.isDataEvenlySpaced());
                } catch (Exception e) {
                    IxveVioDebugLogger.instance().handleException(e);
                    renderPassData.clear();
                }

                // The transformation is notified even when the data was just cleared after an
                // exception.
                notifyRenderPassDataChanged();
            } else {
                renderPassData.clear();
            }
        } finally {
            lock.writeUnlock();
        }

        // Axis notifications run after the write lock is released.
        notifyAxisRangeChanges(xAxis, yAxis, renderPassState);
    }

    @SuppressWarnings("WeakerAccess")
    protected boolean isUpdateOfRenderPassDataRequired(ICoordinateCalculator xCalculator, ICoordinateCalculator yCalculator, Size viewportSize) {
        // Calculators are compared by identity, so a new calculator object forces a rebuild even
        // if it maps coordinates the same way; viewport sizes are compared with `Objects.equals`.
        return  isDataChanged
                || !Objects.equals(renderPassData.getViewportSize(), viewportSize)
                || renderPassData.getXCoordinateCalculator() != xCalculator
                || renderPassData.getYCoordinateCalculator() != yCalculator;
    }

    private static boolean isValidViewport(Size viewportSize) {
        // Rejects an empty viewport and a one-pixel viewport.
        return !viewportSize.isEmpty() && !viewportSize.isOnePixelSize();
    }

    private static boolean isValidCalculator(ICoordinateCalculator calculator) {
        // A null calculator, or one whose viewport dimension is 0 or 1, is rejected.
        return calculator != null && calculator.getViewportDimension() > 1;
    }

    private void notifyRenderPassDataChanged() {
        if (renderPassDataTransformation != null) {
            renderPassDataTransformation.onRenderPassDataChanged();
        }
    }

    private void notifyAxisRangeChanges(IAxis xAxis, IAxis yAxis, RenderPassState renderPassState) {
        // When the series moves to a different axis, both the old and the new axis are notified,
        // since the series' data range leaves one and joins the other.
        if (xAxis != this.xAxis){
            renderPassState.notifyDataRangeChanged(this.xAxis);
            this.xAxis = xAxis;
            renderPassState.notifyDataRangeChanged(this.xAxis);
        }

        if (yAxis != this.yAxis){
            renderPassState.notifyDataRangeChanged(this.yAxis);
            this.yAxis = yAxis;
            renderPassState.notifyDataRangeChanged(this.yAxis);
        }

        // After a data change both current axes are notified; the flag is cleared in `finally`, so
        // it resets even if a notification throws.
        if (isDataChanged){
            try {
                renderPassState.notifyDataRangeChanged(this.xAxis);
                renderPassState.notifyDataRangeChanged(this.yAxis);
            } finally {
                isDataChanged = false;
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    protected float getYZeroCoord(ICoordinateCalculator yAxisCalculator)
    {
        // Maps the zero-line data value to a pixel coordinate with the y calculator; with the
        // default 0.0 this is where y = 0 falls on screen.
        return yAxisCalculator.getCoordinate(getZeroLineY());
    }

    @Override
    public final IReadWriteLock getRenderPassDataLock() {
        return renderPassData.getLock();
    }

    @Override
    public final IReadWriteLock getDataSeriesLock() {
        return dataSeries.getLock();
    }

    @Override
    public void invalidateElement() {
        // Calls made while the series is suspended are only logged. The surface is copied to a
        // local first, so a `detach` between the null check and the call cannot null it out.
        if (getIsSuspended()) {
            IxveVioDebugLogger.instance().writeLine(TAG, "IsSuspended=true. Ignoring InvalidateElement() call");
        } else {
            final IIxveVioSurface surface = parentSurface;
            if (surface != null) {
                surface.invalidateElement();
            }
        }
    }

    @Override
    public IRange getXRange() {
        return getDataSeries().getXRange();
    }

    @Override
    public IRange getYRange(ICoordinateCalculator xAxisCalculator, boolean inclusiveBounds) {
        return getDataSeries().getWindowedYRange(xAxisCalculator, inclusiveBounds);
    }

    @Override
    public final void hitTest(HitTestInfo hitTestResult, float x, float y){
        // Uses a default hit radius of 10.
        hitTest(hitTestResult, x, y, 10f);
    }

    @Override
    public final void hitTest(HitTestInfo hitTestInfo, float x, float y, float radius)
    {
        Guard.notNull(hitTestInfo, "hitTestResult");

        // The result is cleared first, so it comes back empty when there is no data series or the
        // render-pass data is invalid.
        hitTestInfo.clear();

        final IDataSeries<?, ?> dataSeries = this.dataSeries;

        if (dataSeries == null){
            return;
        }

        final IReadWriteLock dataSeriesLock = dataSeries.getLock();
        final IReadWriteLock renderPassDataLock = renderPassData.getLock();

        // Read locks are taken on the data series and then on the render-pass data, and are
        // released in reverse order.
        dataSeriesLock.readLock();
        renderPassDataLock.readLock();

        try {
            if (renderPassData.isValid()) {
                // For vertical charts the touch coordinates are swapped, in the same way
                // `setClipRect` swaps the axes.
                if (renderPassData.isVerticalChart()) {
                    nearestPointProvider.setNearestPoint2D(hitTestInfo, y, x, radius);
                } else {
                    nearestPointProvider.setNearestPoint2D(hitTestInfo, x, y, radius);
                }

                // The hit provider refines the result only when a nearest point was found; the
                // series is recorded as hit only when `isHit` is set.
                if (!hitTestInfo.isEmpty()) {
                    hitProvider.update2D(hitTestInfo);
                }

                hitTestInfo.hitRenderableSeries = hitTestInfo.isHit ? this : null;
            }
        } finally {
            renderPassDataLock.readUnlock();
            dataSeriesLock.readUnlock();
        }
    }

    @Override
    public final void verticalSliceHitTest(HitTestInfo hitTestInfo, final float x, final float y)
    {
        // Same locking and clearing as `hitTest`, but it finds the nearest point by position along
        // the axis, with no radius, and refines it through `updateVertical`.
        Guard.notNull(hitTestInfo, "hitTestResult");

        hitTestInfo.clear();

        final IDataSeries dataSeries = this.dataSeries;

        if (dataSeries == null){
            return;
        }

        final IReadWriteLock dataSeriesLock = dataSeries.getLock();
        final IReadWriteLock renderPassDataLock = renderPassData.getLock();

        dataSeriesLock.readLock();
        renderPassDataLock.readLock();

        try {
            if (renderPassData.isValid()) {
                if (renderPassData.isVerticalChart()) {
                    nearestPointProvider.setNearestHorizontalPointResult(hitTestInfo, y, x);
                } else {
                    nearestPointProvider.setNearestHorizontalPointResult(hitTestInfo, x, y);
                }

                if (!hitTestInfo.isEmpty()) {
                    hitProvider.updateVertical(hitTestInfo);
                }

                hitTestInfo.hitRenderableSeries = hitTestInfo.isHit ? this : null;
            }
        } finally {
            renderPassDataLock.readUnlock();
            dataSeriesLock.readUnlock();
        }
    }
}
