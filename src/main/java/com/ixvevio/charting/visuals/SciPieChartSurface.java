/*
 * Hosts a pie or donut chart as a container holding a render surface and a modifier surface, along
 * with its own service container, event aggregator and touch dispatch list. Hole radius, series
 * spacing and their sizing modes are held in properties built with the layout invalidation
 * listener. onMeasure turns series heights, hole, spacing and selected-segment offsets into one
 * square size. onLayout converts relative units into pixels and passes a single shared layout
 * state to each series in collection order, moving the radius out by the spacing between them.
 * Redraws go to the render surface via postInvalidate; chart modifiers are attached while the view
 * is in a window and detached when it leaves.
 */
package com.ixvevio.charting.visuals;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixvevio.charting.SizingMode;
import com.ixvevio.charting.model.PieChartModifierCollection;
import com.ixvevio.charting.model.PieRenderableSeriesCollection;
import com.ixvevio.charting.modifiers.IPieChartModifier;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.InvalidateMessage;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.utility.propertyHelpers.AttachableCollectionPropertyHelper;
import com.ixvevio.charting.utility.propertyHelpers.RenderableSeriesPropertyHelper;
import com.ixvevio.charting.visuals.changeListener.IChartListenerService;
import com.ixvevio.charting.visuals.layout.FrameViewContainer;
import com.ixvevio.charting.visuals.renderableSeries.DonutDrawingManager;
import com.ixvevio.charting.visuals.renderableSeries.IDonutDrawingManager;
import com.ixvevio.charting.visuals.renderableSeries.IPieDrawingManager;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.PieDrawingManager;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.ServiceContainer;
import com.ixvevio.core.common.Action1;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.framework.InvalidatableElementCallback;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.core.utility.Dispatcher;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.core.utility.messaging.EventAggregator;
import com.ixvevio.core.utility.messaging.IEventAggregator;
import com.ixvevio.core.utility.touch.IMotionEventDispatcher;
import com.ixvevio.core.utility.touch.IMotionEventManager;
import com.ixvevio.core.utility.touch.MotionEventManager;

import java.util.ArrayList;

public class SciPieChartSurface extends FrameViewContainer implements ISciPieChartSurface {
    /**
     * Hole radius in relative units by default; onMeasure uses this constant, not the current hole
     * radius, whenever the hole is relative.
     */
    private static final float DEFAULT_HOLE_RADIUS = 1f;
    private static final SizingMode DEFAULT_HOLE_RADIUS_SIZING_MODE = SizingMode.Relative;
    private static final float DEFAULT_SERIES_SPACING = 15f;
    private static final SizingMode DEFAULT_SERIES_SPACING_SIZING_MODE = SizingMode.Absolute;
    /**
     * Pixels assumed per relative unit when measuring, and used in layout when nothing is sized
     * relatively.
     */
    private static final float DEFAULT_PIXEL_PER_UNIT = 50f;

    /**
     * One instance is reused for every layout pass and every series; its fields are overwritten in
     * each pass and between series calls.
     */
    private final PieChartLayoutState layoutState = new PieChartLayoutState();

    protected final InvalidatableElementCallback invalidateElementListener;
    protected final InvalidateSciPieChartSurfaceLayoutListener invalidateLayoutListener;

    protected final SmartPropertyFloat holeRadiusProperty;
    protected final SmartProperty<SizingMode> holeRadiusSizingModeProperty;

    protected final SmartPropertyFloat seriesSpacingProperty;
    protected final SmartProperty<SizingMode> seriesSpacingModeProperty;

    private PieChartModifierCollection chartModifiers;
    private PieRenderableSeriesCollection renderableSeries;
    private final PieRenderableSeriesCollection selectedRenderableSeries;

    private IServiceContainer services;
    private IEventAggregator eventAggregator;
    protected Dispatcher.RequestLayoutRunnable requestLayoutRunnable;
    private int theme = ThemeManager.DEFAULT_THEME;
    /**
     * Guarded by synchronizing on the list itself in add, remove and both dispatch loops.
     */
    private final ArrayList<IMotionEventDispatcher> motionEventDispatchers;
    /**
     * A single message instance is published on every size change.
     */
    private final ResizedMessage resizedMessage;

