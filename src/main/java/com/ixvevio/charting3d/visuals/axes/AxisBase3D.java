/*
 * Shared base for 3D axes: it stores 3D-specific display settings, forwards range queries to a
 * pluggable range calculation helper, and builds coordinate calculators sized from the parent
 * surface's world dimensions along the axis direction. Setters compare against the current value
 * and then invalidate. Invalidation records whether the tick, label and coordinate providers must
 * be rebuilt and asks the attached surface to redraw. During rendering, updateCore rebuilds those
 * providers once per dirty period. Subclasses must install a range helper in their constructor,
 * because the data and range calls dereference it without a null check.
 */
package com.ixvevio.charting3d.visuals.axes;

import com.ixvevio.charting.numerics.coordinateCalculators.CoordinateCalculatorFactory;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.visuals.axes.AxisCore;
import com.ixvevio.charting.visuals.axes.AxisParams;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3D;
import com.ixvevio.charting3d.visuals.axes.rangeCalculators.IRangeCalculationHelper3D;
import com.ixvevio.charting3d.visuals.rendering.RenderPassState3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.core.utility.AttachableHelper;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.utility.ColorUtil;

public abstract class AxisBase3D<T extends Comparable<T>> extends AxisCore<T> implements IAxis3D {
    /**
     * Starts null; it selects which world dimension sizes the axis, so it must be set before a
     * viewport dimension is calculated with a surface attached.
     */
    private AxisDirection3D axisDirection;
    private TextAlignment3D tickLabelAlignment = TextAlignment3D.ScreenAutoRotated;
    private AxisSideClipping positiveSideClipping = AxisSideClipping.Default;
    private AxisSideClipping negativeSideClipping = AxisSideClipping.Default;
    /**
     * Setters write these as strong values while applyThemeProvider writes weak values; the
     * defaults are opaque black ARGB, size 16 and the Arial font.
     */
    protected final SmartPropertyInteger textColorProperty = new SmartPropertyInteger(invalidateElement, 0xFF000000);
    protected final SmartPropertyFloat textSizeProperty = new SmartPropertyFloat(invalidateElement, 16f);
    protected final SmartProperty<String> textFontProperty = new SmartProperty<>(invalidateElement, "Arial");

    private float planeBorderThickness = 5f;
    private int planeBorderColor = ColorUtil.rgb(127, 127, 127);
    private float axisTitleOffset = 35f;
    private float tickLabelOffset = 5f;

    /**
     * Supplies the data and maximum ranges; it stays null until a subclass calls
     * setRangeCalculationHelper.
     */
    private IRangeCalculationHelper3D<T> rangeCalculationHelper;
    /**
     * Rebuilt by recreateCalculator from the current visible range and axisParams.
     */
    private ICoordinateCalculator currentCoordinateCalculator;

    private IIxveVioSurface3D parentSurface;
    /**
     * Volatile so an invalidation made on one thread is seen by updateCore on another; it starts
     * true so the first updateCore builds the providers.
     */
    protected volatile boolean isProvidersDirty = true;

    /**
     * Grid lines, bands, four auto ticks and three minors per major are set as weak defaults. The
     * axis then registers itself as IAxis3D in its own service container, so lookups made through
     * that container find it.
     */
    protected AxisBase3D(final IRange<T> defaultVisibleRange) {
        super(defaultVisibleRange);
        drawMinorGridLinesProperty.setWeakValue(true);
        drawMajorGridLinesProperty.setWeakValue(true);
        drawMajorBandsProperty.setWeakValue(true);
        maxAutoTicksProperty.setWeakValue(4);
        minorsPerMajorProperty.setWeakValue(3);

        getServices().registerService(IAxis3D.class, this);
    }

    @Override
    public final AxisDirection3D getAxisDirection3D() {
        return this.axisDirection;
    }

    @Override
    public final void setAxisDirection3D(final AxisDirection3D axisDirection) {
        // Same-direction calls return early. A new direction changes which world dimension sizes
        // the axis, so the calculator is rebuilt and the providers are marked dirty.
        if (this.axisDirection == axisDirection) return;
        this.axisDirection = axisDirection;
        recreateCalculator();
        invalidateElement(true);
    }

    @Override
    public final TextAlignment3D getTickLabelAlignment() {
        return this.tickLabelAlignment;
    }

    @Override
    public final void setTickLabelAlignment(final TextAlignment3D tickLabelAlignment) {
        // Alignment changes mark the providers dirty, unlike the clipping, border and offset
        // setters below, which call the no-argument invalidateElement.
        if (this.tickLabelAlignment == tickLabelAlignment) return;
        this.tickLabelAlignment = tickLabelAlignment;
        invalidateElement(true);
    }

    @Override
    public final AxisSideClipping getPositiveSideClipping() {
        return this.positiveSideClipping;
    }

    @Override
    public final void setPositiveSideClipping(final AxisSideClipping clipping) {
        if (this.positiveSideClipping == clipping) return;
        this.positiveSideClipping = clipping;
        invalidateElement();
    }

