package com.ixvevio.charting.visuals.legend;

import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;

/**
 * Legend adapter over the segments of a pie or donut series.
 */
public class PieSegmentsLegendAdapter extends LegendItemsAdapter< IPieSegment >
{
	public PieSegmentsLegendAdapter()
	{
		// Each segment's row comes from the default pie legend factory.
		super( new DefaultPieLegendItemsFactory() );
	}
}