    private PieChartRenderSurface renderSurface;
    private ChartModifierSurface modifierSurface;

    private final AttachableCollectionPropertyHelper<IPieRenderableSeries> renderableSeriesHelper;
    /**
     * Subscribed to InvalidateMessage in initialize; any such message published on this surface's
     * aggregator leads to invalidateElement.
     */
    private final Action1<InvalidateMessage> invalidateMessageAction = new Action1<InvalidateMessage>() {
        @Override
        public void execute(InvalidateMessage message) {
            onInvalidateMessage(message);
        }

        public void onInvalidateMessage(final InvalidateMessage message) {
            invalidateElement();
        }
    };

    private ISciPieChartSurfaceRenderedListener renderedListener;

    public SciPieChartSurface(Context context) {
        super(context);

        // The listeners are created first because every property below is built with the layout
        // listener.
        invalidateLayoutListener = new InvalidateSciPieChartSurfaceLayoutListener(this);
        invalidateElementListener = new InvalidatableElementCallback(this);

        motionEventDispatchers = new ArrayList<>();
        selectedRenderableSeries = new PieRenderableSeriesCollection();
        holeRadiusProperty = new SmartPropertyFloat(invalidateLayoutListener, DEFAULT_HOLE_RADIUS);
        holeRadiusSizingModeProperty = new SmartProperty<>(invalidateLayoutListener, DEFAULT_HOLE_RADIUS_SIZING_MODE);
        seriesSpacingProperty = new SmartPropertyFloat(invalidateLayoutListener, DEFAULT_SERIES_SPACING);
        seriesSpacingModeProperty = new SmartProperty<>(invalidateLayoutListener, DEFAULT_SERIES_SPACING_SIZING_MODE);
        resizedMessage = new ResizedMessage(this);

        // Built before initialize because setRenderableSeries there hands the first collection to
        // this helper.
        renderableSeriesHelper = new RenderableSeriesPropertyHelper<>(this, DefaultPieChartChangeService.RENDERABLE_SERIES, selectedRenderableSeries, DefaultPieChartChangeService.SELECTED_RENDERABLE_SERIES);

        initialize(context);
    }

    public SciPieChartSurface(Context context, AttributeSet attrs) {
        super(context, attrs);

        invalidateLayoutListener = new InvalidateSciPieChartSurfaceLayoutListener(this);
        invalidateElementListener = new InvalidatableElementCallback(this);

        motionEventDispatchers = new ArrayList<>();
        selectedRenderableSeries = new PieRenderableSeriesCollection();
        holeRadiusProperty = new SmartPropertyFloat(invalidateLayoutListener, DEFAULT_HOLE_RADIUS);
        holeRadiusSizingModeProperty = new SmartProperty<>(invalidateLayoutListener, DEFAULT_HOLE_RADIUS_SIZING_MODE);
        seriesSpacingProperty = new SmartPropertyFloat(invalidateLayoutListener, DEFAULT_SERIES_SPACING);
        seriesSpacingModeProperty = new SmartProperty<>(invalidateLayoutListener, DEFAULT_SERIES_SPACING_SIZING_MODE);
        resizedMessage = new ResizedMessage(this);

        renderableSeriesHelper = new RenderableSeriesPropertyHelper<>(this, DefaultPieChartChangeService.RENDERABLE_SERIES, selectedRenderableSeries, DefaultPieChartChangeService.SELECTED_RENDERABLE_SERIES);

        initialize(context);
    }

    public SciPieChartSurface(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        invalidateLayoutListener = new InvalidateSciPieChartSurfaceLayoutListener(this);
        invalidateElementListener = new InvalidatableElementCallback(this);

        motionEventDispatchers = new ArrayList<IMotionEventDispatcher>();
        selectedRenderableSeries = new PieRenderableSeriesCollection();
        holeRadiusProperty = new SmartPropertyFloat(invalidateLayoutListener, DEFAULT_HOLE_RADIUS);
        holeRadiusSizingModeProperty = new SmartProperty<SizingMode>(invalidateLayoutListener, DEFAULT_HOLE_RADIUS_SIZING_MODE);
        seriesSpacingProperty = new SmartPropertyFloat(invalidateLayoutListener, DEFAULT_SERIES_SPACING);
        seriesSpacingModeProperty = new SmartProperty<SizingMode>(invalidateLayoutListener, DEFAULT_SERIES_SPACING_SIZING_MODE);
        resizedMessage = new ResizedMessage(this);

        renderableSeriesHelper = new RenderableSeriesPropertyHelper<>(this, DefaultPieChartChangeService.RENDERABLE_SERIES, selectedRenderableSeries, DefaultPieChartChangeService.SELECTED_RENDERABLE_SERIES);

        initialize(context);
    }

