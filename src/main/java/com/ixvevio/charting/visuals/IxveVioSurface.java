package com.ixvevio.charting.visuals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ixvevio.charting.layoutManagers.DefaultLayoutManager;
import com.ixvevio.charting.layoutManagers.ILayoutManager;
import com.ixvevio.charting.model.AnnotationCollection;
import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.model.ChartModifierCollection;
import com.ixvevio.charting.model.RenderableSeriesCollection;
import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.strategyManager.IStrategyManager;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.utility.propertyHelpers.AttachableCollectionPropertyHelper;
import com.ixvevio.charting.utility.propertyHelpers.AxesPropertyHelper;
import com.ixvevio.charting.utility.propertyHelpers.RenderableSeriesPropertyHelper;
import com.ixvevio.charting.viewportManagers.DefaultViewportManager;
import com.ixvevio.charting.viewportManagers.IViewportManager;
import com.ixvevio.charting.visuals.annotations.IAdornerLayer;
import com.ixvevio.charting.visuals.annotations.IAdornerProvider;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.annotations.IAnnotationSurface;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.IAxisModifierSurface;
import com.ixvevio.charting.visuals.changeListener.IChartListenerService;
import com.ixvevio.charting.visuals.layout.CanvasViewContainer;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.ISeriesDrawingManager;
import com.ixvevio.charting.visuals.renderableSeries.SeriesDrawingManager;
import com.ixvevio.charting.visuals.rendering.IxveVioSurfaceRenderLayers;
import com.ixvevio.charting.visuals.rendering.RenderSurfaceRenderer;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.utility.messaging.IEventAggregator;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.RangeFactory;
import com.ixvevio.drawing.canvas.RenderSurface;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.IRenderSurface;
import com.ixvevio.drawing.common.PenStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The 2D chart: axes around a series area, drawn by a render surface, with annotation and modifier
 * layers over the series area. Changes to its collections attach and detach their items.
 */
public class IxveVioSurface extends IxveVioSurfaceBase implements IIxveVioSurface {
    /**
     * Created once and reused, so the same renderer and message objects serve every frame and
     * every resize.
     */
    private final RenderSurfaceRenderer renderer = new RenderSurfaceRenderer(this);
    private final RenderedMessage renderedMessage = new RenderedMessage(this);
    private final ResizedMessage resizedMessage = new ResizedMessage(this);
    /**
     * Final and never replaced, unlike the other collections; the series helper is handed this one
     * instance when the field is initialised.
     */
    private final RenderableSeriesCollection selectedRenderableSeries = new RenderableSeriesCollection();

    /**
     * Field initialisers run before init, so the helpers already exist when init calls the
     * collection setters.
     */
    private final AxesPropertyHelper xAxesHelper = new AxesPropertyHelper(this, DefaultChartChangeService.X_AXES, true);
    private final AxesPropertyHelper yAxesHelper = new AxesPropertyHelper(this, DefaultChartChangeService.Y_AXES, false);
    private final RenderableSeriesPropertyHelper<IRenderableSeries> renderableSeriesHelper =
            new RenderableSeriesPropertyHelper<>(this, DefaultChartChangeService.RENDERABLE_SERIES, selectedRenderableSeries, DefaultChartChangeService.SELECTED_RENDERABLE_SERIES);
    private final AttachableCollectionPropertyHelper<IAnnotation> annotationsHelper =
            new AttachableCollectionPropertyHelper<>(this, DefaultChartChangeService.ANNOTATIONS);

    /**
     * Created in init, where the order of addView sets the drawing order of the layers.
     */
    private ChartArea renderableSeriesArea;
    private ChartArea annotationUnderlaySurface;
    private ChartArea annotationOverlaySurface;
    private ChartModifierSurface modifierSurface;
    private AdornerLayer adornerLayer;

