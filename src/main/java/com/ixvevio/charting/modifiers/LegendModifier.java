package com.ixvevio.charting.modifiers;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixvevio.charting.R;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.IRenderableSeriesArea;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.legend.IxveVioLegend;
import com.ixvevio.charting.visuals.legend.SeriesInfoLegendAdapter;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.charting.visuals.renderableSeries.IStackedRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.StackedSeriesCollectionBase;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.StackedSeriesInfo;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Predicate;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.Dispatcher;
import com.ixvevio.core.utility.ListUtil;

import java.util.List;

/**
 * LegendModifier class
 * Implemented as a ChartModifier
 */
public class LegendModifier extends ChartModifierBase {
    /**
     * One shared params object: setLegendPosition edits it in place and every placeholder created
     * later reuses it.
     */
    private final FrameLayout.LayoutParams placeholderLayoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    private final IxveVioLegend legend;
    private final SeriesInfoLegendAdapter legendAdapter;
    /**
     * True when this modifier wraps the legend in its own placeholder; false when the caller hosts
     * the legend view itself.
     */
    private final boolean hostLegend;
    /**
     * Not final because setOrientation swaps it for a layout matching the new orientation.
     */
    private FrameLayout placeholderView;

    private boolean showLegend = true;
    private SourceMode sourceMode = SourceMode.AllVisibleSeries;
    private final Predicate<IRenderableSeries> seriesValidPredicate = new Predicate<IRenderableSeries>() {
        @Override
    	public boolean select(IRenderableSeries item) {
    		// Delegates to isSeriesValid so subclasses overriding it change which series reach the
    		// legend.
    		return matches(item);
    	}
    	
    	public boolean matches(IRenderableSeries obj) {
    		return isSeriesValid(obj);
    	}
    };

    /**
     * Instantiates a new Legend modifier instance with a new IxveVioLegend and default adapter
     *
     * @param context The current Android context
     */
    public LegendModifier(Context context) {
        this(new IxveVioLegend(context), new SeriesInfoLegendAdapter(), true);
    }

    /**
     * Instantiates a new Legend modifier instance with a provided IxveVioLegend and default adapter
     *
     * @param legend a IxveVioLegend instance
     */
    public LegendModifier(IxveVioLegend legend) {
        this(legend, new SeriesInfoLegendAdapter(), false);
    }

    /**
     * Instantiates a new Legend modifier instance with a provided IxveVioLegend and default adapter
     * 
     * @param legend a IxveVioLegend instance
     * @param isPlaceholderVisible hosts the legend in a placeholder view if provided
     */
    public LegendModifier(IxveVioLegend legend, boolean isPlaceholderVisible) {
        this(legend, new SeriesInfoLegendAdapter(), isPlaceholderVisible);
    }

    /**
     * Instantiates a new Legend modifier instance with a provided IxveVioLegend and adapter
     * 
     * @param legend a IxveVioLegend instance
     * @param adapter a custom legend adapter
     * @param isPlaceholderVisible hosts the legend in a placeholder view if provided
     */
    public LegendModifier(IxveVioLegend legend, SeriesInfoLegendAdapter adapter, boolean isPlaceholderVisible) {
        // The placeholder is inflated even when hostLegend is false, since attach and visibility
        // code add and remove it regardless.
        placeholderView = createPlaceholderView(legend.getLegendOrientation(), legend.getContext());
        this.legend = legend;
        this.legendAdapter = adapter;
        this.hostLegend = isPlaceholderVisible;

        this.legend.setAdapter(this.legendAdapter);

        if (this.hostLegend){
            this.placeholderView.setLayoutParams(placeholderLayoutParams);
            // Adding a child view must happen on the UI thread; the constructor can run elsewhere.
            Dispatcher.runOnUiThread (new Runnable(){
                @Override
                public void run() {
                    placeholderView.addView(legend);
                }
            });
        }
    }
    
