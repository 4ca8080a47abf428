/*
 * Legend adapter for 3D series, where the no-argument constructor plugs in
 * DefaultLegendItems3DFactory so rows show each series' name, visibility and colour.
 */
package com.ixvevio.charting3d.visuals.legend;

import com.ixvevio.charting.visuals.legend.ILegendItemsFactory;
import com.ixvevio.charting.visuals.legend.LegendItemsAdapter;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;

public class LegendItemsAdapter3D extends LegendItemsAdapter<IRenderableSeries3D> {

    public LegendItemsAdapter3D() {
        this(new DefaultLegendItems3DFactory());
    }

    public LegendItemsAdapter3D(ILegendItemsFactory legendItemsFactory) {
        super(legendItemsFactory);
    }
}