    private void initialize(Context context) {
        // The render surface is created and added before the modifier surface, so the modifier
        // surface comes later in child order.
        renderSurface = new PieChartRenderSurface(context, this);
        requestLayoutRunnable = new Dispatcher.RequestLayoutRunnable(renderSurface);
        modifierSurface = new ChartModifierSurface(context);

        safeAdd(renderSurface);
        safeAdd(modifierSurface);

        // Services must be registered before setChartModifiers below, since attaching the
        // modifiers passes this container to them.
        services = new ServiceContainer();
        services.registerService(ISciPieChartSurface.class, this);
        services.registerService(IIxveVioSurfaceBase.class, this);
        services.registerService(IMotionEventManager.class, new MotionEventManager());
        services.registerService(IPieDrawingManager.class, new PieDrawingManager());
        services.registerService(IDonutDrawingManager.class, new DonutDrawingManager());
        services.registerService(IEventAggregator.class, new EventAggregator());
        services.registerService(IChartListenerService.class, new DefaultPieChartChangeService());

        // Fetched back from the container so that the surface publishes and subscribes on the same
        // aggregator that the registered services see.
        eventAggregator = services.getService(IEventAggregator.class);
        eventAggregator.subscribe(InvalidateMessage.class, invalidateMessageAction, true);

        // Installs fresh empty collections; renderableSeries is null until this line and non-null
        // afterwards unless a caller later sets null.
        setRenderableSeries(new PieRenderableSeriesCollection());
        setChartModifiers(new PieChartModifierCollection());

        // Runs after services, series and modifiers are in place, so the validator sees a fully
        // built surface.
        PieChartSurfaceValidator validator = new PieChartSurfaceValidator();
        validator.validate(this);
    }

    @Override
    public final float getHoleRadius() {
        return holeRadiusProperty.getValue();
    }

    @Override
    public final void setHoleRadius(float holeRadius) {
        holeRadiusProperty.setStrongValue(holeRadius);
    }

    @Override
    public final SizingMode getHoleRadiusSizingMode() {
        return holeRadiusSizingModeProperty.getValue();
    }

    @Override
    public final void setHoleRadiusSizingMode(SizingMode sizingMode) {
        holeRadiusSizingModeProperty.setStrongValue(sizingMode);
    }

    @Override
    public final float getSeriesSpacing() {
        return seriesSpacingProperty.getValue();
    }

    @Override
    public final void setSeriesSpacing(float seriesSpacing) {
        seriesSpacingProperty.setStrongValue(seriesSpacing);
    }

    @Override
    public final SizingMode getSeriesSpacingMode() {
        return seriesSpacingModeProperty.getValue();
    }

    @Override
    public final void setSeriesSpacingMode(SizingMode sizingMode) {
        seriesSpacingModeProperty.setStrongValue(sizingMode);
    }