    /**
     * Inflates the placeholder view which hosts the legend for the given orientation
     * 
     * @param orientation the legend orientation, 0 for horizontal
     * @param context The current Android context
     * @return the inflated placeholder view
     */
    private static FrameLayout createPlaceholderView(int orientation, Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Orientation 0 picks the horizontal layout; any other value picks the vertical one.
        return (FrameLayout) inflater.inflate(orientation == 0 ? R.layout.horizontal_legend_placeholder_layout : R.layout.vertical_legend_placeholder_layout, null, false);
    }
    
    public void setLegendPosition(int gravity, final int legendMargin) {
    	setLegendPosition(gravity, legendMargin, legendMargin, legendMargin, legendMargin);    	
    }
    
    public void setLegendPosition(int gravity, final int leftMargin, final int topMargin, final int rightMargin, final int bottomMargin) {
        placeholderLayoutParams.gravity = gravity;
        placeholderLayoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        // Gravity and margins are stored in the shared params, so a relayout is requested for the
        // new position to apply.
        legend.requestLayout();
    }
    
    /**
     * Sets the legend orientation and replaces the placeholder view accordingly
     * 
     * @param value the new orientation
     */
    
    public final void setOrientation(int value) {
        // The placeholder is replaced before the legend's orientation is set, so the hosting
        // layout matches by the time updateLegend runs.
        replacePlaceholderView(createPlaceholderView(value, legend.getContext()));
        legend.setLegendOrientation(value);
        updateLegend();
    }

    private void replacePlaceholderView(final FrameLayout newPlaceholderView) {
        final FrameLayout old = placeholderView;
        placeholderView = newPlaceholderView;
        if (hostLegend){
            newPlaceholderView.setLayoutParams(placeholderLayoutParams);
            // Posted rather than run immediately so the legend moves between placeholders on the
            // UI thread in one step.
            Dispatcher.postOnUiThread(new Runnable() {
                @Override
                public void run() {
                    old.removeView(legend);
                    newPlaceholderView.addView(legend);
                }
            });
        }

        // When detached, only the reference changes; attachTo will add the new placeholder later.
        if (isAttached()){
            IRenderableSeriesArea renderableSeriesArea = getRenderableSeriesArea();
            if (renderableSeriesArea != null){
                renderableSeriesArea.safeRemove(old);
                if (showLegend)
                    renderableSeriesArea.safeAdd(newPlaceholderView);
            }
        }
    }

    /**
     * Sets whether legend is being shown
     * 
     * @param value True if the legend should be shown
     */
    
    public final void setShowLegend(boolean value) {
        showLegend = value;
        updateLegendVisibility();
    }
    
    /**
     * Sets the state of the IxveVioLegend checkboxes
     * 
     * @param value True if checkboxes should be visible
     */
    
    public final void setShowCheckboxes(boolean value) {
        this.legend.setShowCheckboxes(value);
    }
    
    /**
     * Sets the flag which determines whether the Legend Markers are being shown
     * 
     * @param value True if series markers should be visible
     */
    
    public final void setShowSeriesMarkers(boolean value) {
        this.legend.setShowSeriesMarkers(value);
    }
    
    /**
     * Sets the source mode. The source mode determines which series the legend will include,
     * for instance - AllSeries, AllVisibleSeries etc.
     * 
     * @param sourceMode the new SourceMode
     */
    
    public final void setSourceMode(SourceMode sourceMode){
        this.sourceMode = sourceMode;
        updateLegend();
    }
    
    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        legend.setTheme(themeProvider.getThemeId());
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        IRenderableSeriesArea renderableSeriesArea = getRenderableSeriesArea();
        // With showLegend false the placeholder stays out of the area until setShowLegend(true).
        if (showLegend && renderableSeriesArea != null)
            renderableSeriesArea.safeAdd(placeholderView);

