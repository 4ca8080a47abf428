package com.ixvevio.charting.visuals.legend;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;

/**
 * Legend adapter over the series infos of a chart.
 */
public class SeriesInfoLegendAdapter extends LegendItemsAdapter< SeriesInfo >
{
	public SeriesInfoLegendAdapter()
	{
		// Each series info's row comes from the default legend factory.
		super( new DefaultLegendItemsFactory() );
	}
}