    private IRenderSurface renderSurface;
    private ILayoutManager layoutManager;
    private IViewportManager viewportManager;
    private AxisCollection xAxes;
    private AxisCollection yAxes;
    private RenderableSeriesCollection renderableSeries;
    private AnnotationCollection annotations;
    private ChartModifierCollection chartModifiers;

    private PenStyle renderableSeriesAreaBorderStyle;
    private BrushStyle renderableSeriesAreaFillStyle;
    private IIxveVioSurfaceRenderedListener renderedListener;

    public IxveVioSurface(Context context) {
        super(context);
        init(context);
    }

    public IxveVioSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Services and layers come first, because attaching the managers and the items of the
     * collections looks them up.
     */
    private void init(Context context) {
        services.registerService(IIxveVioSurface.class, this);
        services.registerService(IChartListenerService.class, new DefaultChartChangeService());
        services.registerService(ISeriesDrawingManager.class, new SeriesDrawingManager());
        // This surface draws only Cartesian charts, so the strategy manager always reports that
        // system.
        services.registerService(IStrategyManager.class, new IStrategyManager() {
            @Override
            public CoordinateSystem getCurrentCoordinateSystem() {
                return CoordinateSystem.Cartesian;
            }
        });

        annotationUnderlaySurface = new ChartArea(context);
        renderableSeriesArea = new ChartArea(context);
        annotationOverlaySurface = new ChartArea(context);
        adornerLayer = new AdornerLayer(context);
        modifierSurface = new ChartModifierSurface(context);

        // Child order is drawing order, bottom to top: underlay, render surface, series area,
        // overlay, adorners, modifier surface. The underlay must be added before setRenderSurface,
        // which inserts relative to it.
        addView(annotationUnderlaySurface);
        setRenderSurface(new RenderSurface(context));
        addView(renderableSeriesArea);
        addView(annotationOverlaySurface);
        addView(adornerLayer);
        addView(modifierSurface);

        // The theme is applied before any collection exists; applyThemeProvider skips the
        // collections while xAxes is null.
        ThemeManager.applyDefaultTheme(this, context);

        // The layout manager is set before the axes, so setXAxes and setYAxes attach them through
        // it. Its own setXAxes(null) calls do nothing here because the axes are still null.
        setLayoutManager(new DefaultLayoutManager.Builder().build());
        setViewportManager(new DefaultViewportManager());

        setXAxes(new AxisCollection());
        setYAxes(new AxisCollection());
        setRenderableSeries(new RenderableSeriesCollection());
        setAnnotations(new AnnotationCollection());
        setChartModifiers(new ChartModifierCollection());
    }

    @Override
    public final IRenderSurface getRenderSurface() {
        return renderSurface;
    }

    /**
     * The render surface is placed right above the annotation underlay.
     */
    @Override
    public final void setRenderSurface(IRenderSurface value) {
        final IRenderSurface oldValue = renderSurface;
        // Setting the same surface again does nothing, not even an invalidation.
        if (oldValue == value) {
            return;
        }
        if (oldValue != null) {
            // The old surface stops rendering through this chart before its view leaves the
            // hierarchy.
            oldValue.setRenderer(null);
            removeView(oldValue.getView());
        }
        renderSurface = value;
        if (value != null) {
            // One past the underlay, so underlay annotations draw beneath the series.
            addView(value.getView(), indexOfChild(annotationUnderlaySurface) + 1);
            value.setRenderer(renderer);
        }
        invalidateElement();
    }

    @Override
    protected void invalidateRenderSurface() {
        final IRenderSurface surface = renderSurface;
        if (surface != null) {
            surface.invalidateElement();
        }
    }

    @Override
    public final AxisCollection getXAxes() {
        return xAxes;
    }

    public final void setXAxes(AxisCollection value) {
        // Identity compare: the same collection again is a no-op. Null is allowed and only
        // detaches the old collection.
        final AxisCollection oldValue = xAxes;
        if (oldValue != value) {
            xAxes = value;
            xAxesHelper.onCollectionDrasticallyChanged(oldValue, value);
        }
    }

