/*
 * Binds a legend row to a SeriesInfo, showing its name and color; the checkbox reflects the
 * series' visibility and toggles it.
 */
package com.ixvevio.charting.visuals.legend;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;

public class DefaultLegendItem extends DefaultLegendItemBase
{
	private final ColorDrawable markerDrawable = new ColorDrawable();

	public DefaultLegendItem( final View itemView )
	{
		super( itemView );

		pointMarker.setImageDrawable( markerDrawable );
	}

	@SuppressWarnings( "RedundantCast" )
	@Override
	public void bindSource( final Object source, final IxveVioLegend legend )
	{
		super.bindSource( source, legend );

		final SeriesInfo seriesInfo = ( SeriesInfo )source;

		name.setText( seriesInfo.seriesName );

		checkBox.setChecked( seriesInfo.isVisible() );
		// This listener is replaced on each bind; a click writes the checkbox state to the series'
		// visibility, then calls invalidateElement on it.
		checkBox.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( final View v )
			{
				final IRenderableSeries renderableSeries = ( IRenderableSeries )seriesInfo.renderableSeries;
				final CheckBox check = ( CheckBox )v;
				renderableSeries.setIsVisible( check.isChecked() );
				renderableSeries.invalidateElement();
			}
		} );

		// The row's single ColorDrawable is recolored on each bind, so a reused row shows the new
		// series color.
		markerDrawable.setColor( seriesInfo.seriesColor );
	}
}
