/*
 * Keeps a list of chart listeners and forwards each property or collection change it receives to
 * every registered listener, in the order they were added. All four methods synchronize on the
 * instance, so adding or removing from another thread waits until a running dispatch loop ends.
 */
package com.ixvevio.charting.visuals.changeListener;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.Guard;

import java.util.ArrayList;

public abstract class ChartChangeServiceBase implements IChartListenerService
{

	private final ArrayList< IChartListener > listeners = new ArrayList< IChartListener >();

	@Override
	public synchronized void addListener( final IChartListener listener )
	{
		Guard.notNull( listener, "listener" );

		// A listener that is already present is not added again, so it receives each notification
		// only once.
		if ( !listeners.contains( listener ) )
		{
			listeners.add( listener );
		}
	}

	@Override
	public synchronized void removeListener( final IChartListener listener )
	{
		listeners.remove( listener );
	}

	@Override
	public synchronized void onPropertyChanged( final int propertyChangedId )
	{
		for ( int i = 0; i < listeners.size(); i++ )
		{
			listeners.get( i ).onPropertyChanged( propertyChangedId );
		}
	}

	@Override
	public synchronized void onCollectionChanged( final int collectionChangedId, final CollectionChangedEventArgs< ? > args )
	{
		for ( int i = 0; i < listeners.size(); i++ )
		{
			listeners.get( i ).onCollectionChanged( collectionChangedId, args );
		}
	}
}
