/*
 * Declares the core of an axis. This covers its data, visible and maximum ranges with the limit
 * and clip mode applied to them, and conversion between data values and float coordinates. It also
 * covers tick and label providers, text and cursor formatting, grid line, band and tick styling,
 * zoom constraints and auto-range behaviour. Range changes are reported to listeners passed
 * through set methods, one for data-range changes and one for visible-range changes.
 * Implementations also take part in theming, attachment, invalidation and suspension through the
 * interfaces this one extends.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.numerics.labelProviders.ILabelProvider;
import com.ixvevio.charting.numerics.tickCoordinatesProviders.ITickCoordinatesProvider;
import com.ixvevio.charting.numerics.tickProviders.ITickProvider;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.core.IServiceProvider;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.IInvalidatableElement;
import com.ixvevio.core.framework.ISuspendable;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.RangeClipMode;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;

public interface IAxisCore extends IThemeable, IServiceProvider, IAttachable, IInvalidatableElement, ISuspendable {

    /**
     * Each listener is passed through a setter, not an add method.
     */
    void setDataRangeChangeListener(DataRangeChangeListener dataRangeChangeListener);

    void setVisibleRangeChangeListener(VisibleRangeChangeListener visibleRangeChangeListener);

    /**
     * The limit works together with getVisibleRangeLimitMode, a RangeClipMode that selects how the
     * limit is applied.
     */
    void setVisibleRangeLimit(IRange visibleRangeLimit);

    IRange getVisibleRangeLimit();

    RangeClipMode getVisibleRangeLimitMode();

    void setVisibleRangeLimitMode(RangeClipMode visibleRangeLimitMode);

    /**
     * Maximum range comes in two forms, this one and getMaximumRange(boolean includeHidden), and
     * getDataRange has the same pair.
     */
    IRange getMaximumRange();

    IRange getVisibleRange();

    void setVisibleRange(IRange range);

    void animateVisibleRangeTo(IRange range, long duration);

    /**
     * getCoordinate and getDataValue convert in opposite directions between a data value and a
     * float coordinate.
     */
    float getCoordinate(Comparable dataValue);

    Comparable getDataValue(float coordinate);

    /**
     * A subclass may narrow this check; LogarithmicNumericAxis also rejects ranges whose ends lie
     * on different sides of zero.
     */
    boolean isValidRange(IRange rangeToValidate);

    boolean hasDefaultVisibleRange();

    IRange getDefaultNonZeroRange();

    boolean hasValidVisibleRange();

    String getAxisId();

    void setAxisId(String axisId);

    boolean getAutoTicks();

    void setAutoTicks(boolean autoTicks);

    ICoordinateCalculator getCurrentCoordinateCalculator();

    int getAxisViewportDimension();

    ITickCoordinatesProvider getTickCoordinatesProvider();

    void setTickCoordinatesProvider(ITickCoordinatesProvider tickCoordinatesProvider);

    ITickProvider getTickProvider();

    void setTickProvider(ITickProvider tickProvider);

    ILabelProvider getLabelProvider();

    void setLabelProvider(ILabelProvider labelProvider);

    CharSequence formatText(Comparable value);

    CharSequence formatCursorText(Comparable value);

    boolean getDrawMinorGridLines();

    void setDrawMinorGridLines(boolean drawMinorGridLines);

    boolean getDrawMajorGridLines();

    void setDrawMajorGridLines(boolean drawMajorGridLines);

    boolean getDrawMajorBands();

    void setDrawMajorBands(boolean drawMajorBands);

    boolean getDrawMajorTicks();

    void setDrawMajorTicks(boolean drawMajorTicks);

    boolean getDrawMinorTicks();

    void setDrawMinorTicks(boolean drawMinorTicks);

    boolean getDrawLabels();

    void setDrawLabels(boolean drawLabels);

    BrushStyle getAxisBandsStyle();

    void setAxisBandsStyle(BrushStyle axisBandsStyle);

    PenStyle getMajorGridLineStyle();

    void setMajorGridLineStyle(PenStyle majorGridLineStyle);

    PenStyle getMinorGridLineStyle();

    void setMinorGridLineStyle(PenStyle minorGridLineStyle);

    PenStyle getMajorTickLineStyle();

    void setMajorTickLineStyle(PenStyle majorTickLineStyle);

    PenStyle getMinorTickLineStyle();

    void setMinorTickLineStyle(PenStyle minorTickLineStyle);

    float getMajorTickLineLength();

    void setMajorTickLineLength(float majorTickLine);

    float getMinorTickLineLength();

    void setMinorTickLineLength(float minorTickLineLength);

    String getTextFormatting();

    void setTextFormatting(String textFormatting);

    String getCursorTextFormatting();

    void setCursorTextFormatting(String textFormatting);

    boolean getFlipCoordinates();

    void setFlipCoordinates(boolean flipCoordinates);

    CharSequence getAxisTitle();

    void setAxisTitle(CharSequence axisTitle);

    AutoRange getAutoRange();

    void setAutoRange(AutoRange autoRange);

    IRange getMaximumRange(boolean includeHidden);

    /**
     * Zoom constraints, like the minor and major deltas, are typed as Comparable, so one signature
     * serves numeric axes and other value types such as IDateAxis.
     */
    Comparable getMaximumZoomConstrain();

    void setMaximumZoomConstrain(Comparable maximumZoomConstrain);

    Comparable getMinimalZoomConstrain();

    void setMinimalZoomConstrain(Comparable minimalZoomConstrain);

    int getVisibility();

    void setVisibility(int visibility);

    int getMinorsPerMajor();

    void setMinorsPerMajor(int minorsPerMajor);

    Comparable getMinorDelta();

    void setMinorDelta(Comparable minorDelta);

    Comparable getMajorDelta();

    void setMajorDelta(Comparable majorDelta);

    int getMaxAutoTicks();

    void setMaxAutoTicks(int maxAutoTicks);

    /**
     * Axis parameters are guarded by a read-write lock that callers obtain here.
     */
    IReadWriteLock getAxisParamsLock();

    IRange getDataRange(boolean includeHidden);

    IRange getDataRange();

    void onDataRangeChanged();

    /**
     * Builds a calculator from any given range, not only the current visible range.
     */
    ICoordinateCalculator createCoordinateCalculatorFrom(IRange range);

    /**
     * Grow-by is the one range fixed to Double; the other ranges here are raw IRange.
     */
    IRange<Double> getGrowBy();

    void setGrowBy(IRange<Double> growBy);
}
