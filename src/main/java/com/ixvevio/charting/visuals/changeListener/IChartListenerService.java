/*
 * A chart listener that also lets other listeners subscribe and unsubscribe.
 */
package com.ixvevio.charting.visuals.changeListener;

public interface IChartListenerService extends IChartListener
{
	void addListener( final IChartListener listener );

	void removeListener( final IChartListener listener );
}
