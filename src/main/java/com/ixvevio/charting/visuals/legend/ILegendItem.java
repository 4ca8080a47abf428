/*
 * A themeable legend row that exposes its view and binds to one data item.
 */
package com.ixvevio.charting.visuals.legend;

import android.view.View;

import com.ixvevio.charting.themes.IThemeable;

public interface ILegendItem extends IThemeable
{
	View getItemView();

	void bindSource( final Object source, final IxveVioLegend legend );
}