    @Override
    public final AxisCollection getYAxes() {
        return yAxes;
    }

    public final void setYAxes(AxisCollection value) {
        final AxisCollection oldValue = yAxes;
        if (oldValue != value) {
            yAxes = value;
            yAxesHelper.onCollectionDrasticallyChanged(oldValue, value);
        }
    }

    @Override
    public final RenderableSeriesCollection getRenderableSeries() {
        return renderableSeries;
    }

    public final void setRenderableSeries(RenderableSeriesCollection value) {
        final RenderableSeriesCollection oldValue = renderableSeries;
        if (oldValue != value) {
            renderableSeries = value;
            renderableSeriesHelper.onCollectionDrasticallyChanged(oldValue, value);
        }
    }

    @Override
    public final RenderableSeriesCollection getSelectedRenderableSeries() {
        return selectedRenderableSeries;
    }

    @Override
    public final AnnotationCollection getAnnotations() {
        return annotations;
    }

    public final void setAnnotations(AnnotationCollection value) {
        final AnnotationCollection oldValue = annotations;
        if (oldValue != value) {
            annotations = value;
            annotationsHelper.onCollectionDrasticallyChanged(oldValue, value);
        }
    }

    @Override
    public final ChartModifierCollection getChartModifiers() {
        return chartModifiers;
    }

    public final void setChartModifiers(ChartModifierCollection value) {
        attachChartModifiers(value);
    }

    /**
     * As in the pie chart, a collection is bound afresh to this surface unless it is already the
     * attached one.
     */
    private void attachChartModifiers(ChartModifierCollection value) {
        // Skipped only when the same collection is already attached; after a detach from the
        // window, the same collection is attached again.
        if (chartModifiers == value && value != null && value.isAttached()) {
            return;
        }
        // Both are detached, so the old one leaves this surface and the new one leaves any surface
        // it was on. It ends up attached here only.
        detachChartModifiers(chartModifiers);
        detachChartModifiers(value);

        chartModifiers = value;
        if (value != null) {
            value.attachTo(services);
        }
        invalidateElement();
    }

    private static void detachChartModifiers(ChartModifierCollection collection) {
        if (collection != null && collection.isAttached()) {
            collection.detach();
        }
    }

    @Override
    public final ILayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The axes are detached through the old manager and attached through the new one, so each
     * manager knows exactly the axes it lays out.
     */
    @Override
    public final void setLayoutManager(ILayoutManager value) {
        final ILayoutManager oldValue = layoutManager;
        if (oldValue == value) {
            return;
        }
        // Clearing the axes detaches them while the old manager is still in place; restoring them
        // attaches them after the new one is in the services.
        final AxisCollection x = xAxes;
        final AxisCollection y = yAxes;
        setXAxes(null);
        setYAxes(null);
        if (oldValue != null) {
            oldValue.detach();
        }
        layoutManager = value;
        if (value != null) {
            value.attachTo(services);
        }
        setXAxes(x);
        setYAxes(y);
    }

    @Override
    public final IViewportManager getViewportManager() {
        return viewportManager;
    }

    @Override
    public final void setViewportManager(IViewportManager value) {
        final IViewportManager oldValue = viewportManager;
        if (oldValue == value) {
            return;
        }
        if (oldValue != null) {
            oldValue.detach();
        }
        viewportManager = value;
        if (value != null) {
            value.attachTo(services);
        }
        invalidateElement();
    }

    @Override
    public final IRenderableSeriesArea getRenderableSeriesArea() {
        return renderableSeriesArea;
    }

    @Override
    public final PenStyle getRenderableSeriesAreaBorderStyle() {
        return renderableSeriesAreaBorderStyle;
    }

    @Override
    public final BrushStyle getRenderableSeriesAreaFillStyle() {
        return renderableSeriesAreaFillStyle;
    }

    @Override
    public final IChartModifierSurface getModifierSurface() {
        return modifierSurface;
    }