    public final void setTheme(int theme) {
        // An equal id returns early. Otherwise the theme is applied directly, with no suspension,
        // and errors are only logged. The stored id changes only through applyThemeProvider.
        if (this.theme == theme) {
            return;
        }

        try {
            ThemeManager.applyTheme(this, theme, getContext());
        } catch (Exception e) {
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    @Override
    public final int getTheme() {
        return theme;
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        theme = themeProvider.getThemeId();

        setBackgroundResource(themeProvider.getIxveVioSurfaceBackground());

        // Each series receives the theme; the series collection is used without a null check,
        // while the modifiers are checked for null and empty below.
        for (IPieRenderableSeries renderableSeries : renderableSeries) {
            renderableSeries.applyThemeProvider(themeProvider);
        }

        if (chartModifiers != null && !chartModifiers.isEmpty()) {
            for (IPieChartModifier modifier : chartModifiers) {
                modifier.applyThemeProvider(themeProvider);
            }
        }
    }

    @Override
    public final PieRenderableSeriesCollection getRenderableSeries() {
        return renderableSeries;
    }

    @Override
    public final PieRenderableSeriesCollection getSelectedRenderableSeries() {
        return selectedRenderableSeries;
    }

    public final void setRenderableSeries(PieRenderableSeriesCollection renderableSeries) {
        PieRenderableSeriesCollection renderableSeriesOld = this.renderableSeries;

        // The same instance is ignored by identity, so setting the current collection again does
        // not re-run the helper.
        if (renderableSeriesOld == renderableSeries) {
            return;
        }

        this.renderableSeries = renderableSeries;

        // The helper receives both the old and the new collection; the old one is null on the
        // first call from initialize.
        renderableSeriesHelper.onCollectionDrasticallyChanged(renderableSeriesOld, renderableSeries);
    }

    @Override
    public final PieChartModifierCollection getChartModifiers() {
        return chartModifiers;
    }

    public final void setChartModifiers(PieChartModifierCollection chartModifiers) {
        attachChartModifiers(chartModifiers);
    }

    private void attachChartModifiers(PieChartModifierCollection chartModifiers) {
        // Skips only when the same non-null collection is already attached. For example,
        // onAttachedToWindow right after setChartModifiers returns here, but once
        // onDetachedFromWindow has detached it, the same collection is attached again.
        if (this.chartModifiers == chartModifiers && this.chartModifiers != null && this.chartModifiers.isAttached()) {
            return;
        }

        // Both the old and the incoming collection are detached first, so a non-null incoming
        // collection is always attached fresh to this surface's services.
        detachChartModifiers(this.chartModifiers);
        detachChartModifiers(chartModifiers);

        this.chartModifiers = chartModifiers;

        if (chartModifiers != null) {
            chartModifiers.attachTo(services);
        }
        // A redraw is requested in every case that passes the early return, including when a null
        // collection is set.
        invalidateElement();
    }

    private void detachChartModifiers(PieChartModifierCollection chartModifiers) {
        if (chartModifiers != null && chartModifiers.isAttached()) {
            chartModifiers.detach();
        }
    }

    @Override
    public final IChartModifierSurface getModifierSurface() {
        return modifierSurface;
    }

    @Override
    public final IServiceContainer getServices() {
        return services;
    }

    @Override
    public void invalidateElement() {
        // postInvalidate may be called off the UI thread; there is no suspension check here, so it
        // redraws even while suspended.
        renderSurface.postInvalidate();
    }

    @Override
    public void invalidateLayout() {
        // Hands the runnable built around the render surface to Dispatcher.postOnUiThread rather
        // than requesting layout directly.
        Dispatcher.postOnUiThread(requestLayoutRunnable);
    }

    @Override
    public final boolean getIsSuspended() {
        return UpdateSuspender.getIsSuspended(this);
    }

    @Override
    public final IUpdateSuspender suspendUpdates() {
        return new UpdateSuspender(this);
    }

    @Override
    public void decrementSuspend() {
    }

    @Override
    public void resumeUpdates(IUpdateSuspender suspender) {
        // Every resume redraws, whether or not anything was invalidated while suspended.
        invalidateElement();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean eventHandled = super.onTouchEvent(event);

        // The superclass handles the event first, then each dispatcher in registration order; the
        // result is true if any of them handled it. The loop iterates the live list under its
        // lock.
        synchronized (motionEventDispatchers) {
            int size = motionEventDispatchers.size();
            for (int i = 0; i < size; i++) {
                eventHandled |= motionEventDispatchers.get(i).onTouchEvent(event);
            }
        }

        return eventHandled;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        boolean eventHandled = super.onGenericMotionEvent(event);

        synchronized (motionEventDispatchers) {
            int size = motionEventDispatchers.size();
            for (int i = 0; i < size; i++) {
                eventHandled |= motionEventDispatchers.get(i).onGenericMotionEvent(event);
            }
        }

        return eventHandled;
    }

    @Override
    public Bitmap exportToBitmap() {
        // Always throws; bitmap export is not available for this surface.
        throw new UnsupportedOperationException("Export isn't supported for pie and donut chart");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        PieRenderableSeriesCollection seriesCollection = getRenderableSeries();
        int seriesCount = seriesCollection.size();

        // With no series the incoming specs pass through unchanged.
        if (seriesCount > 0) {
            float unitsNeededForRadius = 0f, maximumSelectedSegmentOffset = 0f;

            for (int i = 0; i < seriesCount; i++) {
                IPieRenderableSeries renderableSeries = seriesCollection.get(i);

                // Absolute heights count in pixels, while each relative series counts
                // DEFAULT_PIXEL_PER_UNIT whatever its height value.
                unitsNeededForRadius += renderableSeries.getHeightSizingMode() != SizingMode.Relative ? renderableSeries.getHeight() : DEFAULT_PIXEL_PER_UNIT;
                maximumSelectedSegmentOffset = Math.max(maximumSelectedSegmentOffset, renderableSeries.getSelectedSegmentOffset());
            }

            if (getHoleRadiusSizingMode() == SizingMode.Absolute) {
                unitsNeededForRadius += getHoleRadius();
            } else {
                // A relative hole counts 1 × 50 = 50 pixels regardless of getHoleRadius.
                unitsNeededForRadius += DEFAULT_HOLE_RADIUS * DEFAULT_PIXEL_PER_UNIT;
            }

            // bake spacing
            float requiredSpace = getSeriesSpacingMode() == SizingMode.Absolute
                    ? (unitsNeededForRadius + (seriesCount - 1) * getSeriesSpacing())
                    : (unitsNeededForRadius + (seriesCount - 1) * getSeriesSpacing() * DEFAULT_PIXEL_PER_UNIT);

            // add selected segment size offsets
            requiredSpace += maximumSelectedSegmentOffset;

            // Example: two series, one relative and one absolute with height 20, a relative hole,
            // absolute spacing 15 and a largest offset of 10 give 50 + 20 + 50 = 120, plus 1 × 15
            // = 135, plus 10 = 145.
            int maxSize = (int) requiredSpace;

            // If both modes are UNSPECIFIED the computed size stands. Otherwise getDefaultSize
            // returns the spec size for AT_MOST and EXACTLY, so the constrained side wins; for
            // example, width AT_MOST 300 and height EXACTLY 200 give min(300, 200) = 200.
            if (!(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)) {
                // at least one dimension is at most or exactly
                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    maxSize = getDefaultSize(maxSize, heightMeasureSpec);
                } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    maxSize = getDefaultSize(maxSize, widthMeasureSpec);
                } else {
                    maxSize = Math.min(getDefaultSize(maxSize, widthMeasureSpec), getDefaultSize(maxSize, heightMeasureSpec));
                }
            }

            // Both dimensions get the same EXACTLY spec, so the view is measured square.
            widthMeasureSpec = heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are laid out first; the rest computes the geometry for each series.
        super.onLayout(changed, left, top, right, bottom);

        PieRenderableSeriesCollection seriesCollection = getRenderableSeries();
        int seriesCount = seriesCollection.size();

        // No series means nothing to lay out, and this check also guards the get(0) below.
        if (seriesCount <= 0) {
            return;
        }

        // Width and height come from the view's own bounds. The centre is derived from them alone,
        // so it is in local coordinates.
        final int renderSurfaceWidth = right - left;
        final int renderSurfaceHeight = bottom - top;

        final float centerX = renderSurfaceWidth / 2.0f;
        final float centerY = renderSurfaceHeight / 2.0f;

        float unitsNeededToFullRadius = 0f;
        float unitsNeededForSpacing = 0f;
        float maximumSelectedSegmentOffset = 0f;

        // Relative heights are summed as units to scale, and absolute heights as pixels to
        // subtract.
        for (int i = 0; i < seriesCount; i++) {
            IPieRenderableSeries renderableSeries = seriesCollection.get(i);
            float seriesHeight = renderableSeries.getHeight();

            if (renderableSeries.getHeightSizingMode() == SizingMode.Relative) {
                unitsNeededForSpacing += seriesHeight;
            } else {
                unitsNeededToFullRadius += seriesHeight;
            }

            maximumSelectedSegmentOffset = Math.max(maximumSelectedSegmentOffset, renderableSeries.getSelectedSegmentOffset());
        }

        final float holeRadius = getHoleRadius();
        final SizingMode holeSizingMode = getHoleRadiusSizingMode();
        final float seriesSpacing = getSeriesSpacing();

        boolean isHoleRadiusSpacingAbsolute = holeSizingMode == SizingMode.Absolute;
        if (isHoleRadiusSpacingAbsolute) {
            unitsNeededToFullRadius += holeRadius;
        } else {
            unitsNeededForSpacing += holeRadius;
        }

        // n series have n − 1 gaps; for example, 3 series with spacing 15 give 30.
        float spacings = (seriesCount - 1) * seriesSpacing;
        boolean isSeriesSpacingAbsolute = getSeriesSpacingMode() == SizingMode.Absolute;
        if (isSeriesSpacingAbsolute) {
            unitsNeededToFullRadius += spacings;
        } else {
            unitsNeededForSpacing += spacings;
        }

        // Pixels per relative unit = (half the shorter side − absolute pixels − twice the largest
        // offset) / relative units. Example: a 400 × 300 view, two relative series of height 1,
        // relative hole 1, absolute spacing 15 and offset 5 give (150 − 15 − 10) / 3 ≈ 41.67. With
        // no relative units it falls back to 50. The numerator is not clamped, so it is zero or
        // negative when absolute sizes and offsets fill half the shorter side.
        float pixelPerUnit = unitsNeededForSpacing > 0
                ? (Math.min(renderSurfaceWidth, renderSurfaceHeight) / 2f - unitsNeededToFullRadius - 2 * maximumSelectedSegmentOffset) / unitsNeededForSpacing
                : DEFAULT_PIXEL_PER_UNIT;

        layoutState.pixelPerRelativeUnit = pixelPerUnit;
        // always in absolute as relative units already baked
        layoutState.absoluteSeriesSpacing = isSeriesSpacingAbsolute ? seriesSpacing : seriesSpacing * pixelPerUnit;
        layoutState.center.set(centerX, centerY);
        // The radius starts at the hole radius in pixels, ≈ 41.67 in the example above.
        layoutState.outerRadius = isHoleRadiusSpacingAbsolute ? holeRadius : holeRadius * pixelPerUnit;

        //noinspection ConstantConditions code is safe for case when seriesCount == 0
        seriesCollection.get(0).updateLayoutPassData(layoutState);

        for (int i = 1; i < seriesCount; i++) {
            // Each later series sees the radius moved out by one spacing before its call, for
            // example 41.67 and then 56.67 in the example, so collection order decides which value
            // each series receives.
            layoutState.outerRadius += layoutState.absoluteSeriesSpacing;
            seriesCollection.get(i).updateLayoutPassData(layoutState);
        }
    }

    @Override
    public void addMotionEventDispatcher(IMotionEventDispatcher motionEventDispatcher) {
        Guard.notNull(motionEventDispatcher, "dispatcher");
        synchronized (motionEventDispatchers) {
            motionEventDispatchers.add(motionEventDispatcher);
        }
    }

    @Override
    public void removeMotionEventDispatcher(IMotionEventDispatcher motionEventDispatcher) {
        synchronized (motionEventDispatchers) {
            motionEventDispatchers.remove(motionEventDispatcher);
        }
    }

    @Override
    public void onIxveVioRendered(PieChartRenderedMessage message) {
        // The message goes to the aggregator's subscribers before the single optional rendered
        // listener is called.
        eventAggregator.publish(message);

        if (renderedListener != null) {
            renderedListener.onRendered(this);
        }
    }

    @Override
    public void setRenderedListener(ISciPieChartSurfaceRenderedListener renderedListener) {
        // Only one listener is kept: a new one replaces the previous, and null removes it.
        this.renderedListener = renderedListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Published after the superclass handles the change, with the same message object each
        // time.
        eventAggregator.publish(resizedMessage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reattaches modifiers detached by onDetachedFromWindow; if they are still attached, the
        // early return in attachChartModifiers makes this a no-op.
        attachChartModifiers(chartModifiers);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Detaches only; the collection reference is kept so that the next attach can reattach it.
        detachChartModifiers(chartModifiers);
    }
}
