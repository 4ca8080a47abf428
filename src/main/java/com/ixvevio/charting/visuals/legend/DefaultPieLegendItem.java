/*
 * Binds a legend row to a pie segment: its title becomes the label, its selection sets the
 * checkbox, and its fill color sets the marker. Clicking the checkbox changes the segment's
 * selection, and a listener on the segment pushes selection changes made elsewhere back into the
 * checkbox. Rows are reused across segments, so each bind moves that listener from the previously
 * bound segment to the new one.
 */
package com.ixvevio.charting.visuals.legend;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;

import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;
import com.ixvevio.charting.visuals.renderableSeries.PieSegmentChangeListener;

public class DefaultPieLegendItem extends DefaultLegendItemBase
{
	private final ColorDrawable markerDrawable = new ColorDrawable();

	/**
	 * Holds the segment from the latest bind so the next bind can detach its listener; it is null
	 * before the first bind.
	 */
	private IPieSegment boundSegment;
	private PieSegmentChangeListener selectionListener;

	public DefaultPieLegendItem( final View itemView )
	{
		super( itemView );

		pointMarker.setImageDrawable( markerDrawable );
	}

	@SuppressWarnings( "RedundantCast" )
	@Override
	public void bindSource( final Object source, final IxveVioLegend legend )
	{
		super.bindSource( source, legend );

		final IPieSegment pieSegment = ( IPieSegment )source;

		name.setText( pieSegment.getTitle() );

		checkBox.setChecked( pieSegment.getIsSelected() );
		checkBox.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( final View v )
			{
				final CheckBox check = ( CheckBox )v;
				pieSegment.setIsSelected( check.isChecked() );
			}
		} );
		// The listener from the previous bind is removed so that only the current segment drives
		// this row's checkbox.
		if( boundSegment != null ) boundSegment.removeIsSelectedChangeListener( selectionListener );
		boundSegment = pieSegment;
		// Selection changes made outside this row update the checkbox, so the checkbox stays in
		// step with the segment.
		selectionListener = new PieSegmentChangeListener()
		{
			@Override
			public void onPieSegmentChanged( final IPieSegment segment )
			{
				checkBox.setChecked( segment.getIsSelected() );
			}
		};
		pieSegment.addIsSelectedChangeListener( selectionListener );

		// The shared drawable is recolored on every bind, so a reused row shows the new segment's
		// color.
		markerDrawable.setColor( (( IPieSegment )source).getFillStyle().getColor() );
	}
}
