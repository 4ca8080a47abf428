/*
 * Shows one row view per item in an adapter's observable collection, stacked in a LinearLayout,
 * with shared options for checkboxes, series markers, orientation and theme. A change notification
 * from the adapter posts UpdateItemsTask, which adds or removes rows to match the collection's
 * size and then rebinds them all. An update notification posts BindItemsTask, which only rebinds
 * existing rows. Both tasks go through Dispatcher.postOnUiThread and do nothing if the adapter has
 * been replaced in the meantime. Changing an option re-lays out the legend and rebuilds its rows.
 */
package com.ixvevio.charting.visuals.legend;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixvevio.charting.R;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.Dispatcher;

import java.util.ArrayList;
import java.util.List;

public class IxveVioLegend extends LinearLayout implements IThemeable, LegendItemsAdapter.IAdapterDataObserver
{
	private final ItemsHolder itemsHolder = new ItemsHolder( this );

	private LegendItemsAdapter adapter;

	private boolean showCheckboxes = true;

	private boolean showSeriesMarkers = true;

	/**
	 * The LinearLayout orientation becomes HORIZONTAL only when this equals HORIZONTAL; any other
	 * value gives VERTICAL.
	 */
	private int legendOrientation = VERTICAL;

	/**
	 * Set from the provider's id in applyThemeProvider, not in setTheme, so it holds the theme
	 * last applied.
	 */
	private int theme = ThemeManager.DEFAULT_THEME;

	private Runnable layoutRunnable;
	/**
	 * Built for the current adapter in setAdapter; while no adapter is set they are null and
	 * notifications do nothing.
	 */
	private Runnable dataSetUpdatedRunnable;
	private Runnable dataSetChangedRunnable;

	public IxveVioLegend( final Context context )
	{
		super( context );

		init( context );
	}

	public IxveVioLegend( final Context context, final AttributeSet attrs )
	{
		super( context, attrs );

		init( context );

		readAttributes( context, attrs, 0, 0 );
	}

	public IxveVioLegend( final Context context, final AttributeSet attrs, final int defStyle )
	{
		super( context, attrs, defStyle );

		init( context );

		readAttributes( context, attrs, defStyle, 0 );
	}

	public IxveVioLegend( final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes )
	{
		super( context, attrs, defStyleAttr, defStyleRes );

		init( context );

		readAttributes( context, attrs, defStyleAttr, defStyleRes );
	}

	private void init( final Context context )
	{
		setOrientation( VERTICAL );

		layoutRunnable = new Dispatcher.RequestLayoutRunnable( this );

		ThemeManager.applyDefaultTheme( this, context );
	}

	private void readAttributes( final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes )
	{
		final TypedArray attributes = context.obtainStyledAttributes( attrs, R.styleable.IxveVioLegend, defStyleAttr, defStyleRes );
		try
		{
			// -1 marks an absent attribute; only a present, non-negative orientation overrides the
			// vertical default from init.
			final int orientation = attributes.getInt( R.styleable.IxveVioLegend_android_orientation, -1 );
			if ( orientation >= 0 )
			{
				setOrientation( orientation );
			}
		}
		finally
		{
			attributes.recycle();
		}
	}

	public final void setTheme( final int theme )
	{
		if ( this.theme == theme )
		{
			return;
		}

		ThemeManager.applyTheme( this, theme, getContext() );
	}

	public final int getTheme()
	{
		return theme;
	}

	@Override
	public void applyThemeProvider( IThemeProvider themeProvider )
	{
		theme = themeProvider.getThemeId();
		setBackgroundResource( themeProvider.getLegendBackground() );

		// Rows are rebuilt so that each item re-applies the new theme when it is bound again.
		refresh();
	}

	public final void setLegendOrientation( final int legendOrientation )
	{
		if ( this.legendOrientation == legendOrientation )
		{
			return;
		}

		this.legendOrientation = legendOrientation;

		setOrientation( legendOrientation == HORIZONTAL ? HORIZONTAL : VERTICAL );

		refresh();
	}

	public final int getLegendOrientation()
	{
		return legendOrientation;
	}

	public final void setAdapter( final LegendItemsAdapter adapter )
	{
		if ( this.adapter == adapter )
		{
			return;
		}

		// Unregistering stops the old adapter from notifying this legend; tasks already posted
		// check the adapter and exit.
		if ( this.adapter != null )
		{
			this.adapter.unregisterAdapterDataObserver( this );
			this.dataSetUpdatedRunnable = null;
			this.dataSetChangedRunnable = null;
		}

		this.adapter = adapter;

		if ( adapter != null )
		{
			// Each task captures this adapter and compares it with the legend's current adapter
			// when it runs.
			dataSetUpdatedRunnable = new BindItemsTask( itemsHolder, adapter );
			dataSetChangedRunnable = new UpdateItemsTask( itemsHolder, adapter );

			this.adapter.registerAdapterDataObserver( this );
		}
	}

