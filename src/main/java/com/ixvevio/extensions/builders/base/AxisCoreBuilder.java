/*
 * Configures an existing chart axis through chained calls. Each with-method passes its value
 * straight to the matching setter on the wrapped axis and returns the concrete builder from
 * getThis, so a subclass's own methods stay reachable in the same chain. Nothing is buffered: the
 * axis changes at the moment each method runs, and build only hands back that same axis. Tick and
 * grid line styles can be given as a finished PenStyle, or as a color with optional thickness and
 * anti-aliasing, in which case a solid pen is built with the stored display metrics.
 */
package com.ixvevio.extensions.builders.base;

import android.util.DisplayMetrics;

import com.ixvevio.charting.numerics.labelProviders.ILabelProvider;
import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.AxisCore;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;

/**
 * TBuilder is the concrete subclass itself; this self-referencing bound lets every inherited
 * method return the subclass type rather than AxisCoreBuilder.
 */
public abstract class AxisCoreBuilder<TAxisCore extends AxisCore<?>, TBuilder extends AxisCoreBuilder<TAxisCore, TBuilder>> {
    /**
     * The axis being configured, supplied by the subclass; it is never replaced and is the very
     * object that build returns.
     */
    protected final TAxisCore axis;
    /**
     * Used here only to turn pen thicknesses from dp into pixels when a line style is given as a
     * color rather than a PenStyle.
     */
    protected final DisplayMetrics displayMetrics;

    protected AxisCoreBuilder(TAxisCore axisCore, DisplayMetrics displayMetrics) {
        this.axis = axisCore;
        this.displayMetrics = displayMetrics;
    }

    /**
     * Returns the wrapped axis without copying it, so repeated calls give the same instance and
     * calls made on this builder afterwards still change the axis already returned.
     */
    public TAxisCore build() {
        return this.axis;
    }

    /**
     * The builder does no checking of its own; the value goes to setVisibility as given, and a
     * later call to the same method overwrites it, as with every setter here.
     */
    public TBuilder withVisibility(int visibility) {
        this.axis.setVisibility(visibility);
        return this.getThis();
    }

    public TBuilder withAxisId(String axisId) {
        this.axis.setAxisId(axisId);
        return this.getThis();
    }

    public TBuilder withGrowBy(DoubleRange growBy) {
        this.axis.setGrowBy(growBy);
        return this.getThis();
    }

    /**
     * Wraps the two values in a new DoubleRange, so withGrowBy(0.1, 0.2) has the same effect as
     * passing new DoubleRange(0.1, 0.2) to the overload above.
     */
    public TBuilder withGrowBy(double growByMin, double growByMax) {
        this.axis.setGrowBy(new DoubleRange(growByMin, growByMax));
        return getThis();
    }

    public TBuilder withVisibleRange(IRange visibleRange) {
        this.axis.setVisibleRange(visibleRange);
        return this.getThis();
    }

    public TBuilder withVisibleRangeLimit(IRange visibleRangeLimit) {
        this.axis.setVisibleRangeLimit(visibleRangeLimit);
        return this.getThis();
    }

    public TBuilder withFlipCoordinates(boolean flipCoordinates) {
        this.axis.setFlipCoordinates(flipCoordinates);
        return this.getThis();
    }

    public TBuilder withAutoRangeMode(AutoRange autoRange) {
        this.axis.setAutoRange(autoRange);
        return this.getThis();
    }

    public TBuilder withDrawMajorBands(boolean drawMajorBands) {
        this.axis.setDrawMajorBands(drawMajorBands);
        return this.getThis();
    }

    public TBuilder withDrawLabels(boolean drawLabels) {
        this.axis.setDrawLabels(drawLabels);
        return this.getThis();
    }

    public TBuilder withDrawMinorTicks(boolean drawMinorTicks) {
        this.axis.setDrawMinorTicks(drawMinorTicks);
        return this.getThis();
    }

    public TBuilder withDrawMajorTicks(boolean drawMajorTicks) {
        this.axis.setDrawMajorTicks(drawMajorTicks);
        return this.getThis();
    }

    public TBuilder withDrawMajorGridLines(boolean drawMajorGridLines) {
        this.axis.setDrawMajorGridLines(drawMajorGridLines);
        return this.getThis();
    }

    public TBuilder withDrawMinorGridLines(boolean drawMinorGridLines) {
        this.axis.setDrawMinorGridLines(drawMinorGridLines);
        return getThis();
    }

    public TBuilder withAxisTitle(String axisTitle) {
        this.axis.setAxisTitle(axisTitle);
        return this.getThis();
    }

    public TBuilder withTextFormatting(String textFormatting) {
        this.axis.setTextFormatting(textFormatting);
        return this.getThis();
    }

    public TBuilder withCursorTextFormating(String cursorTextFormating) {
        this.axis.setCursorTextFormatting(cursorTextFormating);
        return this.getThis();
    }

    public TBuilder withMinorsPerMajor(int minorsPerMajor) {
        this.axis.setMinorsPerMajor(minorsPerMajor);
        return this.getThis();
    }

    public TBuilder withMaxAutoTicks(int maxAutoTicks) {
        this.axis.setMaxAutoTicks(maxAutoTicks);
        return this.getThis();
    }

    public TBuilder withAutoTicks(boolean autoTicks) {
        this.axis.setAutoTicks(autoTicks);
        return this.getThis();
    }

