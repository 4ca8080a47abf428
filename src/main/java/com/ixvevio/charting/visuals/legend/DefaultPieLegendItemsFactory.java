/*
 * Builds rows that show pie segments, each wrapped as a DefaultPieLegendItem.
 */
package com.ixvevio.charting.visuals.legend;

import android.view.View;

public class DefaultPieLegendItemsFactory extends DefaultLegendItemFactoryBase
{
	@Override
	protected LegendItemBase createLegendItem( final View itemView )
	{
		return new DefaultPieLegendItem( itemView );
	}
}