        updateLegend();
    }

    @Override
    public void detach() {
        // Dropping the entries prevents a detached legend from showing stale series; updateLegend
        // refills it on the next attach.
        legendAdapter.getDataSet().clear();

        IRenderableSeriesArea renderableSeriesArea = getRenderableSeriesArea();
        if (renderableSeriesArea != null)
            renderableSeriesArea.safeRemove(placeholderView);

        super.detach();
    }

    private void updateLegendVisibility() {
        IRenderableSeriesArea renderableSeriesArea = getRenderableSeriesArea();
        if (renderableSeriesArea != null) {
            if (showLegend)
                renderableSeriesArea.safeAdd(placeholderView);
            else
                renderableSeriesArea.safeRemove(placeholderView);
        }
    }
    //region RenderableSeriesChangeListener Overrides

    @Override
    public void onRenderSurfaceRendered(RenderedMessage message) {
        super.onRenderSurfaceRendered(message);
        ObservableCollection<SeriesInfo> seriesInfos = legendAdapter.getDataSet();
        int seriesInfosCount = seriesInfos.size();
        // Entries are refreshed in place after each render instead of rebuilding the data set,
        // then the adapter is notified once.
        for (int i = 0; i < seriesInfosCount; i++) {
            SeriesInfo seriesInfo = seriesInfos.get(i);
            seriesInfo.update();
        }
        legendAdapter.notifyDataSetUpdated();
    }

    @Override
    public void onRenderableSeriesCollectionChanged(CollectionChangedEventArgs<? extends IRenderableSeriesCore> args) {
        super.onRenderableSeriesCollectionChanged(args);
        updateLegend();
    }

    @Override
    public void onRenderableSeriesDrasticallyChanged() {
        super.onRenderableSeriesDrasticallyChanged();
        updateLegend();
    }

    @Override
    public void onSelectedSeriesCollectionChanged(CollectionChangedEventArgs<? extends IRenderableSeriesCore> args) {
        super.onSelectedSeriesCollectionChanged(args);
        updateLegend();
    }

    //endregion

    public void updateLegend(){
        IIxveVioSurface parentSurface = getParentSurface();
        // Updates are skipped when disabled, detached or without a render surface; the legend
        // keeps its previous entries until the next trigger.
        if (getIsEnabled() && isAttached() && parentSurface != null && parentSurface.getRenderSurface() != null){
            ObservableCollection<SeriesInfo> seriesInfos = createSeriesInfoDataSet(
                ListUtil.where(parentSurface.getRenderableSeries(), seriesValidPredicate));
            legendAdapter.setDataSet(seriesInfos);
        }
    }

    /**
     * Builds one entry per series, expanding stacked collections into their children; a null list
     * gives an empty set.
     */
    private ObservableCollection<SeriesInfo> createSeriesInfoDataSet(List<IRenderableSeries> series) {
        ObservableCollection<SeriesInfo> dataSet = new ObservableCollection<SeriesInfo>();
        if (series != null) {
            int seriesCount = series.size();
            for (int i = 0; i < seriesCount; i++) {
                IRenderableSeries rSeries = series.get(i);
                SeriesInfo info = rSeries.getSeriesInfoProvider().getSeriesInfo();

                // stacked series contribute one legend entry per child series
                if (info instanceof StackedSeriesInfo) {
                    // Assumes a StackedSeriesInfo always carries a StackedSeriesCollectionBase;
                    // any other type fails the cast here.
                    StackedSeriesCollectionBase<IStackedRenderableSeries> stackedSeries = (StackedSeriesCollectionBase<IStackedRenderableSeries>) ((StackedSeriesInfo) info).renderableSeries;

                    for (int j = 0; j < stackedSeries.size(); j++) {
                        SeriesInfo childSeriesInfo = stackedSeries.get(j).getSeriesInfoProvider().getSeriesInfo();
                        childSeriesInfo.update();
                        dataSet.add(childSeriesInfo);
                    }
                } else {
                    info.update();
                    dataSet.add(info);
                }
            }
        }

        return dataSet;
    }

    protected boolean isSeriesValid(IRenderableSeries series) {
		// Series without a data series are always excluded, whatever the source mode.
		return series != null && isSourceMatch(series) && series.hasDataSeries();
	}

	private boolean isSourceMatch(IRenderableSeries series) {
		// Each mode matches one condition; AllVisibleSeries, for example, takes visible series
		// whether selected or not.
		return sourceMode == SourceMode.AllSeries ||
			(series.getIsVisible() && sourceMode == SourceMode.AllVisibleSeries) ||
			(series.getIsSelected() && sourceMode == SourceMode.SelectedSeries) ||
			(!series.getIsSelected() && sourceMode == SourceMode.UnselectedSeries);
	}

}
