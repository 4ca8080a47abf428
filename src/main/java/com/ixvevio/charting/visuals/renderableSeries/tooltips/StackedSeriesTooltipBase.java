/*
 * Groups the tooltips of a stack of series behind one tooltip. A projection collection uses func
 * to derive one child tooltip for each series in the shared info's series list. A collection
 * observer detaches removed children and attaches added ones to a private service container, and
 * attachTo attaches that container to the outer services. update first refreshes the group info,
 * then updates each visible child and clears the rest.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IStackedRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.StackedSeriesInfo;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.observable.ProjectionCollection;

public abstract class StackedSeriesTooltipBase implements ISeriesTooltip, Func1<IStackedRenderableSeries, ISeriesTooltip> {
    /**
     * Intermediate container that the children attach to, so they reach the outer services once
     * this tooltip is attached and lose them when it detaches.
     */
    private final AttachableServiceContainer serviceContainer = new AttachableServiceContainer();

    /**
     * Kept in step with the series list; subclasses read it to look for the hit child.
     */
    protected final ProjectionCollection<ISeriesTooltip, IStackedRenderableSeries> tooltips;

    private final StackedSeriesInfo seriesInfo;

    protected StackedSeriesTooltipBase(final StackedSeriesInfo seriesInfo) {
        this.seriesInfo = seriesInfo;

        // Raw cast: the series list must be an ObservableCollection at run time, or this line
        // throws ClassCastException.
        final ObservableCollection<IStackedRenderableSeries> stackedSeries =
                (ObservableCollection) seriesInfo.renderableSeries;

        tooltips = new ProjectionCollection<>(stackedSeries, this);

        tooltips.addObserver(new ICollectionObserver<ISeriesTooltip>() {
            @Override
            public void onCollectionChanged(ObservableCollection<ISeriesTooltip> sender, CollectionChangedEventArgs<ISeriesTooltip> args) throws Exception {
                // Old items are detached before new ones are attached, so a replaced child does
                // not stay attached.
                for (ISeriesTooltip seriesTooltip : args.getOldItems()) {
                    seriesTooltip.detach();
                }
                for (ISeriesTooltip seriesTooltip : args.getNewItems()) {
                    seriesTooltip.attachTo(serviceContainer);
                }
            }
        });
    }

    @Override
    public SeriesInfo getSeriesInfo() {
        return seriesInfo;
    }

    @Override
    public IRenderableSeries getRenderableSeries() {
        return seriesInfo.getRenderableSeries();
    }

    /**
     * The theme goes only to the children, one by one in collection order.
     */
    @Override
    public void applyThemeProvider(final IThemeProvider themeProvider) {
        for (int i = 0, size = tooltips.size(); i < size; i++) {
            tooltips.get(i).applyThemeProvider(themeProvider);
        }
    }

    @Override
    public void attachTo(final IServiceContainer services) {
        serviceContainer.attachTo(services);
    }

    @Override
    public void detach() {
        serviceContainer.detach();
    }

    @Override
    public final boolean isAttached() {
        return serviceContainer.isAttached();
    }

    @Override
    public void update(final HitTestInfo hitTestInfo, final boolean isHit) {
        // The group info is updated before the children so that it reflects the same hit test.
        seriesInfo.update(hitTestInfo, isHit);

        for (int i = 0, size = tooltips.size(); i < size; i++) {
            final ISeriesTooltip tooltip = tooltips.get(i);
            final IRenderableSeries renderableSeries = tooltip.getRenderableSeries();

            // A child whose series is null or hidden is cleared instead of updated, so it keeps no
            // values from an earlier hit.
            if (renderableSeries != null && renderableSeries.getIsVisible()) {
                tooltip.update(hitTestInfo, isHit);
            } else {
                tooltip.clear();
            }
        }
    }

    /**
     * True only when the given series is one of the stacked series that this group covers.
     */
    @Override
    public boolean containsHitRenderableSeries(final IRenderableSeries hitTestRenderableSeries) {
        return seriesInfo.renderableSeries.contains(hitTestRenderableSeries);
    }

    /**
     * Clears only the group info; the children keep their state until the next update clears or
     * refreshes them.
     */
    @Override
    public void clear() {
        seriesInfo.clear();
    }

    @Override
    public abstract ISeriesTooltip func(IStackedRenderableSeries item);
}
