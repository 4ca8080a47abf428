/*
 * Owns the observable collection that a legend displays and relays its changes to registered
 * observers. Every change to the collection, and every replacement of it, calls
 * notifyDataSetChanged; the legend answers by resizing and rebinding its rows.
 * notifyDataSetUpdated is raised only by explicit calls and makes the legend rebind its existing
 * rows. The observer list is guarded by its own lock, so registering and notifying from different
 * threads do not interleave.
 */
package com.ixvevio.charting.visuals.legend;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.ArrayList;

public abstract class LegendItemsAdapter< TSource >
{
	private ObservableCollection< TSource > dataSet;

	private final ArrayList< IAdapterDataObserver > observers = new ArrayList< IAdapterDataObserver >();

	private final ICollectionObserver< TSource > dataSetObserver = new ICollectionObserver< TSource >()
	{
		@Override
		public void onCollectionChanged( final ObservableCollection< TSource > sender, final CollectionChangedEventArgs< TSource > e )
		{
			notifyDataSetChanged();
		}
	};

	/**
	 * The legend uses this to create a row for each data item beyond its current row count.
	 */
	public final ILegendItemsFactory legendItemsFactory;

	protected LegendItemsAdapter( final ILegendItemsFactory legendItemsFactory )
	{
		super();

		this.legendItemsFactory = legendItemsFactory;

		// Starts with an empty collection, so getDataSet is non-null until setDataSet(null) is
		// called; no observer exists yet to receive this first notification.
		setDataSet( new ObservableCollection< TSource >() );
	}

	public final void setDataSet( final ObservableCollection< TSource > value )
	{
		if ( dataSet == value )
		{
			return;
		}

		// The observer moves from the old collection to the new one, so the replaced collection no
		// longer triggers notifications.
		if ( dataSet != null )
		{
			dataSet.removeObserver( dataSetObserver );
		}

		dataSet = value;

		if ( dataSet != null )
		{
			dataSet.addObserver( dataSetObserver );
		}

		notifyDataSetChanged();
	}

	public final ObservableCollection< TSource > getDataSet()
	{
		return dataSet;
	}

	public final void notifyDataSetChanged()
	{
		synchronized ( observers )
		{
			final int observerCount = observers.size();
			for ( int i = 0; i < observerCount; i++ )
			{
				observers.get( i ).onDataSetChanged();
			}
		}
	}

	public final void notifyDataSetUpdated()
	{
		synchronized ( observers )
		{
			final int observerCount = observers.size();
			for ( int i = 0; i < observerCount; i++ )
			{
				observers.get( i ).onDataSetUpdated();
			}
		}
	}

	public final void registerAdapterDataObserver( final IAdapterDataObserver observer )
	{
		synchronized ( observers )
		{
			// There is no duplicate check, so an observer registered twice is notified twice.
			observers.add( observer );
		}
	}

	public final void unregisterAdapterDataObserver( final IAdapterDataObserver observer )
	{
		synchronized ( observers )
		{
			observers.remove( observer );
		}
	}

	public interface IAdapterDataObserver
	{
		void onDataSetUpdated();

		void onDataSetChanged();
	}
}
