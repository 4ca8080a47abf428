/*
 * Base class for a chart axis that owns the axis renderer, title renderer, grid-line renderer,
 * layout manager, info provider and range-calculation helper, and ties them to a parent surface
 * found through the service container on attach. Property changes call invalidateElement, which
 * sets two volatile dirty flags and asks the parent surface to redraw. A render pass is expected
 * to call updateAxisMeasurements, which refreshes tick and label providers and measures into the
 * layout state, then update, which lays out the renderers, before the two onDraw overloads paint.
 * Layout bounds and orientation feed AxisParams, from which recreateCalculator builds the
 * coordinate calculator and interactivity helper that scroll and zoom use.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.layoutManagers.ILayoutManager;
import com.ixvevio.charting.numerics.coordinateCalculators.CoordinateCalculatorFactory;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.visuals.IRenderableSeriesArea;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.IIxveVioSurfaceProvider;
import com.ixvevio.charting.visuals.axes.rangeCalculators.IRangeCalculationHelper;
import com.ixvevio.charting.visuals.rendering.RenderOperationLayers;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Size;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.ILicenseProvider;
import com.ixvevio.core.utility.AttachableHelper;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.RangeFactory;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

import java.util.Map;

/**
 * Generic axis over a comparable value type; it is both the axis and the provider of its parent
 * surface, and forwards hit-testing and view queries to its axis modifier surface.
 */
public abstract class AxisBase<T extends Comparable<T>> extends AxisCore<T> implements IIxveVioSurfaceProvider, IAxis {
    /**
     * Constant field for the <b>Default</b> axis ID
     */
    public static final String DEFAULT_AXIS_ID = "DefaultAxisId";
    /**
     * Static shared instance that every axis starts with as its tick label style; it has centre
     * gravity and the given spacing values.
     */
    public static final AxisTickLabelStyle DEFAULT_AXIS_TICK_LABEL_STYLE = new AxisTickLabelStyle(Gravity.CENTER, 5, 0, 5, 0);


    /**
     * Shared listener for properties that change layout: it notifies the layout manager and
     * renderers before forcing invalidation.
     */
    private final LayoutChangeListener layoutChangeListener = new LayoutChangeListener();
    /**
     * The next properties only need a redraw, so they report changes through invalidateElement;
     * title placement and orientation go through layoutChangeListener because they change measured
     * size.
     */
    protected final SmartPropertyBoolean isLabelCullingEnabledProperty = new SmartPropertyBoolean(invalidateElement, true);
    protected final SmartPropertyBoolean autoFitMarginLabelsProperty = new SmartPropertyBoolean(invalidateElement, true);
    protected final SmartProperty<AxisTickLabelStyle> axisTickLabelStyleProperty = new SmartProperty<AxisTickLabelStyle>(invalidateElement, DEFAULT_AXIS_TICK_LABEL_STYLE);
    protected final SmartProperty<AxisTitlePlacement> axisTitlePlacementProperty = new SmartProperty<AxisTitlePlacement>(layoutChangeListener, AxisTitlePlacement.Auto);
    protected final SmartProperty<AxisTitleOrientation> axisTitleOrientationProperty = new SmartProperty<AxisTitleOrientation>(layoutChangeListener, AxisTitleOrientation.Auto);
    protected final SmartPropertyInteger axisTitleGravityProperty = new SmartPropertyInteger(invalidateElement,Gravity.CENTER);
    protected final SmartProperty<FontStyle> tickLabelStyleProperty = new SmartProperty<FontStyle>(invalidateElement);
    protected final SmartProperty<FontStyle> titleStyleProperty = new SmartProperty<FontStyle>(invalidateElement);

