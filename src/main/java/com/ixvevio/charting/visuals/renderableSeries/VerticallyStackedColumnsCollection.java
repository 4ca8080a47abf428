/*
 * Groups stacked column series that stack vertically and share one column width. internalUpdate
 * measures the width of one data point from the first series' x coordinates and the x-axis
 * viewport size. It scales that width by the data point width fraction and pushes the resulting
 * pixel width to every series. Column-center shifts and x-value positions are forwarded to each
 * child in collection order. The first child answers for the whole group when callers ask for
 * render pass data or the data series.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.StackedColumnRenderPassData;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.drawing.common.IAssetManager2D;

public class VerticallyStackedColumnsCollection extends VerticallyStackedSeriesCollection<StackedColumnRenderableSeries> implements IStackedColumnRenderableSeries
{
    /**
     * Fraction of the space per data point that a column fills, with a default of 0.8; setting it
     * invalidates the element through the callback.
     */
    protected final SmartPropertyDouble dataPointWidthProperty = new SmartPropertyDouble(invalidateElementCallback, 0.8);

    public final double getDataPointWidth()
    {
        return this.dataPointWidthProperty.getValue();
    }

    public final void setDataPointWidth(double dataPointWidth)
    {
        this.dataPointWidthProperty.setStrongValue(dataPointWidth);
    }

    @Override
    public ISeriesRenderPassData getFirstRenderPassData()
    {
        int count = size();
        // Returns null when the collection is empty.
        return count > 0 ? get(0).getCurrentRenderPassData() : null;
    }

    @Override
    public IDataSeries getFirstDataSeries()
    {
        int count = size();
        return count > 0 ? get(0).getDataSeries() : null;
    }

    @Override
    public void updateColumnPixelWidth(float columnPixelWidth)
    {
        for (int i = 0; i < size(); i++)
        {
            IStackedColumnRenderableSeries series = get(i);
            series.updateColumnPixelWidth(columnPixelWidth);
        }
    }

    @Override
    public void shiftColumnCenters(int[] positiveIndices, int[] negativeIndices, float positiveValue, float negativeValue)
    {
        for (int i = 0; i < size(); i++)
        {
            IStackedColumnRenderableSeries series = get(i);
            series.shiftColumnCenters(positiveIndices, negativeIndices, positiveValue, negativeValue);
        }
    }

    @Override
    protected final void updateXValuesPositions(int[] XValuePositions)
    {
        for (int i = 0; i < size(); i++)
        {
            // The cast requires every child's current render pass data to be a
            // StackedColumnRenderPassData.
            StackedColumnRenderPassData renderPassData = (StackedColumnRenderPassData) get(i).getCurrentRenderPassData();
            renderPassData.updateXValuesPositions(XValuePositions);
        }
    }

    @Override
    protected void internalUpdate(IAssetManager2D assetManager, RenderPassState prevRenderState)
    {
        // Only the first series is measured, because stacking already requires all series to have
        // the same number of x values.
        final StackedColumnRenderPassData renderPassData = size() > 0 ? (StackedColumnRenderPassData) get(0).getCurrentRenderPassData() : null;
        if (renderPassData != null)
        {
            double coordinateWidth = DrawingHelper.calculateColumnWidth(renderPassData.xCoords, getXAxis().getAxisViewportDimension());
            // Example: if calculateColumnWidth yields 50 and the data point width is 0.8, each
            // series receives a column width of 40 pixels.
            updateColumnPixelWidth((float) (coordinateWidth * getDataPointWidth()));
        }
    }
}
