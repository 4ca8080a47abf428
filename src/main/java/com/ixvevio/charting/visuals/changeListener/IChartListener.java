/*
 * Receives chart changes tagged with an integer id, and collection changes together with their
 * event arguments.
 */
package com.ixvevio.charting.visuals.changeListener;

import com.ixvevio.core.observable.CollectionChangedEventArgs;

public interface IChartListener
{
	void onPropertyChanged( int id );

	void onCollectionChanged( int id, CollectionChangedEventArgs< ? > args );
}