    /**
     * Toggling the primary-axis flag suspends updates while the grid-line defaults are rewritten,
     * so the three property changes plus the forced invalidation reach the surface as one update;
     * dispose runs in finally so suspension always ends.
     */
    protected final SmartPropertyBoolean isPrimaryAxisProperty = new SmartPropertyBoolean(new SmartPropertyBoolean.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(boolean oldValue, boolean newValue) {
            final IUpdateSuspender suspender = suspendUpdates();
            try {
                applyPrimaryAxisDefaults(newValue);
                invalidateElement(true);
            } finally {
                suspender.dispose();
            }
        }
    });

    /**
     * Set once in the constructor and never replaced; it receives visibility, layout bounds and
     * all hit-test and view calls.
     */
    private final IAxisModifierSurface axisModifierSurface;
    /**
     * Filled by the layout manager during updateAxisMeasurements and cleared when the axis is
     * GONE.
     */
    private final AxisLayoutState axisLayoutState = new AxisLayoutState();

    /**
     * Non-null only between attachTo and detach; every use outside those two methods is
     * null-checked or guarded by isAttached.
     */
    private IIxveVioSurface parentSurface;

    private IRangeCalculationHelper<T> rangeCalculationHelper;
    private IAxisRenderer axisRenderer;
    private IAxisGridLinesRenderer gridLinesRenderer;
    private IAxisTitleRenderer axisTitleRenderer;
    private IAxisLayoutManager axisLayoutManager;
    private IAxisInfoProvider axisInfoProvider;
    private AxisAlignment axisAlignment = AxisAlignment.Auto;
    private boolean isXAxis;
    private boolean isCenterAxis = false;
    /**
     * Written only by LicenseValidator, at construction and again on each attach; canDraw requires
     * it, so without it neither onDraw overload paints.
     */
    private boolean isFeatureLicensed;
    // 0 is the horizontal orientation
    private int orientation = 0;
    /**
     * Title margins set by setAxisTitleMargins; changing them triggers a layout notification and
     * forced invalidation.
     */
    private int axisTitleMarginLeft;
    private int axisTitleMarginTop;
    private int axisTitleMarginRight;
    private int axisTitleMarginBottom;


    /**
     * Dirty flags are written by invalidateElement and the measurement pass and read by update and
     * updateAxisMeasurements; volatile makes a write from one thread visible to a render-thread
     * read.
     */
    protected volatile boolean isRenderersDirty = false;
    protected volatile boolean isProvidersDirty = false;

    /**
     * Rebuilt by recreateCalculator from axisParams and the visible range; the interactivity
     * helper wraps the calculator built in the same call, so the two always match.
     */
    protected ICoordinateCalculator currentCoordinateCalculator;
    protected IAxisInteractivityHelper currentInteractivityHelper;

    /**
     * Axis bounds in parent coordinates, set only by layoutArea; width and height give the
     * viewport dimension and left or top give the offset.
     */
    private final Rect layoutRect = new Rect();

    /**
     * The axis registers itself as the IAxis service before anything else, so components attached
     * later can look it up. The default renderers, layout manager and info provider are installed
     * through their setters; since no parent surface exists yet, their invalidations only set
     * dirty flags. The range-calculation helper is not set here.
     */
    protected AxisBase(IRange<T> range, IAxisModifierSurface axisModifierSurface) {
        super(range);

        getServices().registerService(IAxis.class, this);

        Guard.notNull(axisModifierSurface, "axisModifierSurface");
        this.axisModifierSurface = axisModifierSurface;
        // The modifier surface is initialised with this axis before any other setup, so later
        // setters can rely on it.
        axisModifierSurface.init(this);

        // Applies grid-line defaults for the initial primary flag, because the property listener
        // only fires on later changes.
        applyPrimaryAxisDefaults(getIsPrimaryAxis());

        setAxisRenderer(new DefaultAxisRenderer());
        setGridLinesRenderer(new DefaultGridLinesRenderer());
        setAxisTitleRenderer(new DefaultAxisTitleRenderer());
        setAxisLayoutManager(new DefaultAxisLayoutManager());
        setAxisInfoProvider(new DefaultAxisInfoProvider());

        new LicenseValidator().validate(this);
    }

    //------------------------------------------------------------------------------------------------------------//
    //  Start of properties
    //------------------------------------------------------------------------------------------------------------//

    @Override
    public final IIxveVioSurface getParentSurface() {
        return parentSurface;
    }

    @Override
    public final boolean getIsPrimaryAxis() {
        return isPrimaryAxisProperty.getValue();
    }

    @Override
    public final void setIsPrimaryAxis(final boolean value) {
        // Strong value, so it is not replaced by the weak defaults that themes and primary-axis
        // logic write elsewhere.
        isPrimaryAxisProperty.setStrongValue(value);
    }

    /**
     * Placement changes are reported as old and new pairs of alignment and center flag; here the
     * center flag is passed unchanged on both sides.
     */
    @Override
    public final void setAxisAlignment(final AxisAlignment value) {
        final AxisAlignment axisAlignment = this.axisAlignment;
        if (axisAlignment == value) {
            return;
        }

        this.axisAlignment = value;
        notifyAxisPlacementChanged(axisAlignment, isCenterAxis, value, isCenterAxis);
    }

    @Override
    public final AxisAlignment getAxisAlignment() {
        return axisAlignment;
    }

    /**
     * Since the value differs from the stored one, the old center flag is always !value, which is
     * what is passed as the previous state.
     */
    @Override
    public final void setIsCenterAxis(final boolean value) {
        if (isCenterAxis == value) {
            return;
        }

        isCenterAxis = value;
        notifyAxisPlacementChanged(axisAlignment, !value, axisAlignment, value);

    }

    @Override
    public final boolean isCenterAxis() {
        return isCenterAxis;
    }

    /**
     * Sets, whether the Axis is Horizontal or Vertical
     *
     * @param value is the Orientation
     */
    @Override
    public final void setOrientation(final int value) {
        if (orientation == value) {
            return;
        }
        orientation = value;
        notifyLayoutChanged();
        recreateCalculator();
        invalidateElement(true);
    }

    /**
     * Gets the Orientation for the axis
     *
     * @return the Orientation
     */
    @Override
    public final int getOrientation() {
        return orientation;
    }

    /**
     * Gets/Sets if Labels should be removed when they overlap
     */
    @Override
    public final boolean getIsLabelCullingEnabled() {
        return isLabelCullingEnabledProperty.getValue();
    }

    @Override
    public final void setIsLabelCullingEnabled(boolean value) {
        isLabelCullingEnabledProperty.setStrongValue(value);
    }

    /**
     * Gets/Sets whether marginal (top/left/right/bottom) Labels should be auto-fitted
     */
    @Override
    public final boolean getAutoFitMarginalLabels() {
        return autoFitMarginLabelsProperty.getValue();
    }

    @Override
    public final void setAutoFitMarginalLabels(boolean value) {
        autoFitMarginLabelsProperty.setStrongValue(value);
    }

    /**
     * Gets/Sets the Padding and Gravity style of the tick labels
     */
    @Override
    public final AxisTickLabelStyle getAxisTickLabelStyle() {
        return axisTickLabelStyleProperty.getValue();
    }

    @Override
    public final void setAxisTickLabelStyle(AxisTickLabelStyle value) {
        axisTickLabelStyleProperty.setStrongValue(value);
    }

    /**
     * Gets/Sets the placement of the Axis Title
     */
    @Override
    public final void setAxisTitlePlacement(AxisTitlePlacement value) {
        axisTitlePlacementProperty.setStrongValue(value);
    }

    @Override
    public final AxisTitlePlacement getAxisTitlePlacement() {
        return axisTitlePlacementProperty.getValue();
    }

    /**
     * Gets/Sets the orientation of the Axis Title
     */
    @Override
    public final void setAxisTitleOrientation(AxisTitleOrientation value) {
        axisTitleOrientationProperty.setStrongValue(value);
    }

    @Override
    public final AxisTitleOrientation getAxisTitleOrientation() {
        return axisTitleOrientationProperty.getValue();
    }

    /**
     * Gets/Sets the gravity of the Axis Title
     */
    @Override
    public final void setAxisTitleGravity(int value) {
        axisTitleGravityProperty.setStrongValue(value);
    }

    /**
     * Kept for compatibility; forwards to setAxisTitleMargins with the same arguments.
     */
    @Override
    @Deprecated
    public final void setMargins(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        setAxisTitleMargins(leftMargin, topMargin, rightMargin, bottomMargin);
    }

    @Override
    @Deprecated
    public final void setMargins(int margin) {
        setAxisTitleMargins(margin, margin, margin, margin);
    }

    /**
     * Stores all four margins without comparing them with the current ones, so every call notifies
     * layout and forces invalidation.
     */
    @Override
    public final void setAxisTitleMargins(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        this.axisTitleMarginLeft = leftMargin;
        this.axisTitleMarginTop = topMargin;
        this.axisTitleMarginRight = rightMargin;
        this.axisTitleMarginBottom = bottomMargin;
        notifyLayoutChanged();
        invalidateElement(true);
    }

    /**
     * Uniform margin, e.g. 8 sets left, top, right and bottom to 8.
     */
    @Override
    public final void setAxisTitleMargins(int margin) {
        setAxisTitleMargins(margin, margin, margin, margin);
    }

    @Override
    public final int getAxisTitleMarginLeft() {
        return axisTitleMarginLeft;
    }

    @Override
    public final int getAxisTitleMarginTop() {
        return axisTitleMarginTop;
    }

    @Override
    public final int getAxisTitleMarginRight() {
        return axisTitleMarginRight;
    }

    @Override
    public final int getAxisTitleMarginBottom() {
        return axisTitleMarginBottom;
    }

    @Override
    public final int getAxisTitleGravity() {
        return axisTitleGravityProperty.getValue();
    }

    @Override
    public final boolean isXAxis() {
        return isXAxis;
    }

    /**
     * There is no equality check here, so every call re-notifies the layout, rebuilds the
     * calculator and forces invalidation even if the value is unchanged.
     */
    @Override
    public final void setIsXAxis(final boolean value) {
        isXAxis = value;
        notifyLayoutChanged();
        recreateCalculator();
        invalidateElement(true);
    }

    @Override
    public final boolean isHorizontalAxis() {
        return orientation == 0;
    }

    /**
     * Flipped means the axis direction does not match its role: an X axis with orientation 1 gives
     * false != true, so true; a horizontal Y axis is flipped too.
     */
    @Override
    public final boolean getIsAxisFlipped() {
        return isHorizontalAxis() != isXAxis;
    }

    @Override
    public final FontStyle getTitleStyle() {
        return titleStyleProperty.getValue();
    }

    @Override
    public final void setTitleStyle(FontStyle value) {
        titleStyleProperty.setStrongValue(value);
    }

    @Override
    public final FontStyle getTickLabelStyle() {
        return tickLabelStyleProperty.getValue();
    }

    @Override
    public final void setTickLabelStyle(FontStyle value) {
        tickLabelStyleProperty.setStrongValue(value);
    }

    /**
     * Each renderer is told about the new render surface before the forced invalidation, so the
     * next pass uses the new surface.
     */
    @Override
    public void onRenderSurfaceChanged() {
        axisRenderer.onRenderSurfaceChanged();
        axisTitleRenderer.onRenderSurfaceChanged();
        gridLinesRenderer.onRenderSurfaceChanged();
        invalidateElement(true);
    }


    /**
     * The license is checked again on attach. The parent surface is taken from the container and
     * receives the modifier surface; a theme provider is applied only if one is registered for the
     * surface theme. Components are attached after parentSurface is set, so they can reach it
     * during their own attach.
     */
    @Override
    public void attachTo(IServiceContainer services) {
        new LicenseValidator().validate(this);
        super.attachTo(services);

        parentSurface = services.getService(IIxveVioSurface.class);
        parentSurface.addAxisModifierSurface(axisModifierSurface);
        IThemeProvider themeProvider = ThemeManager.getThemeProvider(parentSurface.getTheme());
        if (themeProvider != null) {
            applyThemeProvider(themeProvider);
        }

        AttachableHelper.tryAttachTo(this, rangeCalculationHelper);
        AttachableHelper.tryAttachTo(this, axisInfoProvider);
        AttachableHelper.tryAttachTo(this, axisRenderer);
        AttachableHelper.tryAttachTo(this, axisTitleRenderer);
        AttachableHelper.tryAttachTo(this, gridLinesRenderer);
        AttachableHelper.tryAttachTo(this, axisLayoutManager);
    }

    /**
     * Components are detached first while parentSurface is still set, then the modifier surface is
     * removed and the reference cleared; super.detach runs last.
     */
    @Override
    public void detach() {
        AttachableHelper.tryDetachFrom(this, rangeCalculationHelper);
        AttachableHelper.tryDetachFrom(this, axisInfoProvider);
        AttachableHelper.tryDetachFrom(this, axisRenderer);
        AttachableHelper.tryDetachFrom(this, axisTitleRenderer);
        AttachableHelper.tryDetachFrom(this, gridLinesRenderer);
        AttachableHelper.tryDetachFrom(this, axisLayoutManager);

        parentSurface.removeAxisModifierSurface(axisModifierSurface);
        parentSurface = null;
        super.detach();
    }

    //------------------------------------------------------------------------------------------------------------//
    //  Start of invalidateElement, recreateCalculator, updateAxisParams, calculate axisOffset and viewportDimension
    //------------------------------------------------------------------------------------------------------------//
    @Override
    public void invalidateElement(boolean forceUpdate) {
        // Dirty flags for measuring/rendering
        isRenderersDirty |= forceUpdate;
        isProvidersDirty |= forceUpdate;
        if (getIsSuspended()) {
            IxveVioDebugLogger.instance().writeLine("Axis", "IsSuspended=true. Ignoring InvalidateElement() call");
            return;
        }
        invalidateParentSurface();
    }

    private void invalidateParentSurface() {
        if (parentSurface != null) {
            parentSurface.invalidateElement();
        }
    }

    /**
     * After the base handling, the change is passed to the parent surface viewport manager when
     * attached; when detached it only reaches the base class.
     */
    @Override
    protected void onVisibleRangeChanged(IRange oldVisibleRange, IRange newVisibleRange, boolean oldRangeWasInvalid) {
        super.onVisibleRangeChanged(oldVisibleRange, newVisibleRange, oldRangeWasInvalid);
        if (parentSurface != null) {
            parentSurface.getViewportManager().onVisibleRangeChanged(this, oldVisibleRange, newVisibleRange, oldRangeWasInvalid);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ICoordinateCalculator getCurrentCoordinateCalculator() {
        return currentCoordinateCalculator;
    }



    @Override
    @SuppressWarnings("unchecked")
    public final IAxisInteractivityHelper getCurrentInteractivityHelper() {
        return currentInteractivityHelper;
    }



    /**
     * Replacing a helper detaches the old one and attaches the new one in that order; the same
     * instance is ignored and null is rejected by Guard.
     */
    protected final void setRangeCalculationHelper(IRangeCalculationHelper<T> helper) {
        Guard.notNull(helper, "RangeCalculationHelper should be not null");

        final IRangeCalculationHelper<T> oldHelper = rangeCalculationHelper;
        if (oldHelper == helper) {
            return;
        }

        AttachableHelper.tryDetachFrom(this, oldHelper);
        rangeCalculationHelper = helper;
        AttachableHelper.tryAttachTo(this, helper);

        invalidateElement(true);
    }

    /**
     * Each component setter below follows the same pattern: reject null, ignore the same instance,
     * detach the old, attach the new, then force invalidation.
     */
    protected final void setAxisRenderer(final IAxisRenderer value) {
        Guard.notNull(value, "AxisRenderer should be not null");

        final IAxisRenderer oldRenderer = axisRenderer;
        if (oldRenderer == value) {
            return;
        }

        AttachableHelper.tryDetachFrom(this, oldRenderer);
        axisRenderer = value;
        AttachableHelper.tryAttachTo(this, value);
        invalidateElement(true);
    }

    protected final void setGridLinesRenderer(final IAxisGridLinesRenderer value) {
        Guard.notNull(value, "GridLinesRenderer should be not null");

        final IAxisGridLinesRenderer oldRenderer = gridLinesRenderer;
        if (oldRenderer == value) {
            return;
        }

        AttachableHelper.tryDetachFrom(this, oldRenderer);
        gridLinesRenderer = value;
        AttachableHelper.tryAttachTo(this, value);

        invalidateElement(true);
    }

    protected final void setAxisTitleRenderer(final IAxisTitleRenderer value) {
        Guard.notNull(value, "AxisTitleRenderer should be not null");

        final IAxisTitleRenderer oldRenderer = axisTitleRenderer;
        if (oldRenderer == value) {
            return;
        }

        AttachableHelper.tryDetachFrom(this, oldRenderer);
        axisTitleRenderer = value;
        AttachableHelper.tryAttachTo(this, value);

        invalidateElement(true);
    }

    protected final void setAxisLayoutManager(final IAxisLayoutManager value) {
        Guard.notNull(value, "AxisLayoutManager should be not null");

        final IAxisLayoutManager oldLayoutManager = axisLayoutManager;
        if (oldLayoutManager == value) {
            return;
        }

        AttachableHelper.tryDetachFrom(this, oldLayoutManager);
        axisLayoutManager = value;
        AttachableHelper.tryAttachTo(this, value);

        invalidateElement(true);
    }

    /**
     * axisParams is rewritten under the write lock so readers holding the lock see a consistent
     * set; the calculator and interactivity helper are then built from it and from the current
     * visible range as doubles.
     */
    @Override
    protected final void recreateCalculator() {
        axisParamsLock.writeLock();
        try {
            updateAxisParams(axisParams);
        } finally {
            axisParamsLock.writeUnlock();
        }

        final IRange<T> visibleRange = getVisibleRange();
        currentCoordinateCalculator = createCoordinateCalculator(axisParams, visibleRange.getMinAsDouble(), visibleRange.getMaxAsDouble());
        currentInteractivityHelper = createInteractivityHelper(currentCoordinateCalculator);
    }

    /**
     * Subclasses can extend this to add fields; offset and viewport dimension are computed from
     * the current layoutRect and parent surface at call time.
     */
    protected void updateAxisParams(final AxisParams axisParams) {
        axisParams.flipCoordinates = getFlipCoordinates();
        axisParams.isXAxis = isXAxis();
        axisParams.isHorizontalAxis = isHorizontalAxis();
        axisParams.viewportDimension = calculateAxisViewportDimension();
        axisParams.offset = calculateAxisOffset();
    }

    /**
     * Uses the axis own width or height; when that is 0, as before layout, it falls back to the
     * series area. Example: a horizontal axis with layout width 0 and a series area 800 wide gives
     * 800.
     */
    protected int calculateAxisViewportDimension() {
        final boolean horizontalAxis = isHorizontalAxis();
        int viewportDimension = horizontalAxis ? getLayoutWidth() : getLayoutHeight();
        if (viewportDimension == 0) {
            if (parentSurface != null) {
                IRenderableSeriesArea renderableSeriesArea = parentSurface.getRenderableSeriesArea();
                if (renderableSeriesArea != null) {
                    viewportDimension = horizontalAxis ? renderableSeriesArea.getLayoutWidth() : renderableSeriesArea.getLayoutHeight();
                }
            }
        }
        return viewportDimension;
    }

    /**
     * Offset is the distance from the series area origin to the axis origin along the axis
     * direction. Example: horizontal axis left 100, series area left 60 gives 40. When detached or
     * with no series area it is 0.
     */
    protected int calculateAxisOffset() {
        if (isAttached()) {
            IRenderableSeriesArea renderableSeriesArea = parentSurface.getRenderableSeriesArea();
            if (renderableSeriesArea != null) {
                final Rect seriesAreaRect = renderableSeriesArea.getLayoutRect();

                return isHorizontalAxis()
                        ? layoutRect.left - seriesAreaRect.left
                        : layoutRect.top - seriesAreaRect.top;
            }
        }
        return 0;
    }

    /**
     * Both getters return values cached in axisParams at the last recreateCalculator, not
     * recomputed from the current layout.
     */
    @Override
    public final int getAxisOffset() {
        return axisParams.offset;
    }

    @Override
    public final int getAxisViewportDimension() {
        return axisParams.viewportDimension;
    }

    protected ICoordinateCalculator createCoordinateCalculator(AxisParams axisParams, double min, double max) {
        return CoordinateCalculatorFactory.create(axisParams, min, max);
    }

    /**
     * Builds a calculator for an arbitrary visible range using the current axisParams, without
     * touching the stored calculator; an invalid range fails the Guard check.
     */
    @Override
    public final ICoordinateCalculator createCoordinateCalculatorFrom(final IRange visibleRange) {
        Guard.isTrue(isValidVisibleRange(visibleRange), "VisibleRange is not valid for this axis");
        return createCoordinateCalculator(axisParams, visibleRange.getMinAsDouble(), visibleRange.getMaxAsDouble());
    }

    protected IAxisInteractivityHelper createInteractivityHelper(ICoordinateCalculator currentCoordinateCalculator) {
        return new AxisInteractivityHelper<>(currentCoordinateCalculator);
    }

    /**
     * Visibility is mirrored to the modifier surface so its view shows or hides with the axis.
     */
    @Override
    protected void onVisibilityChanged(int visibility) {
        super.onVisibilityChanged(visibility);
        axisModifierSurface.setVisibility(visibility);
    }

    //------------------------------------------------------------------------------------------------------------//
    //  Start of OnRender
    //------------------------------------------------------------------------------------------------------------//

    @Override
    public final void onDraw(final IRenderContext2D renderContext, final IAssetManager2D assetManager) {
        if (canDraw() && getVisibility() == View.VISIBLE) {
            axisRenderer.onDraw(renderContext, assetManager);
            axisTitleRenderer.onDraw(renderContext, assetManager);
        }
    }

    /**
     * Grid lines are drawn into the given layers whenever drawing is allowed, regardless of this
     * axis visibility.
     */
    @Override
    public final void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, RenderOperationLayers renderOperationLayers) {
        if (canDraw()) {
            gridLinesRenderer.onDraw(renderContext, assetManager, renderOperationLayers);
        }
    }

    private boolean canDraw() {
        return !getIsSuspended() && isFeatureLicensed;
    }

    @Override
    public void updateCore(RenderPassState renderPassState) {
        getTickCoordinatesProvider().update();
    }

    /**
     * Runs only after a forced invalidation or a measurement pass has marked the renderers dirty.
     * Axis layout is skipped when GONE, but grid lines are always laid out to the viewport size.
     * The flag is cleared in finally, so a failing layout is not retried until the next
     * invalidation.
     */
    @Override
    public final void update(IAssetManager2D assetManager, RenderPassState state) {
        if (isRenderersDirty) {
            try {
                if (getVisibility() != View.GONE) {
                    axisLayoutManager.onLayout(assetManager, axisRenderer, axisTitleRenderer);
                }

                final Size viewport = state.getViewportSize();
                gridLinesRenderer.onLayout(assetManager, viewport.width, viewport.height);
            } finally {
                isRenderersDirty = false;
            }
        }
    }

    //------------------------------------------------------------------------------------------------------------//
    //  Start of manual measurement system
    //------------------------------------------------------------------------------------------------------------//
    @Override
    public final void updateAxisMeasurements() {
        if (isProvidersDirty) {
            try {
                onUpdateMeasure();
            } finally {
                isProvidersDirty = false;
            }

            if (getVisibility() != View.GONE) {
                try {
                    axisLayoutManager.measure(axisRenderer, axisTitleRenderer, axisLayoutState);
                } finally {
                    isRenderersDirty = true;
                }
            } else {
                axisLayoutState.clear();
            }
        }
    }


    /**
     * Ticks are updated before labels, as labels are built for the current ticks.
     */
    protected void onUpdateMeasure() {
        getTickProvider().update();
        getLabelProvider().update();
    }

    @Override
    public final AxisLayoutState getAxisLayoutState() {
        return axisLayoutState;
    }

    //-----------------------------------------------------------------------------------------------------------//
    //  Start of interactivity helper methods
    //-----------------------------------------------------------------------------------------------------------//

    @Override
    public final void scroll(float deltaCoordinate, ClipMode clipMode) {
        scroll(deltaCoordinate, clipMode, 0L);
    }

    @Override
    public final void scroll(float deltaCoordinate, ClipMode clipMode, long duration) {
        scroll(deltaCoordinate, clipMode, ClipModeTarget.MaximumRange, duration);
    }

    @Override
    public final void scroll(float deltaCoordinate, ClipMode clipMode, ClipModeTarget clipModeTarget) {
        scroll(deltaCoordinate, clipMode, clipModeTarget, 0);
    }

    /**
     * Works on a clone, so the visible range is unchanged until the animation applies the result.
     * With ClipMode.None no clipping happens; otherwise the target picks data range, visible range
     * limit, or by default the maximum range. The visible range limit is applied last, after
     * clipping.
     */
    @Override
    public final void scroll(float deltaCoordinate, ClipMode clipMode, ClipModeTarget clipModeTarget, long duration) {
        final IAxisInteractivityHelper axisInteractivityHelper = getCurrentInteractivityHelper();
        final IRange newVisibleRange = RangeFactory.clone(getVisibleRange());
        axisInteractivityHelper.scroll(newVisibleRange, deltaCoordinate);

        if (clipMode != ClipMode.None) {
            IRange clipToRange;
            switch (clipModeTarget) {
                case DataRange:
                    clipToRange = getDataRange();
                    break;
                case VisibleRangeLimit:
                    clipToRange = getVisibleRangeLimit();
                    break;
                default:
                    clipToRange = getMaximumRange();
                    break;
            }

            axisInteractivityHelper.clipRange(newVisibleRange, clipToRange, clipMode);
        }
        tryApplyVisibleRangeLimitTo(newVisibleRange);
        animateVisibleRangeTo(newVisibleRange, duration);
    }

    @Override
    public final void zoomBy(double deltaMin, double deltaMax) {
        zoomBy(deltaMin, deltaMax, 0);
    }

    /**
     * Same clone, adjust, limit and animate sequence as scroll, but without clip mode handling.
     */
    @Override
    public final void zoomBy(final double deltaMin, final double deltaMax, long duration) {
        final IAxisInteractivityHelper axisInteractivityHelper = getCurrentInteractivityHelper();
        final IRange newVisibleRange = RangeFactory.clone(getVisibleRange());
        axisInteractivityHelper.zoomBy(newVisibleRange, deltaMin, deltaMax);
        tryApplyVisibleRangeLimitTo(newVisibleRange);
        animateVisibleRangeTo(newVisibleRange, duration);
    }

    @Override
    public final void zoom(float min, float max) {
        zoom(min, max, 0);
    }

    /**
     * Zooms to the given min and max, applies the visible range limit to the clone, then animates
     * over duration.
     */
    @Override
    public final void zoom(final float min, final float max, long duration) {
        final IAxisInteractivityHelper axisInteractivityHelper = getCurrentInteractivityHelper();
        final IRange newVisibleRange = RangeFactory.clone(getVisibleRange());
        axisInteractivityHelper.zoom(newVisibleRange, min, max);
        tryApplyVisibleRangeLimitTo(newVisibleRange);
        animateVisibleRangeTo(newVisibleRange, duration);
    }

    //-----------------------------------------------------------------------------------------------------------//
    //  End of interactivity helper methods
    //-----------------------------------------------------------------------------------------------------------//


    @Override
    public final IRange<T> getMaximumRange(boolean isXRange) {
        final IRange<T> maximumRange = rangeCalculationHelper.getMaximumRange(isXRange);
        tryApplyVisibleRangeLimitTo(maximumRange);
        return maximumRange;
    }

    /**
     * Windowed Y range from the helper for the given calculators, then limited by the visible
     * range limit like getMaximumRange.
     */
    @Override
    public final IRange<T> getWindowedYRange(Map<String, ICoordinateCalculator> coordinateCalculators) {
        final IRange<T> windowedYRange = rangeCalculationHelper.getWindowedYRange(coordinateCalculators);
        tryApplyVisibleRangeLimitTo(windowedYRange);
        return windowedYRange;
    }

    @Override
    public IRange<T> getDataRange(boolean isXRange) {
        return rangeCalculationHelper.getDataRange(isXRange);
    }

    @Override
    public final IAxisModifierSurface getAxisModifierSurface() {
        return axisModifierSurface;
    }

    /**
     * The base class handles the change first, then the range-calculation helper is told.
     */
    @Override
    public void onDataRangeChanged() {
        super.onDataRangeChanged();
        rangeCalculationHelper.onDataRangeChanged();
    }

    @Override
    public AxisInfo hitTest(Comparable value) {
        return AxisInfo.obtain(this, value);
    }

    @Override
    public IAxisInfoProvider getAxisInfoProvider() {
        return axisInfoProvider;
    }

    /**
     * Public counterpart of the component setters: same detach and attach order, but it calls the
     * no-argument invalidateElement.
     */
    @Override
    public void setAxisInfoProvider(final IAxisInfoProvider value) {
        final IAxisInfoProvider oldAxisInfoProvider = this.axisInfoProvider;
        if (oldAxisInfoProvider == value) {
            return;
        }

        AttachableHelper.tryDetachFrom(this, oldAxisInfoProvider);
        axisInfoProvider = value;
        AttachableHelper.tryAttachTo(this, value);

        invalidateElement();
    }

    @Override
    public boolean isCategoryAxis() {
        return false;
    }

    //------------------------------------------------------------------------------------------------------------//
    // Delegated methods from Axis Modifier Surface
    //------------------------------------------------------------------------------------------------------------//
    @Override
    public final Context getContext() {
        return axisModifierSurface.getContext();
    }

    @Override
    public final boolean isPointWithinBounds(float x, float y) {
        return axisModifierSurface.isPointWithinBounds(x, y);
    }

    @Override
    public final boolean isPointWithinBounds(float x, float y, IHitTestable relativeTo) {
        return axisModifierSurface.isPointWithinBounds(x, y, relativeTo);
    }

    @Override
    public final boolean getBoundsRelativeTo(Rect outRect, IHitTestable relativeTo) {
        return axisModifierSurface.getBoundsRelativeTo(outRect, relativeTo);
    }

    @Override
    public final boolean getBoundsRelativeTo(RectF outRect, IHitTestable relativeTo) {
        return axisModifierSurface.getBoundsRelativeTo(outRect, relativeTo);
    }

    @Override
    public final boolean translatePoint(PointF point, IHitTestable relativeTo) {
        return axisModifierSurface.translatePoint(point, relativeTo);
    }

    @Override
    public final View getView() {
        return axisModifierSurface.getView();
    }

    /**
     * Acts only when a bound changes. Old width and height are captured before the rect is
     * overwritten, and the modifier surface gets the same bounds. A pure move with unchanged size
     * still calls onSizeChanged, which matters because the offset depends on position.
     */
    @Override
    public void layoutArea(int l, int t, int r, int b) {
        if (layoutRect.left != l || layoutRect.top != t || layoutRect.right != r || layoutRect.bottom != b) {
            final int oldWidth = layoutRect.width();
            final int oldHeight = layoutRect.height();

            layoutRect.set(l, t, r, b);
            axisModifierSurface.layoutArea(l, t, r, b);
            onSizeChanged(layoutRect.width(), layoutRect.height(), oldWidth, oldHeight);
        }
    }

    /**
     * Offset and viewport dimension depend on layoutRect, so the calculator must be rebuilt before
     * the forced invalidation redraws with it.
     */
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        recreateCalculator();
        invalidateElement(true);
    }

    @Override
    public final Rect getLayoutRect() {
        return layoutRect;
    }

    @Override
    public final int getLayoutWidth() {
        return layoutRect.width();
    }

    @Override
    public final int getLayoutHeight() {
        return layoutRect.height();
    }

    /**
     * Theme text styles are set as weak values, while setTickLabelStyle and setTitleStyle use
     * strong values.
     */
    @Override
    public void applyThemeProvider(final IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);

        tickLabelStyleProperty.setWeakValue(themeProvider.getTickTextStyle());
        titleStyleProperty.setWeakValue(themeProvider.getAxisTitleTextStyle());
    }

    //------------------------------------------------------------------------------------------------------------//
    //  Helper Classes
    //------------------------------------------------------------------------------------------------------------//

    private void applyPrimaryAxisDefaults(boolean isPrimaryAxis) {
        drawMinorGridLinesProperty.setWeakValue(isPrimaryAxis);
        drawMajorGridLinesProperty.setWeakValue(isPrimaryAxis);
        drawMajorBandsProperty.setWeakValue(isPrimaryAxis);
    }

    /**
     * The layout manager is notified and the calculator rebuilt only when attached and a layout
     * manager exists; the component layout notification and forced invalidation always run.
     */
    private void notifyAxisPlacementChanged(final AxisAlignment oldAxisAlignment, final boolean oldIsCenterAxis, final AxisAlignment newAxisAlignment, final boolean newIsCenterAxis) {
        if (parentSurface != null) {
            final ILayoutManager layoutManager = parentSurface.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onAxisPlacementChanged(this, oldAxisAlignment, oldIsCenterAxis, newAxisAlignment, newIsCenterAxis);
                recreateCalculator();
            }
        }
        notifyLayoutChanged();
        invalidateElement(true);
    }

    /**
     * Only the layout manager, axis renderer and title renderer are notified; grid lines are
     * re-laid out through the dirty flag in update.
     */
    private void notifyLayoutChanged() {
        axisLayoutManager.onAxisLayoutChanged();
        axisRenderer.onAxisLayoutChanged();
        axisTitleRenderer.onAxisLayoutChanged();
    }

    /**
     * Sets isFeatureLicensed on the given axis to whether the credentials are valid and include
     * the 2D feature; other objects are ignored.
     */
    private static final class LicenseValidator extends Credentials implements ILicenseProvider {
        @Override
        public void validate(Object inspectedObject) {
            if (inspectedObject instanceof AxisBase) {
                final AxisBase axisBase = (AxisBase) inspectedObject;
                axisBase.isFeatureLicensed = isLicenseValid() && hasFeature(FEATURE_2D);
            }
        }
    }

    /**
     * Used by the title placement and orientation properties, whose changes alter measured size
     * rather than only appearance.
     */
    private class LayoutChangeListener implements SmartProperty.IPropertyChangeListener {
        @Override
        public void onPropertyChanged(Object oldValue, Object newValue) {
            notifyLayoutChanged();
            invalidateElement(true);
        }
    }
}
