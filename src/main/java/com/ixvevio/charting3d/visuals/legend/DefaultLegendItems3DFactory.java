/*
 * Legend item factory that builds each row as a DefaultLegendItem3D for a 3D series.
 */
package com.ixvevio.charting3d.visuals.legend;

import android.view.View;

import com.ixvevio.charting.visuals.legend.DefaultLegendItemFactoryBase;
import com.ixvevio.charting.visuals.legend.LegendItemBase;

public class DefaultLegendItems3DFactory extends DefaultLegendItemFactoryBase {
    @Override
    protected LegendItemBase createLegendItem(View itemView) {
        return new DefaultLegendItem3D(itemView);
    }
}
