/*
 * Builds a collapsible chart card from custom_chart_view that plots date-stamped float samples on
 * an IxveVio surface. It drives Y zoom itself but leaves X zoom to an XZoomListener. The type
 * constructor adds the date X axis and stores the listener and the list of Y zoom levels (units
 * per division, or -1 for fit). addAllEntities or addSOC then adds the Y axis, line series and
 * pan/zoom modifier and picks minZoomIndex, after which updateYRange and the vertical buttons move
 * zoomIndex through yZoomLevels. X changes go out through onRangeChanged and the horizontal
 * buttons and come back in through updateRange, while updateHeight animates the card closed or
 * open when the collapse button is toggled.
 */
package com.calvavel.powermon.views;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.model.dataSeries.IXyDataSeries;
import com.ixvevio.charting.modifiers.ModifierGroup;
import com.ixvevio.charting.numerics.tickProviders.NumericTickProvider;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.SolidPenStyle;
import com.ixvevio.extensions.builders.RenderableSeriesBuilder;
import com.ixvevio.extensions.builders.IxveVioBuilder;
import com.calvavel.powermon.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CustomChartView extends LinearLayout {

    /**
     * Chart type ids, passed as the type argument; they select the title and the Y unit text.
     */
    public final static int V1 = 0;
    public final static int V2 = 1;
    public final static int CURRENT = 2;
    public final static int POWER = 3;
    public final static int SOC = 4;
    public final static int TEMPERATURE = 5;
    public final static int CHARGE_METER = 6;

    /**
     * Set only by the type constructor.
     */
    int type;

    /**
     * Index into yZoomLevels for the Y zoom shown now; verticalMinus falls back to index 0.
     */
    private int zoomIndex = 0;
    /**
     * The index verticalPlus jumps to from index 0. It equals yZoomLevels.size() when addSOC finds
     * no fitting level, and verticalPlus then does nothing.
     */
    private int minZoomIndex = 0;
    private IxveVioSurface chart;
    private CustomTextView title;
    private ImageView collapseButton;
    private CustomTextView xZoomLevelText;
    private CustomTextView yZoomLevelText;
    private Button horizontalMinus;
    private Button horizontalPlus;
    private Button verticalPlus;
    private Button verticalMinus;
    private LinearLayout horizontalContainer;
    private LinearLayout verticalContainer;
    /**
     * Y limits from the last data load; they serve as the axis range limit and bound the fit and
     * zoomed ranges in updateYRange.
     */
    private double minValue;
    private double maxValue;
    /**
     * Y zoom steps in units per division, or -1 for fit; zoomIndex and minZoomIndex index into
     * this list.
     */
    private List<Integer> yZoomLevels;
    private XZoomListener xZoomListener;

    /**
     * Only this constructor stores type, yZoomLevels and the listener and adds the date X axis,
     * which addAllEntities, addSOC, updateRange and the zoom buttons read. yZoomLevels must not be
     * empty, because updateYRange reads it by index.
     */
    public CustomChartView(Context context, @ChartType int type, XZoomListener zoomListener, List<Integer> yZoomLevels) {
        super(context);
        this.yZoomLevels = yZoomLevels;
        xZoomListener = zoomListener;
        this.type = type;
        layoutChart(context);
        // Set after layoutChart, because that is where title is looked up.
        title.setText(dataSetName(type));
        final IAxis axis = IxveVioBuilder.instance().newDateAxis().build();
        SolidPenStyle pen = new SolidPenStyle(0x59000000, true, 2f, new float[]{10, 30});
        axis.setDrawMinorGridLines(false);
        axis.setMajorGridLineStyle(pen);
        UpdateSuspender.using(chart, () -> {
            Collections.addAll(chart.getXAxes(), axis);
        });
        // Each visible-range change of the X axis is passed on as a DateRange; the cast relies on
        // the date axis reporting DateRange values.
        axis.setVisibleRangeChangeListener((changedAxis, oldRange, newRange, isAnimating) -> {
            zoomListener.onRangeChanged((DateRange) newRange);
        });
    }

    public CustomChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutChart(context);
    }

    public CustomChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutChart(context);
    }

    public CustomChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        layoutChart(context);
    }

    public int getType() {
        return type;
    }

    /**
     * Adds one line series and a fixed Y axis for the samples, then applies the current Y zoom.
     * xData and yData are appended together, so they pair by position. Call only after the type
     * constructor has added the X axis.
     */
    public void addAllEntities(List<Date> xData, List<Float> yData, float dataSetMax, final boolean startAtZero, IRange<Date> defaultRange) {
        // we got our data preprocessed, now we just need to update the chart axes
        // make sure that we pad both top and bottom by 20%
        maxValue = dataSetMax + (dataSetMax * 0.2f);
        // With dataSetMax 50, maxValue is 60; startAtZero gives 0..60, and otherwise the range is
        // symmetric at -60..60.
        if (startAtZero) {
            minValue = 0;
        } else {
            minValue = -maxValue;
        }
        // Fit tick spacing is the full span split into six divisions and rounded, so -60..60 gives
        // 20.
        double majorDelta = Math.round((Math.abs(minValue) + Math.abs(maxValue)) / 6);
        boolean minIndexFound = false;
        // Scans from the last index down to 1 (index 0 is never tested) and stops at the highest
        // index whose level is below majorDelta. With levels {1, 5, 10, 50} and majorDelta 20 it
        // stops at index 2 (level 10). Without a match, the loop leaves minZoomIndex at 0.
        for (int i = minZoomIndex = yZoomLevels.size() - 1; minZoomIndex > 0; --i, minZoomIndex = i) {
            if ((int) yZoomLevels.get(minZoomIndex) < majorDelta) {
                minIndexFound = true;
                break;
            }
        }
        // if we did not find a sensible index, then skip autofit at load
        if (!minIndexFound) {
            // When no level fits, the first verticalPlus press jumps from index 0 straight to the
            // last level.
            minZoomIndex = yZoomLevels.size() - 1;
        }

        final IXyDataSeries<Date, Float> dataSeries = IxveVioBuilder.instance()
                .newXyDataSeries(Date.class, Float.class)
                .build();

        dataSeries.append(xData, yData);

        // Create a line series
        final FastLineRenderableSeries lineSeries = IxveVioBuilder.instance().newLineSeries()
                .withDataSeries(dataSeries)
                .withStrokeStyle(dataSetLineColor(type, getContext()), 1f, true)
                .build();
        // Visible range and range limit are both the padded data span, so pan and zoom are held
        // inside it; auto ticks are off, and updateYRange sets the deltas by hand.
        final IAxis yAxis = IxveVioBuilder.instance().newNumericAxis()
                .withVisibleRange(minValue, maxValue)
                .withVisibleRangeLimit(minValue, maxValue)
                .withAutoTicks(false)
                .withAxisAlignment(AxisAlignment.Left)
                .build();

        // Same pen as the X axis, so grid lines match in both directions.
        SolidPenStyle pen = new SolidPenStyle(0x59000000, true, 2f, new float[]{10, 30});
        yAxis.setDrawMinorGridLines(false);
        yAxis.setMajorGridLineStyle(pen);
        yAxis.setTickProvider(new CustomTicker());
        // set default range
        chart.getXAxes().get(0).setVisibleRangeLimit(defaultRange);
        // Pan and zoom in both directions, clipped at each axis's visible range limit: the padded
        // Y span and defaultRange on X.
        final ModifierGroup mg = IxveVioBuilder.instance().newModifierGroup()
                .withZoomPanModifier()
                .withReceiveHandledEvents(true)
                .withXyDirection(Direction2D.XyDirection)
                .withClipModeX(ClipMode.ClipAtExtents)
                .withClipModeY(ClipMode.ClipAtExtents)
                .withClipModexTargetX(ClipModeTarget.VisibleRangeLimit)
                .withClipModexTargetY(ClipModeTarget.VisibleRangeLimit)
                .build()
                .build();

        // updateYRange reads chart.getYAxes().get(0) right after this, so the Y axis has to be in
        // place first.
        UpdateSuspender.using(chart, () -> {
            chart.setTheme(R.style.IxveVio_BerryBlue);
            Collections.addAll(chart.getYAxes(), yAxis);
            Collections.addAll(chart.getRenderableSeries(), lineSeries);
            Collections.addAll(chart.getChartModifiers(), mg);
        });
        // Applies the current zoomIndex to the new axis and sets the Y label.
        updateYRange();

    }

    // SOC is special. Empty lists are replaced with default value
    public void addSOC(List<List<Date>> xData, List<List<Float>> yData, IRange<Date> defaultRange) {
        // Fixed 0..107 range: majorDelta is round(107 / 6) = 18, so the scan below picks the
        // highest level under 18.
        maxValue = 107;
        minValue = 0;
        double dataSetRange = Math.abs(minValue) + Math.abs(maxValue);
        double majorDelta = Math.round(dataSetRange / 6);
        boolean minIndexFound = false;
        for (int i = minZoomIndex = yZoomLevels.size() - 1; minZoomIndex > 0; --i, minZoomIndex = i) {
            if ((int) yZoomLevels.get(minZoomIndex) < majorDelta) {
                minIndexFound = true;
                break;
            }
        }
        // if we did not find a sensible index, then skip autofit at load
        if (!minIndexFound) {
            // No match sets minZoomIndex one past the last index. verticalPlus then returns at
            // once, and verticalMinus always resets zoomIndex to 0.
            minZoomIndex = yZoomLevels.size();
        }
        List<FastLineRenderableSeries> seriesList = new ArrayList<>();
        // xData and yData are parallel lists of segments, and each segment becomes its own line
        // series; the loop runs over xData, so yData needs at least as many entries.
        for (int i = 0; i < xData.size(); ++i) {
            List<Date> x = xData.get(i);
            List<Float> y = yData.get(i);
            // A segment is a placeholder when it has no values or its first value is -1. Its
            // values are replaced with 50 at every point, keeping the count, and it gets a fixed
            // color with a 5-wide stroke instead of the data color.
            boolean defaultSet = y.size() == 0 || (y.get(0) == -1);
            if (defaultSet) {
                y = new ArrayList<>(Collections.nCopies(y.size(), 50f));
            }

            final IXyDataSeries<Date, Float> dataSeries = IxveVioBuilder.instance()
                    .newXyDataSeries(Date.class, Float.class)
                    .build();
            dataSeries.append(x, y);

            RenderableSeriesBuilder.FastLineRenderableSeriesBuilder builder = IxveVioBuilder.instance().newLineSeries()
                    .withDataSeries(dataSeries);
            if (!defaultSet) {
                builder.withStrokeStyle(dataSetLineColor(type, getContext()), 1f, true);
            } else {
                builder.withStrokeStyle(0xffff0000, 5f, true);
            }
            seriesList.add(builder.build());
        }

        // Same axis setup as addAllEntities, limited to 0..107.
        final NumericAxis yAxis = IxveVioBuilder.instance().newNumericAxis()
                .withVisibleRange(minValue, maxValue)
                .withVisibleRangeLimit(minValue, maxValue)
                .withAxisAlignment(AxisAlignment.Left)
                .withAutoTicks(false)
                .build();
        yAxis.setTickProvider(new CustomTicker());
            SolidPenStyle pen = new SolidPenStyle(0x59000000, true, 2f, new float[]{10, 30});
        yAxis.setDrawMinorGridLines(false);
        yAxis.setMajorGridLineStyle(pen);
        // set default range
        chart.getXAxes().get(0).setVisibleRangeLimit(defaultRange);
        final ModifierGroup mg = IxveVioBuilder.instance().newModifierGroup()
                .withZoomPanModifier()
                .withReceiveHandledEvents(true)
                .withXyDirection(Direction2D.XyDirection)
                .withClipModeX(ClipMode.ClipAtExtents)
                .withClipModeY(ClipMode.ClipAtExtents)
                .withClipModexTargetX(ClipModeTarget.VisibleRangeLimit)
                .withClipModexTargetY(ClipModeTarget.VisibleRangeLimit)
                .build()
                .build();
        UpdateSuspender.using(chart, () -> {
            chart.setTheme(R.style.IxveVio_BerryBlue);
            Collections.addAll(chart.getYAxes(), yAxis);
            // All segment series are added in one step and share the single Y axis.
            chart.getRenderableSeries().addAll(seriesList);
            Collections.addAll(chart.getChartModifiers(), mg);
        });
        updateYRange();
    }

    /**
     * Wires the four zoom buttons. The horizontal ones only notify xZoomListener, while the
     * vertical ones move zoomIndex and redraw through updateYRange; the listeners read fields set
     * by the type constructor.
     */
    private void setupControlls() {
        horizontalMinus = findViewById(R.id.horizontalMinus);
        horizontalPlus = findViewById(R.id.horizontalPlus);
        verticalPlus = findViewById(R.id.verticalPlus);
        verticalMinus = findViewById(R.id.verticalMinus);

        horizontalMinus.setOnClickListener(view -> {
            xZoomListener.onZoomDecrease();
        });

        horizontalPlus.setOnClickListener(view -> {
            xZoomListener.onZoomIncrease();
        });

        verticalPlus.setOnClickListener(view -> {
            // True only after addSOC found no fitting level.
            if (minZoomIndex == yZoomLevels.size()) return; // if out of bounds just return immediately
            // cases match without explicitly matching - if we are at min zoom, we either jump to
            // the smallest legal option, or if that option corresponds to the smallest available option
            // we go one index up
            if (zoomIndex == 0 && minZoomIndex != 0) {
                zoomIndex = minZoomIndex;
            } else {
                // we cannot zoom out in any case if we are already zoomed in as much as possible.
                // We do not allow zooming out to the default if that is the maximum zoom, since there is only one item
                // above the default in that case, autofit, but that does not make sense, as we always show all the data, just
                // with range 95 V to 105 V or whatever
                if (zoomIndex < yZoomLevels.size() - 2) zoomIndex++;
            }
            updateYRange();
        });

        verticalMinus.setOnClickListener(view -> {
            // Steps down to minZoomIndex, and one more press returns to index 0 without visiting
            // the indexes below it, for example 3, 2, 0 when minZoomIndex is 2.
            if (zoomIndex > minZoomIndex) {
                zoomIndex--;
            } else {
                zoomIndex = 0;
            }
            updateYRange();
        });
    }

    /**
     * Shared by all constructors: sets up the chart builder, inflates the layout, wires the
     * controls and looks up the child views that every other method here uses.
     */
    private void layoutChart(Context context) {
        IxveVioBuilder.init(context);

        Calendar today = Calendar.getInstance();

        today.set(Calendar.HOUR, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the inflated views become children of this LinearLayout, so the
        // findViewById calls below find them.
        inflater.inflate(R.layout.custom_chart_view, this, true);

        // setupControlls looks up its own buttons, so it can run before the lookups below.
        setupControlls();
        title = findViewById(R.id.title);
        chart = findViewById(R.id.plot);
        collapseButton = findViewById(R.id.closeButton);
        yZoomLevelText = findViewById(R.id.yZoomLevelText);
        horizontalContainer = findViewById(R.id.horizontalContainer);
        verticalContainer = findViewById(R.id.verticalContainer);

        // The width is unknown until a layout pass has run. This listener sets the chart height to
        // three quarters of the width (1080 px wide gives 810 px) and then removes itself, so it
        // runs only once.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // A pass with zero width is ignored, and the listener stays registered for the
                // next one.
                if (getWidth() > 0) {
                    // here, we know the width of the screen and we convert that to height
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, (int) (getWidth() * 0.75));
                    // left, top, right, bottom

                    linearParams.setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.BU10));
                    chart.setLayoutParams(linearParams);
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // The selected state tracks collapse: the first tap selects and shrinks the chart to 0,
        // and the next tap restores 0.75 of the current width.
        collapseButton.setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            if (view.isSelected()) {
                // user wants to collapse, so adjust height to 0
                updateHeight(0);
            } else {
                updateHeight((int) (getWidth() * 0.75));
            }
        });

        // Returning false leaves the event to the chart's own handlers; only interception by the
        // parent is blocked.
        chart.setOnTouchListener((view, motionEvent) -> {
            // necessary when we have potentially two different gesture detectors nested
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        xZoomLevelText = findViewById(R.id.xZoomLevelText);

    }

    /**
     * Animates the chart and both control containers together over 500 ms. A newHeight of 0
     * collapses them, and any other value expands them.
     */
    private void updateHeight(int newHeight) {
        ValueAnimator va;

        if (newHeight == 0) {
            // we want chart view height and our own to match, animate first part first
            va = ValueAnimator.ofInt(verticalContainer.getMeasuredHeight(), 0);
        } else {
            // user wants to open, so restore height to match chart
            va = ValueAnimator.ofInt(getContext().getResources().getDimensionPixelSize(R.dimen.BU30));
        }
        int duration = 500;

        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.BU10);

        // Each frame rewrites the height and margins and reassigns the params, which makes the
        // change take effect.
        va.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();
            LayoutParams layoutParams = (LayoutParams) verticalContainer.getLayoutParams();
            LayoutParams layoutParamsHor = (LayoutParams) horizontalContainer.getLayoutParams();

            layoutParams.height = value.intValue();
            layoutParamsHor.height = value.intValue();
            // if we are closing, remove the inner margin, and then add it again when we open
            if (newHeight == 0) {
                // Margins are removed when closing and reapplied on every frame when opening, so a
                // collapsed card keeps no gaps.
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParamsHor.setMargins(0, 0, 0, 0);
            } else {
                // left top right bottom
                layoutParams.setMargins(margin, margin, 0, margin);
                layoutParamsHor.setMargins(0, 0, margin, margin);
            }
            verticalContainer.setLayoutParams(layoutParams);
            horizontalContainer.setLayoutParams(layoutParamsHor);
        });
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        va.setDuration(duration);

        // The chart height runs from its measured height to newHeight.
        ValueAnimator vaChart = ValueAnimator.ofInt(chart.getMeasuredHeight(), newHeight);
        vaChart.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();
            LayoutParams layoutParams = (LayoutParams) chart.getLayoutParams();
            layoutParams.height = value.intValue();
            if (newHeight == 0) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                // only add inner vertical margin
                layoutParams.setMargins(0, 0, 0, margin);
            }
            chart.setLayoutParams(layoutParams);
        });
        vaChart.setDuration(duration);
        vaChart.setInterpolator(new AccelerateDecelerateInterpolator());


        final AnimatorSet set = new AnimatorSet();
        // Starts both animators at the same moment.
        set.play(vaChart).with(va);
        set.start();
    }

    /**
     * Sets the X visible range and the X label. currentXZoomLevel is read as seconds per division,
     * or -1 for fit.
     */
    public void updateRange(DateRange range, int currentXZoomLevel) {
        UpdateSuspender.using(chart, () -> {
            IAxis chartX = chart.getXAxes().get(0);
            chartX.setVisibleRange(range);
        });
        xZoomLevelText.setText(computeXZoomIndicator(currentXZoomLevel));
    }

    /**
     * Applies yZoomLevels[zoomIndex] to the first Y axis, so a Y axis must already exist. A level
     * of -1 shows the whole minValue..maxValue span with fit deltas; any other level is units per
     * division and keeps the current visible minimum.
     */
    public void updateYRange() {
        int zoomLevelY = yZoomLevels.get(zoomIndex);
        UpdateSuspender.using(chart, () -> {
            NumericAxis yAxis = (NumericAxis) chart.getYAxes().get(0);
            if (zoomLevelY == -1) {
                // For example, -60..60 gives a majorDelta of 20 and a minorDelta of 4.
                double dataSetRange = Math.abs(minValue) + Math.abs(maxValue);
                double majorDelta = Math.round(dataSetRange / 6);
                yAxis.setMinorDelta(majorDelta / 5);
                yAxis.setMajorDelta(majorDelta);
                yAxis.setVisibleRange(new DoubleRange(minValue, maxValue));
            } else {
                IRange visMin = yAxis.getVisibleRange();
                Double min = (Double) visMin.getMin();
                // Six divisions above the current minimum, capped at maxValue: a minimum of -60
                // with level 10 gives -60..0, and a minimum of 30 with level 10 and maxValue 60
                // gives 30..60.
                Double max = Math.min(maxValue, min + (zoomLevelY * 6));
                yAxis.setMinorDelta(zoomLevelY / 5.0);
                yAxis.setMajorDelta((double) zoomLevelY);
                yAxis.setVisibleRange(new DoubleRange(min, max));
            }

        });
        // A level of 10 on a V1 chart reads "10 V/div".
        if (zoomLevelY == -1) yZoomLevelText.setText("Fit screen");
        else yZoomLevelText.setText(String.format("%d %s/div", zoomLevelY, measurementUnit()));
    }

    /**
     * Unit suffix for the Y label; unknown types give an empty string.
     */
    private String measurementUnit() {
        switch (type) {
            case V1:
            case V2:
                return "V";
            case CURRENT:
                return "A";
            case POWER:
                return "W";
            case SOC:
                return "%";
            case TEMPERATURE:
                return "C";
            case CHARGE_METER:
                return "Ah";
            default:
                return "";
        }
    }

    /**
     * Hands a touch event to the chart, so gestures caught elsewhere can pan or zoom it.
     */
    public void triggerGesture(MotionEvent event) {
        chart.dispatchTouchEvent(event);
    }


    /**
     * Resolves mainButtonBlue against the context's theme; the result is the same for every type.
     */
    private int dataSetLineColor(int dataSetType, Context context) {
        return ResourcesCompat.getColor(context.getResources(), R.color.mainButtonBlue, context.getTheme());
    }

    /**
     * Turns seconds per division into a label: up to 60 stays in seconds, up to 1800 becomes whole
     * minutes and anything above becomes whole hours. Integer division applies, so 90 gives "1
     * min/div" and 5400 gives "1 h/div".
     */
    private String computeXZoomIndicator(Integer zoomLevel) {
        if (zoomLevel == -1) {
            return "Fit screen";
        }
        if (zoomLevel <= 60) {
            return String.format("%d s/div", zoomLevel);
        }
        if (zoomLevel <= 60 * 30) {
            return String.format("%d min/div", zoomLevel / 60);
        }
        return String.format("%d h/div", zoomLevel / (60 * 60));
    }

    /**
     * Title text for each chart type, with N/A for unknown ids.
     */
    private String dataSetName(@ChartType int dataSetId) {
        switch (dataSetId) {
            case CustomChartView.V1:
                return "V1 (V)";
            case CustomChartView.V2:
                return "V2 (V)";
            case CustomChartView.CURRENT:
                return "Current (A)";
            case CustomChartView.POWER:
                return "Power (W)";
            case CustomChartView.SOC:
                return "State of charge (%)";
            case CustomChartView.TEMPERATURE:
                return "Temperature (C)";
            case CustomChartView.CHARGE_METER:
                return "Charge meter (Ah)";
            default:
                return "N/A";
        }
    }


    /**
     * The view keeps no X zoom step of its own. The horizontal buttons only call the two zoom
     * methods, and the shown X range and label change when updateRange is called.
     */
    public interface XZoomListener {
        void onRangeChanged(DateRange newRange);

        void onZoomIncrease();

        void onZoomDecrease();
    }

    /**
     * Marks int arguments meant to hold one of the type constants; it lists no values and is kept
     * only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChartType {
    }

    /**
     * Tick provider installed on each Y axis; it hands tick computation straight to
     * NumericTickProvider.
     */
    class CustomTicker extends NumericTickProvider {
        @Override
        protected void updateTicks(DoubleValues doubleValues, DoubleValues doubleValues1) {
            super.updateTicks(doubleValues, doubleValues1);
        }
    }
}
