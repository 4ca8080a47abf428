/*
 * Binds a legend row to a 3D renderable series, showing its data series name, a visibility
 * checkbox and a colour swatch. Clicking the checkbox writes the new checked state to the series
 * visibility and invalidates the series so the chart redraws.
 */
package com.ixvevio.charting3d.visuals.legend;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;

import com.ixvevio.charting.visuals.legend.DefaultLegendItemBase;
import com.ixvevio.charting.visuals.legend.IxveVioLegend;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;

public class DefaultLegendItem3D extends DefaultLegendItemBase {

    /**
     * One drawable per item is recoloured on each bind instead of being replaced.
     */
    private final ColorDrawable markerDrawable = new ColorDrawable();

    public DefaultLegendItem3D(View itemView) {
        super(itemView);
        pointMarker.setImageDrawable(markerDrawable);
    }

    @Override
    public void bindSource(Object source, IxveVioLegend legend) {
        super.bindSource(source, legend);

        // The source must be an IRenderableSeries3D, and any other type throws a
        // ClassCastException here.
        final IRenderableSeries3D renderableSeries = (IRenderableSeries3D) source;

        name.setText(renderableSeries.getDataSeries().getSeriesName());
        checkBox.setChecked(renderableSeries.getIsVisible());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renderableSeries.setIsVisible(((CheckBox)v).isChecked());
                renderableSeries.invalidateElement();
            }
        });

        markerDrawable.setColor(renderableSeries.getSeriesColor());
    }
}