    @Override
    public final IAdornerLayer getAdornerLayer() {
        return adornerLayer;
    }

    @Override
    public final IAnnotationSurface getAnnotationUnderlaySurface() {
        return annotationUnderlaySurface;
    }

    @Override
    public final IAnnotationSurface getAnnotationOverlaySurface() {
        return annotationOverlaySurface;
    }

    @Override
    public final void addAxisModifierSurface(IAxisModifierSurface axisModifierSurface) {
        // A view that already has a parent is left where it is. The insert index is the modifier
        // surface's, so the modifier surface stays on top.
        final View view = axisModifierSurface.getView();
        if (view.getParent() == null) {
            addView(view, indexOfChild(modifierSurface));
        }
    }

    @Override
    public final void removeAxisModifierSurface(IAxisModifierSurface axisModifierSurface) {
        // ViewGroup.removeView does nothing when the view is not a child.
        removeView(axisModifierSurface.getView());
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);

        renderableSeriesAreaBorderStyle = themeProvider.getRenderableSeriesAreaBorderStyle();
        renderableSeriesAreaFillStyle = themeProvider.getRenderableSeriesAreaFillStyle();

        // the collections do not exist yet when the default theme is applied during construction
        if (xAxes != null) {
            for (IAxis axis : xAxes) axis.applyThemeProvider(themeProvider);
            // init sets all five collections together, so a non-null xAxes stands for all of them.
            for (IAxis axis : yAxes) axis.applyThemeProvider(themeProvider);
            for (IRenderableSeries series : renderableSeries) series.applyThemeProvider(themeProvider);
            for (IAnnotation annotation : annotations) annotation.applyThemeProvider(themeProvider);
            for (IChartModifier modifier : chartModifiers) modifier.applyThemeProvider(themeProvider);
        }
        invalidateElement();
    }

    @Override
    public void zoomExtents() {
        // A duration of zero moves the ranges at once.
        animateZoomExtents(0);
    }

    @Override
    public void animateZoomExtents(long duration) {
        // Suspending makes all axis changes land in one redraw. The finally block resumes updates
        // even if an axis throws.
        final IUpdateSuspender suspender = suspendUpdates();
        try {
            // X goes first, because the Y axes fit their data to the X ranges just set.
            zoomYAxes(zoomXAxes(duration), duration);
        } finally {
            suspender.dispose();
        }
    }

    @Override
    public void zoomExtentsX() {
        animateZoomExtentsX(0);
    }

    @Override
    public void animateZoomExtentsX(long duration) {
        final IUpdateSuspender suspender = suspendUpdates();
        try {
            zoomXAxes(duration);
        } finally {
            suspender.dispose();
        }
    }

    @Override
    public void zoomExtentsY() {
        animateZoomExtentsY(0);
    }

    /**
     * Y axes fit the data within the current visible X ranges.
     */
    @Override
    public void animateZoomExtentsY(long duration) {
        // Taken from the current X ranges, and the X axes are left untouched. With duplicate axis
        // ids, HashMap keeps the last axis.
        final Map<String, ICoordinateCalculator> xCalculators = new HashMap<>();
        for (IAxis xAxis : xAxes) {
            xCalculators.put(xAxis.getAxisId(), xAxis.getCurrentCoordinateCalculator());
        }
        final IUpdateSuspender suspender = suspendUpdates();
        try {
            zoomYAxes(xCalculators, duration);
        } finally {
            suspender.dispose();
        }
    }

    /**
     * Moves every X axis to its maximum range and returns calculators for the new X ranges, so
     * the Y axes can fit the data that will be in view.
     */
    private Map<String, ICoordinateCalculator> zoomXAxes(long duration) {
        final Map<String, ICoordinateCalculator> xCalculators = new HashMap<>();
        for (IAxis xAxis : xAxes) {
            // An invalid or zero maximum range is skipped. That axis keeps its visible range and
            // gets no entry in the map.
            final IRange range = RangeFactory.clone(xAxis.getMaximumRange());
            if (xAxis.isValidRange(range) && !range.getIsZero()) {
                xAxis.animateVisibleRangeTo(range, duration);
                // Built from the target range, not the current one, since an animation may not
                // have reached it yet.
                xCalculators.put(xAxis.getAxisId(), xAxis.createCoordinateCalculatorFrom(range));
            }
        }
        return xCalculators;
    }

    private void zoomYAxes(Map<String, ICoordinateCalculator> xCalculators, long duration) {
        for (IAxis yAxis : yAxes) {
            // Same rule as for X: an invalid or zero range leaves the Y axis as it is.
            final IRange range = RangeFactory.clone(yAxis.getWindowedYRange(xCalculators));
            if (yAxis.isValidRange(range) && !range.getIsZero()) {
                yAxis.animateVisibleRangeTo(range, duration);
            }
        }
    }

    @Override
    public final void setRenderedListener(IIxveVioSurfaceRenderedListener listener) {
        renderedListener = listener;
    }

    /**
     * Modifiers hear of each finished frame through a RenderedMessage after the last layer.
     */
    @Override
    public void onIxveVioRendered(IRenderContext2D renderContext, IAssetManager2D assetManager, int renderPass) {
        // A local copy, so the listener that passed the null check is the one called.
        final IIxveVioSurfaceRenderedListener listener = renderedListener;
        if (listener != null) {
            listener.onRendered(this, renderContext, assetManager, renderPass);
        }
        // The listener hears every render pass; the message goes out only for the chart pass.
        if (renderPass == IxveVioSurfaceRenderLayers.CHART) {
            services.getService(IEventAggregator.class).publish(renderedMessage);
        }
    }

    @Override
    public Bitmap exportToBitmap() {
        // The view must be laid out, since createBitmap throws for a zero width or height. The
        // bitmap has the view's size.
        final Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        renderSurface.exportToBitmap(bitmap);
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Published on every size change, including the first layout from zero size.
        services.getService(IEventAggregator.class).publish(resizedMessage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaches again the modifiers detached when the view left the window; nothing happens if
        // they are still attached.
        attachChartModifiers(chartModifiers);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The modifiers are detached but kept referenced, so onAttachedToWindow can attach them
        // again.
        detachChartModifiers(chartModifiers);
    }

    /**
     * A layer laid out over the series area: the area itself and the annotation surfaces.
     */
    private static final class ChartArea extends ChartModifierSurface implements IRenderableSeriesArea, IAnnotationSurface {
        ChartArea(Context context) {
            super(context);
        }
    }

    /**
     * Draws the adorners of selected annotations in the coordinates of the series area.
     */
    private final class AdornerLayer extends CanvasViewContainer implements IAdornerLayer {
        private final ArrayList<IAdornerProvider> adorners = new ArrayList<>();

        AdornerLayer(Context context) {
            super(context);
            // ViewGroups skip onDraw by default; without this no adorner would be drawn.
            setWillNotDraw(false);
        }

        @Override
        public void safeAddAdorner(IAdornerProvider adorner) {
            // Duplicates are ignored. postInvalidate may be called off the UI thread.
            if (!adorners.contains(adorner)) {
                adorners.add(adorner);
            }
            postInvalidate();
        }

        @Override
        public void safeRemoveAdorner(IAdornerProvider adorner) {
            // Removing an adorner that is not present only triggers a redraw.
            adorners.remove(adorner);
            postInvalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            final Rect area = renderableSeriesArea.getLayoutRect();
            canvas.save();
            // Shifted to the series area's top-left so adorners draw in its coordinates; restore
            // undoes the shift for later drawing.
            canvas.translate(area.left, area.top);
            for (int i = 0, size = adorners.size(); i < size; i++) {
                adorners.get(i).onDrawAdorner(canvas);
            }
            canvas.restore();
        }
    }
}
