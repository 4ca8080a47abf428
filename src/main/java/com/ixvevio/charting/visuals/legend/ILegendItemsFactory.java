package com.ixvevio.charting.visuals.legend;

import android.view.ViewGroup;

/**
 * Creates the legend rows of a legend.
 */
public interface ILegendItemsFactory
{
	/**
	 * parent is the group the new row's view is created for.
	 */
	ILegendItem createLegendItem( final ViewGroup parent );
}
