/*
 * Groups stacked column series so that their columns at each x value sit side by side instead of
 * overlapping. updateStackedRenderPassDataValues gives each visible series a slot number per x
 * value and computes one shared column pixel width from the point spacing, the data point width
 * and the spacing settings. It then asks each series to shift its column centers. internalUpdate
 * later passes that stored width to every series. The x range comes from the first series, widened
 * by the data point width, and the y range is the union of the series' defined y ranges.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.data.StackedColumnRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HorizontallyStackedSeriesCollectionInfoProvider;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.core.common.Predicate;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.IAssetManager2D;

public class HorizontallyStackedColumnsCollection extends StackedSeriesCollectionBase<IStackedColumnRenderableSeries> {
    /**
     * The spacing is read as pixels when spacingMode is Absolute and as a fraction of one column's
     * width otherwise.
     */
    protected final SmartPropertyDouble spacing = new SmartPropertyDouble(invalidateElementCallback, 0.1);
    protected final SmartProperty<SpacingMode> spacingMode = new SmartProperty<>(invalidateElementCallback, SpacingMode.Relative);
    /**
     * This is the fraction of the pixel spacing between adjacent points that the whole
     * side-by-side group fills.
     */
    protected final SmartPropertyDouble dataPointWidthProperty = new SmartPropertyDouble(invalidateElementCallback, 0.8);

    public HorizontallyStackedColumnsCollection() {
        super(new HorizontallyStackedSeriesCollectionInfoProvider());
    }

    public double getSpacing() {
        return this.spacing.getValue();
    }

    public void setSpacing(double spacing) {
        this.spacing.setStrongValue(spacing);
    }

    public SpacingMode getSpacingMode() {
        return this.spacingMode.getValue();
    }

    public void setSpacingMode(SpacingMode spacingMode) {
        this.spacingMode.setStrongValue(spacingMode);
    }

    public final double getDataPointWidth() {
        return this.dataPointWidthProperty.getValue();
    }

    public final void setDataPointWidth(double dataPointWidth) {
        this.dataPointWidthProperty.setStrongValue(dataPointWidth);
    }

    /**
     * Used both to count the visible series and to find the first visible series.
     */
    private static final Predicate<IStackedColumnRenderableSeries> visibleSeriesPredicate = new Predicate<IStackedColumnRenderableSeries>() {
        @Override
        public boolean select(IStackedColumnRenderableSeries o) {
            return isSeriesVisible(o);
        }

        public boolean isSeriesVisible(IStackedColumnRenderableSeries series) {
            return series.getIsVisible();
        }
    };

    @Override
    public IRange getXRange() {
        // This needs at least one series, and the x range of the first one stands for the whole
        // collection.
        final IStackedColumnRenderableSeries firstSeries = this.get(0);
        final IRange xRange = firstSeries.getXRange();
        final int dataPointCount = firstSeries.getFirstDataSeries().getCount();
        DrawingHelper.applyDataPointWidth(xRange, dataPointCount, getDataPointWidth());
        return xRange;
    }

    @Override
    public IRange getYRange(ICoordinateCalculator yAxisCoordinateCalculator, boolean discreteYAxis) {
        final DoubleRange currentRange = new DoubleRange();

        final int count = this.size();

        for (int i = 0; i < count; i++) {
            final IRange range = this.get(i).getYRange(yAxisCoordinateCalculator, discreteYAxis);
            // Undefined or null ranges are skipped, so only the series with defined ranges widen
            // the union.
            if (range != null && range.getIsDefined()) {
                final double min = range.getMinAsDouble();
                final double max = range.getMaxAsDouble();

                currentRange.union(min, max);
            }
        }
        return currentRange;
    }

    @Override
    protected void updateStackedRenderPassDataValues(IAxis xAxis, IAxis yAxis) {
        int seriesCount = this.size();

        // These per-series position arrays are overwritten below with slot numbers and then passed
        // to shiftColumnCenters.
        final int[][] xValuesPositionsArray = new int[seriesCount][];
        int i, j;

        for (i = 0; i < seriesCount; i++) {
            final StackedColumnRenderPassData rpd = (StackedColumnRenderPassData) this.get(i).getFirstRenderPassData();
            xValuesPositionsArray[i] = rpd.xValuesPositions.getItemsArray();
        }

        // The first visible series supplies the point count and the x coordinates used for the
        // spacing, so at least one series must be visible.
        final StackedColumnRenderPassData renderPassData = (StackedColumnRenderPassData) ListUtil.first(this, visibleSeriesPredicate).getFirstRenderPassData();
        final int dataPointCount = renderPassData.xValuesPositions.size();

        // For each x value, this counts how many visible series have claimed a slot so far. After
        // the loop it holds the column count for each x value.
        final int[] currentXPositions = new int[dataPointCount];

        for (i = 0; i < seriesCount; i++) {
            final IStackedColumnRenderableSeries series = this.get(i);

            if (series.getIsVisible()) {
                for (j = 0; j < dataPointCount; j++) {
                    // A value of -1 means the series has no point at this x. For example, with
                    // three visible series where the second lacks x 0, the first series gets slot
                    // 0, the third gets slot 1, and currentXPositions[0] ends at 2.
                    if (xValuesPositionsArray[i][j] != -1)
                        xValuesPositionsArray[i][j] = currentXPositions[j]++;
                }
            }
        }

        for (i = 0; i < seriesCount; i++) {
            final IStackedColumnRenderableSeries rs = this.get(i);
            // onEndStackedDataUpdate is called only on series that are
            // StackedColumnRenderableSeries, using their current render pass data.
            if (rs instanceof StackedColumnRenderableSeries) {
                final StackedColumnRenderPassData rpd = (StackedColumnRenderPassData) rs.getCurrentRenderPassData();
                rpd.onEndStackedDataUpdate();
            }
        }
        // The pixel spacing between points, scaled by the data point width, is the room shared by
        // all the visible columns at one x value.
        columnPixelWidth = calculateColumnWidth((float) (DrawingHelper.calculatePointSpacing(renderPassData.xCoords, xAxis.getAxisViewportDimension()) * getDataPointWidth()));
        float spacingF = calculateSpacing(columnPixelWidth);

        for (i = 0; i < seriesCount; i++) {
            get(i).shiftColumnCenters(currentXPositions, xValuesPositionsArray[i], columnPixelWidth, spacingF);
        }
    }

    @Override
    protected void internalUpdate(IAssetManager2D assetManager, RenderPassState renderPassState) {
        // Pushes the width computed in the last data update to every series, visible or not.
        for (int i = 0, count = this.size(); i < count; i++) {
            final IStackedColumnRenderableSeries series = this.get(i);
            series.updateColumnPixelWidth(columnPixelWidth);
        }
    }

    /**
     * This is set by updateStackedRenderPassDataValues and read in internalUpdate. It stays 0
     * until the first data update.
     */
    private float columnPixelWidth;

    // Splits the available pixel width between the visible series, leaving the configured spacing between them
    private float calculateColumnWidth(float pixelWidth) {
        // In Relative mode with 100 px, spacing 0.1 and 3 visible series, each column is 100 / 3.2
        // = 31.25 px and each gap is 3.125 px, which adds up to 100. In Absolute mode with spacing
        // 5, each column is (100 - 10) / 3 = 30 px.
        final double spacing = getSpacing();

        final SpacingMode spacingMode = getSpacingMode();
        final int numOfSeries = ListUtil.count(this, visibleSeriesPredicate);

        double columnWidth;

        if (spacingMode == SpacingMode.Absolute) {
            columnWidth = (pixelWidth - spacing * (numOfSeries - 1)) / numOfSeries;
        } else {
            columnWidth = pixelWidth / (numOfSeries + spacing * numOfSeries - spacing);
        }

        return (float) columnWidth;
    }

    /**
     * Returns the pixel gap between neighboring columns: the spacing itself in Absolute mode, or
     * that fraction of the column width in Relative mode.
     */
    private float calculateSpacing(double seriesWidth) {
        final double spacing = getSpacing();
        final SpacingMode spacingMode = getSpacingMode();
        return (float) (spacingMode == SpacingMode.Absolute ? spacing : seriesWidth * spacing);
    }
}