	public final LegendItemsAdapter getAdapter()
	{
		return adapter;
	}

	public final void setShowCheckboxes( final boolean showCheckboxes )
	{
		if ( this.showCheckboxes == showCheckboxes )
		{
			return;
		}

		this.showCheckboxes = showCheckboxes;

		refresh();
	}

	public final boolean getShowCheckboxes()
	{
		return showCheckboxes;
	}

	public final void setShowSeriesMarkers( final boolean showSeriesMarkers )
	{
		if ( this.showSeriesMarkers == showSeriesMarkers )
		{
			return;
		}

		this.showSeriesMarkers = showSeriesMarkers;

		refresh();
	}

	public final boolean getShowSeriesMarkers()
	{
		return showSeriesMarkers;
	}

	private void refresh()
	{
		// With no adapter, only the layout request happens, because onDataSetChanged finds no
		// runnable.
		post( layoutRunnable );
		onDataSetChanged();
	}

	@Override
	public final void onDataSetUpdated()
	{
		if ( dataSetUpdatedRunnable != null )
		{
			Dispatcher.postOnUiThread( dataSetUpdatedRunnable );
		}
	}

	@Override
	public final void onDataSetChanged()
	{
		if ( dataSetChangedRunnable != null )
		{
			Dispatcher.postOnUiThread( dataSetChangedRunnable );
		}
	}

	private static final class UpdateItemsTask extends ItemsTask
	{
		UpdateItemsTask( final ItemsHolder holder, final LegendItemsAdapter adapter )
		{
			super( holder, adapter );
		}

		@Override
		public void run()
		{
			if ( holder.legend.adapter != adapter )
			{
				return;
			}

			final ObservableCollection dataSet = adapter.getDataSet();
			if ( dataSet != null )
			{
				holder.updateItems( dataSet );
			}
		}
	}

	private static final class BindItemsTask extends ItemsTask
	{
		BindItemsTask( final ItemsHolder holder, final LegendItemsAdapter adapter )
		{
			super( holder, adapter );
		}

		@Override
		public void run()
		{
			if ( holder.legend.adapter != adapter )
			{
				return;
			}

			final ObservableCollection dataSet = adapter.getDataSet();
			if ( dataSet != null )
			{
				holder.bindSources( dataSet );
			}
		}
	}

	private abstract static class ItemsTask implements Runnable
	{
		final ItemsHolder holder;
		final LegendItemsAdapter adapter;

		ItemsTask( final ItemsHolder holder, final LegendItemsAdapter adapter )
		{
			this.holder = holder;
			this.adapter = adapter;
		}
	}

	/**
	 * items[i] is bound to dataSet[i]; removeItemAt assumes the legend's children are exactly
	 * these item views, in the same order.
	 */
	private static final class ItemsHolder
	{
		final ArrayList< ILegendItem > items = new ArrayList< ILegendItem >();

		private final IxveVioLegend legend;

		private ItemsHolder( final IxveVioLegend legend )
		{
			this.legend = legend;
		}

		/**
		 * Expects at least as many rows as data items, which updateItems ensures first;
		 * requestLayout runs even if a bind throws.
		 */
		final void bindSources( final List< ? > dataSet )
		{
			try
			{
				for ( int i = 0, count = dataSet.size(); i < count; ++i )
				{
					final Object source = dataSet.get( i );
					items.get( i ).bindSource( source, legend );
				}
			}
			finally
			{
				legend.requestLayout();
			}
		}

		final void updateItems( final List< ? > dataSet )
		{
			final int dataCount = dataSet.size();
			final int itemsCount = items.size();

			// For example, 3 rows and 5 items create rows 3 and 4 with the adapter's factory; 5
			// rows and 2 items remove rows 4, 3 and 2, working from the end so the remaining
			// indices do not shift.
			if ( dataCount != itemsCount )
			{
				if ( dataCount > itemsCount )
				{
					// Reads the factory from the current adapter, which the running task has just
					// checked is its own.
					final ILegendItemsFactory factory = legend.adapter.legendItemsFactory;
					for ( int i = itemsCount; i < dataCount; ++i )
					{
						addItem( factory.createLegendItem( legend ) );
					}
				}
				else
				{
					for ( int i = itemsCount - 1; i >= dataCount; --i )
					{
						removeItemAt( i );
					}
				}
			}

			bindSources( dataSet );
		}

		private void addItem( final ILegendItem item )
		{
			items.add( item );

			legend.addView( item.getItemView() );
		}

		private void removeItemAt( final int position )
		{
			items.remove( position );

			legend.removeViewAt( position );
		}
	}
}
