package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;

/**
 * Stacked columns, which a horizontally stacked collection places side by side.
 */
public interface IStackedColumnRenderableSeries extends IStackedRenderableSeries {
    /**
     * The render pass data belonging to the first series of the stack.
     */
    ISeriesRenderPassData getFirstRenderPassData();

    IDataSeries getFirstDataSeries();

    void updateColumnPixelWidth(float columnPixelWidth);

    /**
     * Shifts column centres using each series' group count and index within its group, with the
     * given width and spacing.
     */
    void shiftColumnCenters(int[] seriesPerGroupCount, int[] seriesIndexesInGroup, float xColumnWidth, float xColumnSpacing);
}
