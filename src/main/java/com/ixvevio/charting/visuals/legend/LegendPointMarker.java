package com.ixvevio.charting.visuals.legend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The marker of a legend row showing the series colour; inflated from the legend item layout.
 */
public class LegendPointMarker extends ImageView
{
	/**
	 * The layout inflater builds views through this (Context, AttributeSet) constructor.
	 */
	public LegendPointMarker( final Context context, final AttributeSet attrs )
	{
		super( context, attrs );
	}
}
