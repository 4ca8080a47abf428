/*
 * Abstract base for a chart axis whose values have type T, holding its styling, tick settings,
 * visible range and helper providers. Styling and tick settings live in smart properties: changes
 * that affect layout call invalidateElement(true), while grid-line and band changes call
 * invalidateElement(false). The visible range is watched by an observer that checks validity and
 * zoom constraints, lets a subclass coerce a bad range, and then either notifies the listener or
 * rolls the range back. An optional limit range clips the visible range. Subclasses supply value
 * conversion to and from double, type information, calculator recreation and the invalidation
 * itself.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.numerics.labelProviders.ILabelProvider;
import com.ixvevio.charting.numerics.tickCoordinatesProviders.DefaultTickCoordinatesProvider;
import com.ixvevio.charting.numerics.tickCoordinatesProviders.ITickCoordinatesProvider;
import com.ixvevio.charting.numerics.tickProviders.ITickProvider;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.utility.ReadWriteLock;
import com.ixvevio.charting.visuals.axes.rangeAnimators.IVisibleRangeAnimator;
import com.ixvevio.charting.visuals.axes.rangeAnimators.VisibleRangeAnimator;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.core.utility.AttachableHelper;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.IRangeChangeObserver;
import com.ixvevio.data.model.RangeClipMode;
import com.ixvevio.data.model.RangeFactory;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;

import java.util.Objects;

public abstract class AxisCore<T extends Comparable<T>> implements IAxisCore
{
    /**
     * Every new axis starts with this id until setAxisId changes it.
     */
    public static final String DEFAULT_AXIS_ID = "DefaultAxisId";

    /**
     * The two callback fields must stay above the property fields: instance initializers run in
     * textual order, so a property declared earlier would get a null listener. This shared
     * instance calls invalidateElement(true).
     */
    protected final AxisCore<T>.InvalidateElementCallback invalidateElement = new InvalidateElementCallback();
    /**
     * Shared listener for the grid-line, band and grid-style properties; it calls
     * invalidateElement(false) instead of true.
     */
    protected final AxisCore<T>.RedrawElementCallback redrawElement = new RedrawElementCallback();
    protected final SmartProperty<CharSequence> axisTitleProperty = new SmartProperty<CharSequence>(invalidateElement);
    protected final SmartProperty<String> textFormattingProperty = new SmartProperty<String>(invalidateElement);
    protected final SmartProperty<String> cursorTextFormattingProperty = new SmartProperty<String>(invalidateElement);
    /**
     * Defaults: ticks, grid lines and labels start on, and major bands start off.
     */
    protected final SmartPropertyBoolean drawMajorTicksProperty = new SmartPropertyBoolean(invalidateElement, true);
    protected final SmartPropertyBoolean drawMajorGridLinesProperty = new SmartPropertyBoolean(redrawElement, true);
    protected final SmartPropertyBoolean drawMajorBandsProperty = new SmartPropertyBoolean(redrawElement, false);
    protected final SmartPropertyBoolean drawMinorTicksProperty = new SmartPropertyBoolean(invalidateElement, true);
    protected final SmartPropertyBoolean drawMinorGridLinesProperty = new SmartPropertyBoolean(redrawElement, true);
    protected final SmartPropertyBoolean drawLabelsProperty = new SmartPropertyBoolean(invalidateElement, true);
    protected final SmartProperty<PenStyle> majorGridLineStyleProperty = new SmartProperty<PenStyle>(redrawElement);
    protected final SmartProperty<PenStyle> minorGridLineStyleProperty = new SmartProperty<PenStyle>(redrawElement);
    protected final SmartProperty<PenStyle> majorTickLineStyleProperty = new SmartProperty<PenStyle>(invalidateElement);
    protected final SmartProperty<PenStyle> minorTickLineStyleProperty = new SmartProperty<PenStyle>(invalidateElement);
    protected final SmartProperty<BrushStyle> axisBandsStyleProperty = new SmartProperty<BrushStyle>(redrawElement);
    /**
     * A flip reverses the screen mapping, so the calculator is rebuilt before the element is
     * invalidated.
     */
    protected final SmartPropertyBoolean flipCoordinatesProperty = new SmartPropertyBoolean(new SmartPropertyBoolean.IPropertyChangeListener()
    {
        @Override
        public void onPropertyChanged(boolean oldValue, boolean newValue)
        {
            recreateCalculator();
            invalidateElement(true);
        }
    });
    /**
     * Default tick lengths are 10 for minor ticks and 20 for major ticks; applyThemeProvider
     * writes over them with setWeakValue, while the public setters use setStrongValue.
     */
    protected final SmartPropertyFloat minorTickLineLengthProperty = new SmartPropertyFloat(invalidateElement, 10f);
    protected final SmartPropertyFloat majorTickLineLengthProperty = new SmartPropertyFloat(invalidateElement, 20f);
    /**
     * Deltas are held as raw Comparable; setMinorDelta and setMajorDelta check them against
     * getType() before storing.
     */
    protected final SmartProperty<Comparable> minorDeltaProperty = new SmartProperty<>(invalidateElement);
    protected final SmartProperty<Comparable> majorDeltaProperty = new SmartProperty<>(invalidateElement);
    protected final SmartPropertyBoolean autoTicksProperty = new SmartPropertyBoolean(invalidateElement, true);
    protected final SmartPropertyInteger maxAutoTicksProperty = new SmartPropertyInteger(invalidateElement, 10);
    protected final SmartPropertyInteger minorsPerMajorProperty = new SmartPropertyInteger(invalidateElement, 5);
    /**
     * Auto-ranging starts in the Once mode.
     */
    protected final SmartProperty<AutoRange> autoRangeProperty = new SmartProperty<AutoRange>(invalidateElement, AutoRange.Once);

    private String axisId = DEFAULT_AXIS_ID;
    /**
     * A null limit means no clipping; tryApplyVisibleRangeLimitTo then does nothing.
     */
    private IRange<T> visibleRangeLimit = null;
    /**
     * Clip mode used with the limit; a null mode also turns clipping off while keeping the limit
     * stored.
     */
    private RangeClipMode visibleRangeLimitMode = RangeClipMode.MinMax;

    private ITickProvider tickProvider;
    private ITickCoordinatesProvider tickCoordinatesProvider;
    private ILabelProvider labelProvider;
    /**
     * Starts at 0; onVisibilityChanged runs only when a different value is set.
     */
    private int visibility;

    private IRange<Double> growBy;
    /**
     * A null zoom constraint leaves that side unbounded in isZoomConstrainSatisfied.
     */
    private Comparable minimalZoomConstrain;
    private Comparable maximumZoomConstrain;

    private DataRangeChangeListener dataRangeChangeListener;
    private VisibleRangeChangeListener visibleRangeChangeListener;

    /**
     * Never null after construction, because setVisibleRangeAnimator rejects null and the
     * constructor installs a default.
     */
    private IVisibleRangeAnimator visibleRangeAnimator;

    /**
     * Shared layout parameters; getAxisParamsLock hands out the lock guarding them, and this class
     * never takes it itself.
     */
    protected final AxisParams axisParams = new AxisParams();
    protected final IReadWriteLock axisParamsLock = new ReadWriteLock();

    /**
     * The constructor registers this axis as the IAxisCore service; attachTo links the container
     * to a parent container.
     */
    private final AttachableServiceContainer services = new AttachableServiceContainer();

    /**
     * Runs on each change of the current visible range. For example, with minimalZoomConstrain
     * 1.0, a change from 0..10 to 5..5.5 gives diff 0.5 < 1, so coerceVisibleRange is called. The
     * default hook changes nothing, so the range still fails, is reset to 0..10, an error is
     * logged, and no listener is told.
     */
    private final IRangeChangeObserver<T> visibleRangeObserver = new IRangeChangeObserver<T>()
    {
        @SuppressWarnings("unchecked")
        @Override
        public void onRangeChanged(T oldMin, T oldMax, T newMin, T newMax, int flags)
        {
            // Reads the field instead of a captured range because setVisibleRange moves this
            // observer to a new instance.
            final IRange<T> visibleRange = AxisCore.this.visibleRange;
            // Coercion is attempted only when the range fails validity or a zoom constraint.
            if (!isValidVisibleRange(visibleRange) || !isZoomConstrainSatisfied(visibleRange))
            {
                coerceVisibleRange(visibleRange);
            }

            // reused holder for the previous visible range passed to listeners
            final IRange<T> rangeClone = defaultRangeClone;

            // Checked again because an overridden coerceVisibleRange may have fixed the range in
            // place.
            if (isValidVisibleRange(visibleRange) && isZoomConstrainSatisfied(visibleRange))
            {
                // The previous bounds come from the callback arguments. The same holder is
                // overwritten on every change, so a listener that keeps the reference will later
                // see newer values.
                rangeClone.setMinMax(oldMin, oldMax);
                onVisibleRangeChanged(rangeClone, visibleRange, visibleRangeAnimator.isAnimating());
            }
            else
            {
                // restore the last valid values without notifying this observer again
                visibleRange.removeRangeChangeObserver(this);
                visibleRange.setMinMax(oldMin, oldMax);
                // Re-subscribed so that later changes to the range are checked again.
                visibleRange.addRangeChangeObserver(this);

                IxveVioDebugLogger.instance().logError("Axis",
                    "VisibleRange was restored to its last valid value. The range %s either is not valid or it doesn't satisfy MinimalZoomConstrain or MaximumZoomConstrain. To provide fallback value please override AxisCore#coerceVisibleRange(IRange) method",
                    Objects.toString(visibleRange));

            }
        }
    };

    /**
     * Whenever the limit range's own bounds change, the current visible range is clipped against
     * the new limit.
     */
    private final IRangeChangeObserver<T> visibleRangeLimitObserver = new IRangeChangeObserver<T>()
    {
        @Override
        public void onRangeChanged(T oldMin, T oldMax, T newMin, T newMax, int flags)
        {
            tryApplyVisibleRangeLimitTo(visibleRange);
        }
    };

    /**
     * Stored as given; the visible range and the reusable holder are separate clones of it.
     */
    private final IRange<T> defaultNonZeroRange;
    /**
     * Clone reused as the old-range holder in visibleRangeObserver; hasDefaultVisibleRange also
     * compares against it.
     */
    private final IRange<T> defaultRangeClone;

    /**
     * Starts as its own clone of the default so that edits to it never touch defaultNonZeroRange.
     */
    private IRange<T> visibleRange;

    /**
     * The animator and coordinates-provider setters call the abstract invalidateElement(true), so
     * a subclass override runs before the subclass's own fields are initialized and while
     * visibleRange is still null. The tick and label providers stay null until a subclass or
     * caller sets them.
     */
    protected AxisCore(IRange<T> defaultNonZeroRange)
    {
        setVisibleRangeAnimator(new VisibleRangeAnimator());
        setTickCoordinatesProvider(new DefaultTickCoordinatesProvider());
        services.registerService(IAxisCore.class, this);

        this.defaultNonZeroRange = defaultNonZeroRange;
        this.defaultRangeClone = RangeFactory.clone(defaultNonZeroRange);

        visibleRange = RangeFactory.clone(defaultNonZeroRange);
        visibleRange.addRangeChangeObserver(visibleRangeObserver);
    }

    @Override
    public final IReadWriteLock getAxisParamsLock()
    {
        return axisParamsLock;
    }

    @Override
    public void attachTo(IServiceContainer services)
    {
        // The own container is linked first, then the animator and each provider are attached to
        // this axis.
        this.services.attachTo(services);

        AttachableHelper.tryAttachTo(this, visibleRangeAnimator);
        AttachableHelper.tryAttachTo(this, tickProvider);
        AttachableHelper.tryAttachTo(this, tickCoordinatesProvider);
        AttachableHelper.tryAttachTo(this, labelProvider);
    }

    @Override
    public void detach()
    {
        // Detach runs in the reverse order: helpers first, then the container is unlinked.
        AttachableHelper.tryDetachFrom(this, visibleRangeAnimator);
        AttachableHelper.tryDetachFrom(this, tickProvider);
        AttachableHelper.tryDetachFrom(this, tickCoordinatesProvider);
        AttachableHelper.tryDetachFrom(this, labelProvider);

        this.services.detach();
    }

    @Override
    public final boolean isAttached()
    {
        return services.isAttached();
    }

    @Override
    public final IServiceContainer getServices()
    {
        return services;
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider)
    {
        // One theme pen serves both grid lines and ticks of the same kind; weak values are used
        // here, while the public setters use strong ones.
        PenStyle gridLinesPen = themeProvider.getMajorGridLinesStyle();
        majorGridLineStyleProperty.setWeakValue(gridLinesPen);
        majorTickLineStyleProperty.setWeakValue(gridLinesPen);

        gridLinesPen = themeProvider.getMinorGridLinesStyle();
        minorGridLineStyleProperty.setWeakValue(gridLinesPen);
        minorTickLineStyleProperty.setWeakValue(gridLinesPen);

        axisBandsStyleProperty.setWeakValue(themeProvider.getAxisBandsStyle());

        minorTickLineLengthProperty.setWeakValue(themeProvider.getMinorTickLineLength());
        majorTickLineLengthProperty.setWeakValue(themeProvider.getMajorTickLineLength());
    }

    @Override
    public final IRange<T> getVisibleRange()
    {
        return visibleRange;
    }

    @Override
    public final void setVisibleRange(IRange value)
    {
        // Reassigning the same instance does nothing and sends no notification.
        if (visibleRange == value)
            return;

        // The value must be non-null and an instance of getVisibleRangeType().
        final IRange<T> newValue = Guard.instanceOfAndNotNull(value, getVisibleRangeType());
        final IRange<T> oldValue = visibleRange;

        // The observer is moved off the old instance before the swap so that the old range's later
        // edits are ignored.
        oldValue.removeRangeChangeObserver(visibleRangeObserver);
        visibleRange = newValue;

        // A new instance with equal bounds is swapped in silently, with no calculator rebuild.
        // Otherwise it goes through the same check as an in-place change, so an invalid new range
        // is rolled back to oldValue's min and max.
        if (!newValue.equals(oldValue))
            visibleRangeObserver.onRangeChanged(oldValue.getMin(), oldValue.getMax(), newValue.getMin(), newValue.getMax(), 0);

        newValue.addRangeChangeObserver(visibleRangeObserver);
    }

    protected void onVisibleRangeChanged(IRange oldRange, IRange newRange, boolean isAnimating)
    {
        // Rebuilt before invalidation so that the redraw uses the new value-to-screen mapping.
        recreateCalculator();
        invalidateElement(true);

        // Copied to a local so that a listener set concurrently can't become null between the
        // check and the call.
        final VisibleRangeChangeListener listener = visibleRangeChangeListener;
        if (listener != null)
        {
            listener.onVisibleRangeChanged(this, oldRange, newRange, isAnimating);
        }
    }

    protected boolean isZoomConstrainSatisfied(IRange<T> range)
    {
        // Compares the range span as a double. For example, with minimal 2 and maximal 100, a diff
        // of 50 passes and a diff of 1 fails; a null bound is skipped.
        return (minimalZoomConstrain == null || toDouble(range.getDiff()) >= toDouble(minimalZoomConstrain))
            && (maximumZoomConstrain == null || toDouble(range.getDiff()) <= toDouble(maximumZoomConstrain));
    }

    protected IVisibleRangeAnimator getVisibleRangeAnimator()
    {
        return visibleRangeAnimator;
    }

    protected void setVisibleRangeAnimator(IVisibleRangeAnimator visibleRangeAnimator)
    {
        // A null animator is rejected, so visibleRangeAnimator stays non-null.
        Guard.notNull(visibleRangeAnimator, "VisibleRangeAnimator should not be null.");

        final IVisibleRangeAnimator oldAnimator = this.visibleRangeAnimator;
        if (oldAnimator == visibleRangeAnimator)
            return;

        // The old animator is detached before the new one is attached and the axis is invalidated.
        AttachableHelper.tryDetachFrom(this, oldAnimator);
        this.visibleRangeAnimator = visibleRangeAnimator;
        AttachableHelper.tryAttachTo(this, visibleRangeAnimator);

        invalidateElement(true);
    }

    //region Properties

    @Override
    public final String getAxisId()
    {
        return axisId;
    }

    @Override
    public final void setAxisId(String value)
    {
        // Objects.equals handles a null id on either side.
        if (Objects.equals(axisId, value))
            return;

        axisId = value;
        invalidateElement(true);
    }

    @Override
    public final int getVisibility()
    {
        return visibility;
    }

    @Override
    public final void setVisibility(int value)
    {
        if (visibility == value)
            return;

        visibility = value;

        // Only the subclass hook is called; the base class doesn't invalidate on a visibility
        // change.
        onVisibilityChanged(value);
    }

    @Override
    public final IRange<Double> getGrowBy()
    {
        return growBy;
    }

    @Override
    public final void setGrowBy(IRange<Double> value)
    {
        // Compared by identity, so a new but equal range object still triggers invalidation.
        if (growBy == value)
            return;

        growBy = value;
        invalidateElement(true);
    }

    @Override
    public final Comparable getMinimalZoomConstrain()
    {
        return minimalZoomConstrain;
    }

    @Override
    public final void setMinimalZoomConstrain(Comparable value)
    {
        // Compared by identity, so two distinct but equal boxed values still pass. The current
        // visible range isn't checked again here; the constraint applies at its next change.
        if (minimalZoomConstrain == value)
            return;

        // The value must be of getZoomConstrainType(), which is Double unless a subclass overrides
        // it.
        minimalZoomConstrain = Guard.instanceOf(value, getZoomConstrainType(), "Expected an instance of the %s type as MinimalZoomConstrain.");

        invalidateElement(true);
    }

    @Override
    public final Comparable getMaximumZoomConstrain()
    {
        return maximumZoomConstrain;
    }

    @Override
    public final void setMaximumZoomConstrain(Comparable value)
    {
        if (maximumZoomConstrain == value)
            return;

        maximumZoomConstrain = Guard.instanceOf(value, getZoomConstrainType(), "Expected an instance of the %s type as MaximumZoomConstrain.");

        invalidateElement(true);
    }

    @Override
    public final IRange<T> getVisibleRangeLimit()
    {
        return visibleRangeLimit;
    }

    @Override
    public final void setVisibleRangeLimit(IRange value)
    {
        final IRange<T> oldValue = visibleRangeLimit;

        if (oldValue == value)
            return;

        // The old limit stops being observed even if the new value is then rejected; the
        // re-subscribe below restores it in that case.
        if (oldValue != null)
            oldValue.removeRangeChangeObserver(visibleRangeLimitObserver);

        // Guard.as yields null for a value of the wrong type, and in that case the stored limit is
        // left unchanged. A limit that passes the check is stored and clipped against
        // immediately; a null value removes the limit.
        final IRange<T> newValue = Guard.as(value, getVisibleRangeType());
        if (newValue != null || value == null)
        {
            visibleRangeLimit = newValue;
            tryApplyVisibleRangeLimitTo(visibleRange);
        }

        // Whatever limit remains stored, new or kept, is observed for bound changes.
        final IRange<T> appliedValue = visibleRangeLimit;

        if (appliedValue != null)
            appliedValue.addRangeChangeObserver(visibleRangeLimitObserver);
    }

    protected final void tryApplyVisibleRangeLimitTo(IRange<T> range)
    {
        // A null range is rejected even when no limit is set.
        Guard.notNull(range, "range");

        final IRange<T> limit = visibleRangeLimit;
        if (limit != null)
        {
            final RangeClipMode mode = visibleRangeLimitMode;

            // Clipping changes the range in place with the current mode.
            if (mode != null)
                range.clipTo(limit, mode);
        }
    }

    @Override
    public final RangeClipMode getVisibleRangeLimitMode()
    {
        return visibleRangeLimitMode;
    }

    @Override
    public final void setVisibleRangeLimitMode(RangeClipMode value)
    {
        if (visibleRangeLimitMode == value)
            return;

        visibleRangeLimitMode = value;

        // Changing the mode clips the visible range again at once.
        tryApplyVisibleRangeLimitTo(visibleRange);
    }

    @Override
    public final Comparable getMinorDelta()
    {
        return minorDeltaProperty.getValue();
    }

    @Override
    public final void setMinorDelta(Comparable value)
    {
        // Deltas must be of the axis value type T, unlike zoom constraints, which use
        // getZoomConstrainType().
        value = Guard.instanceOf(value, getType(), "Expected an instance of the %s type as Minor Delta.");
        minorDeltaProperty.setStrongValue(value);
    }

    @Override
    public final Comparable getMajorDelta()
    {
        return majorDeltaProperty.getValue();
    }

    @Override
    public final void setMajorDelta(Comparable value)
    {
        value = Guard.instanceOf(value, getType(), "Expected an instance of the %s type as Major Delta.");
        majorDeltaProperty.setStrongValue(value);
    }

    @Override
    public final boolean getAutoTicks()
    {
        return autoTicksProperty.getValue();
    }

    @Override
    public final void setAutoTicks(boolean value)
    {
        // Like the other simple setters, this goes through the property, whose listener does the
        // invalidation.
        autoTicksProperty.setStrongValue(value);
    }

    @Override
    public final int getMaxAutoTicks()
    {
        return maxAutoTicksProperty.getValue();
    }

    @Override
    public final void setMaxAutoTicks(int value)
    {
        maxAutoTicksProperty.setStrongValue(value);
    }

    @Override
    public final int getMinorsPerMajor()
    {
        return minorsPerMajorProperty.getValue();
    }

    @Override
    public final void setMinorsPerMajor(int value)
    {
        minorsPerMajorProperty.setStrongValue(value);
    }

    @Override
    public final boolean getFlipCoordinates()
    {
        return flipCoordinatesProperty.getValue();
    }

    @Override
    public final void setFlipCoordinates(boolean value)
    {
        // The property's listener rebuilds the calculator and invalidates the axis.
        flipCoordinatesProperty.setStrongValue(value);
    }

    @Override
    public final boolean getDrawMajorTicks()
    {
        return drawMajorTicksProperty.getValue();
    }

    @Override
    public final void setDrawMajorTicks(boolean value)
    {
        drawMajorTicksProperty.setStrongValue(value);
    }

    @Override
    public final boolean getDrawMajorGridLines()
    {
        return drawMajorGridLinesProperty.getValue();
    }

    @Override
    public final void setDrawMajorGridLines(boolean value)
    {
        drawMajorGridLinesProperty.setStrongValue(value);
    }

    @Override
    public final boolean getDrawMajorBands()
    {
        return drawMajorBandsProperty.getValue();
    }

    @Override
    public final void setDrawMajorBands(boolean value)
    {
        drawMajorBandsProperty.setStrongValue(value);
    }

    @Override
    public final boolean getDrawMinorTicks()
    {
        return drawMinorTicksProperty.getValue();
    }

    @Override
    public final void setDrawMinorTicks(boolean value)
    {
        drawMinorTicksProperty.setStrongValue(value);
    }

    @Override
    public final boolean getDrawMinorGridLines()
    {
        return drawMinorGridLinesProperty.getValue();
    }

    @Override
    public final void setDrawMinorGridLines(boolean value)
    {
        drawMinorGridLinesProperty.setStrongValue(value);
    }

    @Override
    public final boolean getDrawLabels()
    {
        return drawLabelsProperty.getValue();
    }

    @Override
    public final void setDrawLabels(boolean value)
    {
        drawLabelsProperty.setStrongValue(value);
    }

    @Override
    public final void setAxisTitle(CharSequence value)
    {
        // The title property uses the invalidating callback, since a title change can affect
        // layout.
        axisTitleProperty.setStrongValue(value);
    }

    @Override
    public final CharSequence getAxisTitle()
    {
        return axisTitleProperty.getValue();
    }

    @Override
    public final AutoRange getAutoRange()
    {
        return autoRangeProperty.getValue();
    }

    @Override
    public final void setAutoRange(AutoRange value)
    {
        // Stored through a property with the invalidating callback; how each mode is applied is
        // left to code outside this class.
        autoRangeProperty.setStrongValue(value);
    }

    @Override
    public final PenStyle getMajorGridLineStyle()
    {
        return majorGridLineStyleProperty.getValue();
    }

    @Override
    public final void setMajorGridLineStyle(PenStyle value)
    {
        majorGridLineStyleProperty.setStrongValue(value);
    }

    @Override
    public final PenStyle getMinorGridLineStyle()
    {
        return minorGridLineStyleProperty.getValue();
    }

    @Override
    public final void setMinorGridLineStyle(PenStyle value)
    {
        minorGridLineStyleProperty.setStrongValue(value);
    }

    @Override
    public final PenStyle getMajorTickLineStyle()
    {
        return majorTickLineStyleProperty.getValue();
    }

    @Override
    public final void setMajorTickLineStyle(PenStyle value)
    {
        majorTickLineStyleProperty.setStrongValue(value);
    }

    @Override
    public final PenStyle getMinorTickLineStyle()
    {
        return minorTickLineStyleProperty.getValue();
    }

    @Override
    public final void setMinorTickLineStyle(PenStyle value)
    {
        minorTickLineStyleProperty.setStrongValue(value);
    }

    @Override
    public final void setMajorTickLineLength(float length)
    {
        this.majorTickLineLengthProperty.setStrongValue(length);
    }

    @Override
    public final float getMajorTickLineLength()
    {
        return this.majorTickLineLengthProperty.getValue();
    }

    @Override
    public final void setMinorTickLineLength(float value)
    {
        minorTickLineLengthProperty.setStrongValue(value);
    }

    @Override
    public final float getMinorTickLineLength()
    {
        return minorTickLineLengthProperty.getValue();
    }

    @Override
    public final ITickProvider getTickProvider()
    {
        return tickProvider;
    }

    @Override
    public final void setTickProvider(ITickProvider tickProvider)
    {
        // A null provider is rejected; a different one replaces the old one, with the old detached
        // before the new is attached.
        Guard.notNull(tickProvider, "TickProvider should be not null");

        final ITickProvider oldTickProvider = this.tickProvider;

        if (oldTickProvider == tickProvider)
            return;

        AttachableHelper.tryDetachFrom(this, oldTickProvider);
        this.tickProvider = tickProvider;
        AttachableHelper.tryAttachTo(this, tickProvider);

        invalidateElement(true);
    }

    @Override
    public final ITickCoordinatesProvider getTickCoordinatesProvider()
    {
        return tickCoordinatesProvider;
    }

    @Override
    public final void setTickCoordinatesProvider(ITickCoordinatesProvider tickCoordinatesProvider)
    {
        // Same replace pattern as setTickProvider; the constructor installs a
        // DefaultTickCoordinatesProvider.
        Guard.notNull(tickCoordinatesProvider, "TickCoordinatesProvider should be not null");

        final ITickCoordinatesProvider oldTickCoordinatesProvider = this.tickCoordinatesProvider;

        if (oldTickCoordinatesProvider == tickCoordinatesProvider)
            return;

        AttachableHelper.tryDetachFrom(this, oldTickCoordinatesProvider);
        this.tickCoordinatesProvider = tickCoordinatesProvider;
        AttachableHelper.tryAttachTo(this, tickCoordinatesProvider);

        invalidateElement(true);
    }

    @Override
    public final ILabelProvider getLabelProvider()
    {
        return labelProvider;
    }

    @Override
    public final void setLabelProvider(ILabelProvider labelProvider)
    {
        // Same replace pattern; no label provider is set by this class's constructor.
        Guard.notNull(labelProvider, "LabelProvider should be not null");

        final ILabelProvider oldLabelProvider = this.labelProvider;

        if (oldLabelProvider == labelProvider)
            return;

        AttachableHelper.tryDetachFrom(this, oldLabelProvider);
        this.labelProvider = labelProvider;
        AttachableHelper.tryAttachTo(this, labelProvider);

        invalidateElement(true);
    }

    @Override
    public final String getCursorTextFormatting()
    {
        return cursorTextFormattingProperty.getValue();
    }

    @Override
    public final void setCursorTextFormatting(String value)
    {
        cursorTextFormattingProperty.setStrongValue(value);
    }

    @Override
    public final String getTextFormatting()
    {
        return textFormattingProperty.getValue();
    }

    @Override
    public final void setTextFormatting(String value)
    {
        textFormattingProperty.setStrongValue(value);
    }

    @Override
    public final BrushStyle getAxisBandsStyle()
    {
        return axisBandsStyleProperty.getValue();
    }

    @Override
    public final void setAxisBandsStyle(BrushStyle value)
    {
        axisBandsStyleProperty.setStrongValue(value);
    }

    //endregion

    @Override
    public final void invalidateElement()
    {
        // The no-argument form always invalidates with the parent.
        invalidateElement(true);
    }

    @Override
    public final boolean getIsSuspended()
    {
        // Suspension state is tracked by UpdateSuspender for this axis, not by a field here.
        return UpdateSuspender.getIsSuspended(this);
    }

    @Override
    public final IUpdateSuspender suspendUpdates()
    {
        // Each call returns a new suspender bound to this axis.
        return new UpdateSuspender(this);
    }

    @Override
    public void resumeUpdates(IUpdateSuspender suspender)
    {
        // Resuming invalidates the axis with its parent once.
        invalidateElement();
    }

    @Override
    public CharSequence formatText(Comparable dataValue)
    {
        // Delegates to the label provider, so one must have been set first.
        return getLabelProvider().formatLabel(dataValue);
    }

    @Override
    public CharSequence formatCursorText(Comparable dataValue)
    {
        return getLabelProvider().formatCursorLabel(dataValue);
    }

    @Override
    public final IRange<T> getMaximumRange()
    {
        // Uses the form without logical-calculation adjustment.
        return getMaximumRange(false);
    }

    @Override
    public final IRange<T> getDataRange()
    {
        // Uses the form that isn't meant for animation.
        return getDataRange(false);
    }

    @Override
    public final boolean hasDefaultVisibleRange()
    {
        // Both checks must hold: the reusable holder still has the default bounds, and the visible
        // range equals the default. The holder is overwritten with the previous bounds at each
        // reported change.
        return defaultNonZeroRange.equals(defaultRangeClone) && defaultNonZeroRange.equals(visibleRange);
    }

    @Override
    public final boolean hasValidVisibleRange()
    {
        // An invalid range is logged to the debug logger, not thrown.
        final boolean res = isValidVisibleRange(visibleRange);

        if (!res)
            IxveVioDebugLogger.instance().writeLine("Axis", "%s is not valid VisibleRange", Objects.toString(visibleRange));

        return res;
    }

    protected boolean isValidVisibleRange(IRange range)
    {
        // A zero-span range is a valid range but never a valid visible range, so a min equal to
        // max is rolled back.
        return isValidRange(range) && !range.getIsZero();
    }

    @Override
    public boolean isValidRange(IRange range)
    {
        // The range must be of the axis's range type, defined, and have valid min and max.
        return getVisibleRangeType().isInstance(range)
            && range.getIsDefined()
            && range.getIsMinMaxValid();
    }

    //region Methods To Be Implemented

    protected void onVisibilityChanged(int visibility)
    {
    }

    /**
     * The default makes no change, so an invalid or out-of-constraint change is always rolled back
     * unless a subclass overrides this.
     */
    protected void coerceVisibleRange(IRange<T> range)
    {
    }

    /**
     * No work is done here; resumeUpdates does the invalidation.
     */
    @Override
    public void decrementSuspend()
    {

    }

    /**
     * Called on flip and on each accepted visible range change, before invalidation.
     */
    abstract protected void recreateCalculator();

    /**
     * Converts a T value or zoom constraint to a double for comparisons and screen mapping.
     */
    abstract protected double toDouble(Comparable data);

    abstract protected Comparable fromDouble(double value);

    protected abstract Class<? extends IRange<T>> getVisibleRangeType();

    @SuppressWarnings("SameReturnValue")
    protected Class<? extends Comparable> getZoomConstrainType()
    {
        // Zoom constraints default to Double, since they are compared as spans in double.
        return Double.class;
    }

    protected abstract Class<T> getType();

    @Override
    public final IRange<T> getDefaultNonZeroRange()
    {
        return defaultNonZeroRange;
    }

    @Override
    public abstract IRange<T> getMaximumRange(boolean forLogicalCalculation);

    @Override
    public abstract IRange<T> getDataRange(boolean forAnimation);

    //endregion

    @Override
    public void animateVisibleRangeTo(IRange targetRange, long duration)
    {
        // With zero duration the bounds are set directly and checked by the observer; a running
        // animation isn't cancelled in this branch.
        if (duration == 0)
        {
            this.visibleRange.setMinMaxDouble(targetRange.getMinAsDouble(), targetRange.getMaxAsDouble());
        }
        else
        {
            // Any running animation is cancelled before the new one starts.
            this.visibleRangeAnimator.cancelAnimation();
            this.visibleRangeAnimator.animate(targetRange, duration);
        }
    }

    /**
     * Called with true by InvalidateElementCallback and the setters here, and with false by
     * RedrawElementCallback.
     */
    public abstract void invalidateElement(boolean invalidateParent);

    @Override
    public void setDataRangeChangeListener(DataRangeChangeListener listener)
    {
        dataRangeChangeListener = listener;
    }

    @Override
    public void setVisibleRangeChangeListener(VisibleRangeChangeListener listener)
    {
        visibleRangeChangeListener = listener;
    }

    @Override
    public void onDataRangeChanged()
    {
        // Local copy for the same reason as in onVisibleRangeChanged.
        DataRangeChangeListener listener = dataRangeChangeListener;
        if (null != listener)
            listener.onDataRangeChanged(this);
    }

    @Override
    public Comparable getDataValue(float screenCoordinate)
    {
        final ICoordinateCalculator<Double> calculator = getCurrentCoordinateCalculator();
        // Without a calculator the result is Double.NaN; otherwise the screen position goes to a
        // double and then through fromDouble to an axis value.
        return calculator == null ? Double.NaN : fromDouble(calculator.getDataValue(screenCoordinate));
    }

    @Override
    public float getCoordinate(Comparable dataValue)
    {
        final ICoordinateCalculator<Double> calculator = getCurrentCoordinateCalculator();
        return calculator == null ? Float.NaN : calculator.getCoordinate(toDouble(dataValue));
    }

    /**
     * Both overloads call invalidateElement(false), for properties that need only a repaint.
     */
    protected final class RedrawElementCallback implements SmartProperty.IPropertyChangeListener, SmartPropertyBoolean.IPropertyChangeListener
    {
        @Override
        public void onPropertyChanged(Object oldValue, Object newValue)
        {
            invalidateElement(false);
        }

        @Override
        public void onPropertyChanged(boolean oldValue, boolean newValue)
        {
            invalidateElement(false);
        }
    }

    /**
     * One instance serves every kind of smart property, so each typed overload calls
     * invalidateElement(true).
     */
    public final class InvalidateElementCallback implements SmartProperty.IPropertyChangeListener,
        SmartPropertyBoolean.IPropertyChangeListener, SmartPropertyDouble.IPropertyChangeListener, SmartPropertyFloat.IPropertyChangeListener,
        SmartPropertyInteger.IPropertyChangeListener
    {
        /**
         * Protected, so only this class and subclasses create instances; the axis keeps one in
         * invalidateElement.
         */
        protected InvalidateElementCallback()
        {
        }

        @Override
        public void onPropertyChanged(Object oldValue, Object newValue)
        {
            invalidateElement(true);
        }

        @Override
        public void onPropertyChanged(boolean oldValue, boolean newValue)
        {
            invalidateElement(true);
        }

        @Override
        public void onPropertyChanged(float oldValue, float newValue)
        {
            invalidateElement(true);
        }

        @Override
        public void onPropertyChanged(double oldValue, double newValue)
        {
            invalidateElement(true);
        }

        @Override
        public void onPropertyChanged(int oldValue, int newValue)
        {
            invalidateElement(true);
        }
    }
}
