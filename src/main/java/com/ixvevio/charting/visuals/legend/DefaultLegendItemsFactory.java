/*
 * Builds rows that show chart series, each wrapped as a DefaultLegendItem.
 */
package com.ixvevio.charting.visuals.legend;

import android.view.View;

public class DefaultLegendItemsFactory extends DefaultLegendItemFactoryBase
{
	@Override
	protected LegendItemBase createLegendItem( final View itemView )
	{
		return new DefaultLegendItem( itemView );
	}
}