    /**
     * Takes a raw Comparable, so the type of the delta is not checked here and is left to the
     * axis's setMajorDelta.
     */
    public TBuilder withMajorDelta(Comparable majorDelta) {
        this.axis.setMajorDelta(majorDelta);
        return this.getThis();
    }

    public TBuilder withMinorDelta(Comparable minorDelta) {
        this.axis.setMinorDelta(minorDelta);
        return this.getThis();
    }

    public TBuilder withLabelProvider(ILabelProvider labelProvider) {
        this.axis.setLabelProvider(labelProvider);
        return this.getThis();
    }

    /**
     * A color alone becomes thickness 1, then anti-aliasing on, and ends in the PenStyle overload;
     * the same chain of overloads is repeated below for minor ticks and for major and minor grid
     * lines.
     */
    public TBuilder withMajorTickLineStyle(int majorTickLineColor) {
        return this.getThis().withMajorTickLineStyle(majorTickLineColor, 1);
    }

    public TBuilder withMajorTickLineStyle(int majorTickLineColor, float majorTickLineThickness) {
        return this.getThis().withMajorTickLineStyle(majorTickLineColor, majorTickLineThickness, true);
    }

    /**
     * The thickness goes through SolidPenStyleBuilder.withThickness(float), which treats it as dp;
     * for example a thickness of 1 on a screen with density 2.0 becomes a pen 2 pixels wide.
     */
    public TBuilder withMajorTickLineStyle(int majorTickLineColor, float majorTickLineThickness, boolean antiAliasing) {
        return this.getThis().withMajorTickLineStyle((new PenStyleBuilder.SolidPenStyleBuilder(displayMetrics)).withThickness(majorTickLineThickness).withColor(majorTickLineColor).withAntiAliasing(antiAliasing).build());
    }

    /**
     * End point of the three color-based overloads above; calling it directly replaces any style
     * they set.
     */
    public TBuilder withMajorTickLineStyle(PenStyle majorTickLineStyle) {
        this.axis.setMajorTickLineStyle(majorTickLineStyle);
        return getThis();
    }

    public TBuilder withMinorTickLineStyle(int minorTickLineColor) {
        return this.getThis().withMinorTickLineStyle(minorTickLineColor, 1);
    }

    public TBuilder withMinorTickLineStyle(int minorTickLineColor, float minorTickLineThickness) {
        return this.getThis().withMinorTickLineStyle(minorTickLineColor, minorTickLineThickness, true);
    }

    public TBuilder withMinorTickLineStyle(int minorTickLineColor, float minorTickLineThickness, boolean antiAliasing) {
        return this.getThis().withMinorTickLineStyle((new PenStyleBuilder.SolidPenStyleBuilder(displayMetrics)).withThickness(minorTickLineThickness).withColor(minorTickLineColor).withAntiAliasing(antiAliasing).build());
    }

    public TBuilder withMinorTickLineStyle(PenStyle minorTickLineStyle) {
        this.axis.setMinorTickLineStyle(minorTickLineStyle);
        return getThis();
    }

    public TBuilder withMajorGridLineStyle(int majorGridLineColor) {
        return this.getThis().withMajorGridLineStyle(majorGridLineColor, 1);
    }

    public TBuilder withMajorGridLineStyle(int majorGridLineColor, float majorGridLineThickness) {
        return this.getThis().withMajorGridLineStyle(majorGridLineColor, majorGridLineThickness, true);
    }

    public TBuilder withMajorGridLineStyle(int majorGridLineColor, float majorGridLineThickness, boolean antiAliasing) {
        return this.getThis().withMajorGridLineStyle((new PenStyleBuilder.SolidPenStyleBuilder(displayMetrics)).withThickness(majorGridLineThickness).withColor(majorGridLineColor).withAntiAliasing(antiAliasing).build());
    }

    public TBuilder withMajorGridLineStyle(PenStyle majorGridLineStyle) {
        this.axis.setMajorGridLineStyle(majorGridLineStyle);
        return this.getThis();
    }

    public TBuilder withMinorGridLineStyle(int minorGridLineColor) {
        return this.getThis().withMinorGridLineStyle(minorGridLineColor, 1);
    }

    public TBuilder withMinorGridLineStyle(int minorGridLineColor, float minorGridLineThickness) {
        return this.getThis().withMinorGridLineStyle(minorGridLineColor, minorGridLineThickness, true);
    }

    public TBuilder withMinorGridLineStyle(int minorGridLineColor, float minorGridLineThickness, boolean antiAliasing) {
        return this.getThis().withMinorGridLineStyle((new PenStyleBuilder.SolidPenStyleBuilder(displayMetrics)).withThickness(minorGridLineThickness).withColor(minorGridLineColor).withAntiAliasing(antiAliasing).build());
    }

    public TBuilder withMinorGridLineStyle(PenStyle minorGridLineStyle) {
        this.axis.setMinorGridLineStyle(minorGridLineStyle);
        return this.getThis();
    }

    /**
     * Only a solid fill can be set this way: the color is wrapped in a new SolidBrushStyle on each
     * call.
     */
    public TBuilder withAxisBandsFill(int axisBandsFill) {
        this.axis.setAxisBandsStyle(new SolidBrushStyle(axisBandsFill));
        return this.getThis();
    }

    /**
     * Each concrete subclass returns this, typed as itself; returning any other object would make
     * the rest of a chain configure a different builder.
     */
    protected abstract TBuilder getThis();
}
