/*
 * Creates legend rows by inflating the legend_item layout and passing the view to a subclass,
 * which wraps it in a concrete item.
 */
package com.ixvevio.charting.visuals.legend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.R;

public abstract class DefaultLegendItemFactoryBase implements ILegendItemsFactory
{
	@Override
	public final ILegendItem createLegendItem( final ViewGroup parent )
	{
		return createLegendItem( createLegendItemView( parent ) );
	}

	protected View createLegendItemView( final ViewGroup parent )
	{
		// Inflated with no root, so the XML root's layout params are dropped and the legend
		// assigns defaults when it adds the view.
		return LayoutInflater.from( parent.getContext() ).inflate( R.layout.legend_item, null );
	}

	protected abstract LegendItemBase createLegendItem( final View itemView );
}