    @Override
    public final AxisSideClipping getNegativeSideClipping() {
        return this.negativeSideClipping;
    }

    @Override
    public final void setNegativeSideClipping(final AxisSideClipping clipping) {
        if (this.negativeSideClipping == clipping) return;
        this.negativeSideClipping = clipping;
        invalidateElement();
    }

    @Override
    public final float getPlaneBorderThickness() {
        return planeBorderThickness;
    }

    @Override
    public final void setPlaneBorderThickness(final float planeBorderThickness) {
        // Float.compare treats two NaN values as equal and 0f as different from -0f. Setting NaN
        // twice therefore does not invalidate, while flipping the sign of zero does.
        if (Float.compare(this.planeBorderThickness, planeBorderThickness) == 0) return;
        this.planeBorderThickness = planeBorderThickness;
        invalidateElement();
    }

    @Override
    public final int getPlaneBorderColor() {
        return planeBorderColor;
    }

    @Override
    public void setPlaneBorderColor(final int planeBorderColor) {
        if (this.planeBorderColor == planeBorderColor) return;
        this.planeBorderColor = planeBorderColor;
        invalidateElement();
    }

    @Override
    public final float getAxisTitleOffset() {
        return axisTitleOffset;
    }

    @Override
    public final void setAxisTitleOffset(final float axisTitleOffset) {
        if (Float.compare(this.axisTitleOffset, axisTitleOffset) == 0) return;
        this.axisTitleOffset = axisTitleOffset;
        invalidateElement();
    }

    @Override
    public final float getTickLabelOffset() {
        return tickLabelOffset;
    }

    @Override
    public final void setTickLabelOffset(final float tickLabelOffset) {
        if (Float.compare(this.tickLabelOffset, tickLabelOffset) == 0) return;
        this.tickLabelOffset = tickLabelOffset;
        invalidateElement();
    }

    @Override
    public final int getTextColor() {
        return textColorProperty.getValue();
    }

    @Override
    public final void setTextColor(final int textColor) {
        textColorProperty.setStrongValue(textColor);
    }

    @Override
    public final float getTextSize() {
        return textSizeProperty.getValue();
    }

    @Override
    public final void setTextSize(final float textSize) {
        textSizeProperty.setStrongValue(textSize);
    }

    @Override
    public final String getTextFont() {
        return textFontProperty.getValue();
    }

    @Override
    public void setTextFont(final String textFont) {
        textFontProperty.setStrongValue(textFont);
    }

    /**
     * Attaching needs the surface registered as IIxveVioSurface3D; its theme then seeds text
     * color and size, and the range helper is attached after the axis itself.
     */
    @Override
    public void attachTo(final IServiceContainer services) {
        super.attachTo(services);
        this.parentSurface = services.getService(IIxveVioSurface3D.class);

        // A theme with no provider leaves text color and size at their current values.
        final IThemeProvider themeProvider = ThemeManager.getThemeProvider(parentSurface.getTheme());
        if (themeProvider != null) {
            applyThemeProvider(themeProvider);
        }

        AttachableHelper.tryAttachTo(this, rangeCalculationHelper);
    }

    @Override
    public void detach() {
        // Reverse of attachTo: the helper is detached while the axis is still attached and the
        // surface is still set, and the base detach runs last.
        AttachableHelper.tryDetachFrom(this, rangeCalculationHelper);
        this.parentSurface = null;

        super.detach();
    }

    /**
     * Swaps the helper. Passing the current one is a no-op; otherwise the old one is detached from
     * this axis, the new one is attached, and the providers are marked dirty. On the first call
     * from a constructor the previous helper is null.
     */
    protected final void setRangeCalculationHelper(final IRangeCalculationHelper3D<T> rangeCalculationHelper) {
        Guard.notNull(rangeCalculationHelper, "RangeCalculationHelper should be not null");

        final IRangeCalculationHelper3D<T> previous = this.rangeCalculationHelper;
        if (previous == rangeCalculationHelper) return;

        AttachableHelper.tryDetachFrom(this, previous);
        this.rangeCalculationHelper = rangeCalculationHelper;
        AttachableHelper.tryAttachTo(this, rangeCalculationHelper);

        invalidateElement(true);
    }

    @Override
    public void onDataRangeChanged() {
        super.onDataRangeChanged();
        // Throws NullPointerException if no helper has been installed.
        this.rangeCalculationHelper.onDataRangeChanged();
    }

    @Override
    public void invalidateElement(final boolean providersDirty) {
        // The OR keeps a pending rebuild: true followed by false leaves the flag true until
        // updateCore clears it. The flag is recorded before the suspension check, so changes made
        // while suspended still rebuild the providers later.
        isProvidersDirty |= providersDirty;
        if (getIsSuspended()) {
            IxveVioDebugLogger.instance().writeLine("Axis3D", "IsSuspended=true. Ignoring InvalidateElement() call");
            return;
        }
        invalidateParentSurface();
    }

