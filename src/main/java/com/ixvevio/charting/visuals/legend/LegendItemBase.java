package com.ixvevio.charting.visuals.legend;

import android.view.View;

/**
 * A legend row backed by its item view.
 */
public abstract class LegendItemBase implements ILegendItem
{
	private final View itemView;

	protected LegendItemBase( final View itemView )
	{
		// The view is fixed here, so every call returns the same view.
		this.itemView = itemView;
	}

	@Override
	public final View getItemView()
	{
		return itemView;
	}
}
