/*
 * Base for legend rows whose layout holds views with the ids name, isVisible and pointMarker. Each
 * bind shows or hides the checkbox and marker from the legend's flags and applies the legend's
 * theme. applyThemeProvider styles the label with the theme's default label text style.
 */
package com.ixvevio.charting.visuals.legend;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvevio.charting.R;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;

public abstract class DefaultLegendItemBase extends LegendItemBase
{
	protected final TextView name;
	protected final CheckBox checkBox;
	protected final LegendPointMarker pointMarker;

	protected DefaultLegendItemBase( final View itemView )
	{
		super( itemView );

		// The item layout must contain these ids; otherwise these fields are null and later binds
		// fail.
		name = ( TextView )itemView.findViewById( R.id.name );
		checkBox = ( CheckBox )itemView.findViewById( R.id.isVisible );
		pointMarker = ( LegendPointMarker )itemView.findViewById( R.id.pointMarker );
	}

	@Override
	public void applyThemeProvider( IThemeProvider themeProvider )
	{
		themeProvider.getDefaultLabelTextStyle().initTextView(name );
	}

	@Override
	public void bindSource( final Object source , final IxveVioLegend legend )
	{
		checkBox.setVisibility( convertToVisibility( legend.getShowCheckboxes() ) );
		pointMarker.setVisibility( convertToVisibility( legend.getShowSeriesMarkers() ) );

		ThemeManager.applyTheme( this, legend.getTheme(), legend.getContext() );
	}

	protected static int convertToVisibility( final boolean value )
	{
		// GONE rather than INVISIBLE, so a hidden checkbox or marker takes no room in the row.
		return value ? View.VISIBLE : View.GONE;
	}

}