    private void invalidateParentSurface() {
        // Reads the field once, so the null check and the call use the same reference even if
        // detach clears the field in between.
        IIxveVioSurface3D surface = this.parentSurface;
        if (surface != null) {
            surface.invalidateElement();
        }
    }

    @Override
    public final IIxveVioSurface3D getParentSurface() {
        return this.parentSurface;
    }

    @Override
    public final IRange<T> getMaximumRange(final boolean forceUpdate) {
        return this.rangeCalculationHelper.getMaximumRange(forceUpdate);
    }

    @Override
    public final IRange<T> getDataRange(final boolean forceUpdate) {
        return this.rangeCalculationHelper.getDataRange(forceUpdate);
    }

    @Override
    public final ICoordinateCalculator getCurrentCoordinateCalculator() {
        return this.currentCoordinateCalculator;
    }

    @Override
    public final ICoordinateCalculator createCoordinateCalculatorFrom(final IRange visibleRange) {
        // Guard rejects ranges that fail isValidVisibleRange. The calculator is built from the
        // shared axisParams and the given bounds, and currentCoordinateCalculator is left
        // unchanged.
        Guard.isTrue(isValidVisibleRange(visibleRange), "VisibleRange is not valid for this axis");
        return createCoordinateCalculator(this.axisParams, visibleRange.getMinAsDouble(), visibleRange.getMaxAsDouble());
    }

    /**
     * Overridable hook; the default delegates to CoordinateCalculatorFactory.
     */
    protected ICoordinateCalculator createCoordinateCalculator(final AxisParams axisParams, final double min, final double max) {
        return CoordinateCalculatorFactory.create(axisParams, min, max);
    }

    @Override
    protected void recreateCalculator() {
        // axisParams is refreshed under the write lock, then the new calculator is built from the
        // visible range. Because updateAxisParams reads the parent surface, a calculator built
        // before attaching gets a viewport dimension of 0.
        axisParamsLock.writeLock();
        try {
            updateAxisParams(this.axisParams);
        } finally {
            axisParamsLock.writeUnlock();
        }

        final IRange<T> range = getVisibleRange();
        this.currentCoordinateCalculator = createCoordinateCalculator(this.axisParams, range.getMinAsDouble(), range.getMaxAsDouble());
    }

    /**
     * All three directions are described to the calculator as a horizontal X axis with no offset;
     * only the flip flag and the viewport dimension vary per axis.
     */
    protected void updateAxisParams(final AxisParams instance) {
        instance.flipCoordinates = getFlipCoordinates();
        instance.isXAxis = true;
        instance.isHorizontalAxis = true;
        instance.viewportDimension = calculateAxisViewportDimension();
        instance.offset = 0;
    }

    /**
     * Takes the world dimension along the axis direction and truncates it to int: world dimensions
     * (300.7, 200, 100) on XAxis give 300. With no surface the result is 0. Switching on a null
     * direction throws NullPointerException.
     */
    protected int calculateAxisViewportDimension() {
        int viewportDimension = 0;
        IIxveVioSurface3D surface = parentSurface;
        if (surface != null) {
            final Vector3 vector = surface.getWorldDimensions();
            final float side;
            switch (this.axisDirection) {
                case XAxis:
                    side = vector.getX();
                    break;
                case YAxis:
                    side = vector.getY();
                    break;
                case ZAxis:
                    side = vector.getZ();
                    break;
                default:
                    return 0;
            }
            viewportDimension = (int) side;
        }
        return viewportDimension;
    }

    @Override
    public final int getAxisViewportDimension() {
        // Reports the value cached in axisParams by the last recreateCalculator call, not a fresh
        // calculation.
        return this.axisParams.viewportDimension;
    }

    @Override
    public void update(RenderPassState3D renderPassData) {

    }

    @Override
    public void updateCore() {
        // The finally block clears the flag even when a provider throws, so a failure is not
        // retried until a later invalidation marks the providers dirty again.
        if (isProvidersDirty) {
            try {
                updateProviders();
            } finally {
                isProvidersDirty = false;
            }
        }
    }

    /**
     * The tick provider runs first, then the label and tick coordinate providers. AxisCubeEntity
     * later reads the formatted labels and tick coordinates that these produce.
     */
    protected void updateProviders() {
        getTickProvider().update();

        getLabelProvider().update();

        getTickCoordinatesProvider().update();
    }

    @Override
    public void applyThemeProvider(IThemeProvider provider) {
        // The base applies its own theme values first. Only the tick text color and size are taken
        // here, as weak values, and the font is left unchanged.
        super.applyThemeProvider(provider);

        final FontStyle textStyle = provider.getTickTextStyle();
        textColorProperty.setWeakValue(textStyle.textColor);
        textSizeProperty.setWeakValue(textStyle.textSize);
    }
}
