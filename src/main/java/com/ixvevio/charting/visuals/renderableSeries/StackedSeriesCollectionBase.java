/*
 * Presents a list of stacked series as a single renderable series. The collection keeps its own
 * axis ids, visibility, selection and resampling mode. It forwards update, draw, hit-test, attach
 * and listener calls to its items in index order, and it throws UnsupportedOperationException for
 * styling and data accessors that have no single answer. A collection observer detaches removed
 * items and attaches added ones, moving the collection's change listeners with them. During
 * updateRenderPassData each item updates itself first, and then the abstract
 * updateStackedRenderPassDataValues lets subclasses compute values across items. The locks are
 * aggregates built from every item's own locks.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.content.Context;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.utility.MultiReadWriteLock;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.IIxveVioSurfaceProvider;
import com.ixvevio.charting.visuals.animations.IRenderPassDataTransformation;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.pointmarkers.IPointMarker;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ISeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.framework.InvalidatableElementCallback;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.ILicenseProvider;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.observable.ProjectionCollection;
import com.ixvevio.core.utility.AttachableHelper;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for stacked series collections, which forward most calls to the series they contain.<br>
 */
public abstract class StackedSeriesCollectionBase<T extends IStackedRenderableSeries> extends ObservableCollection<T> implements IIxveVioSurfaceProvider, IRenderableSeries {
    /**
     * Tag used when logging that an invalidation was ignored.
     */
    protected static final String TAG = "StackedSeriesCollection";

    protected static final String OPERATION_NOT_SUPPORTED_MESSAGE = "This operation is not supported in StackedSeriesCollectionBase and inheritors";

    /**
     * Changing any of the smart properties below calls invalidateElement on this collection
     * through this callback.
     */
    protected final InvalidatableElementCallback invalidateElementCallback= new InvalidatableElementCallback(this);

    /**
     * The default is Auto. The setter also pushes the mode to the items present at that moment.
     */
    protected final SmartProperty<ResamplingMode> resamplingModeProperty = new SmartProperty<>(invalidateElementCallback ,ResamplingMode.Auto);
    /**
     * The axis ids are stored only on the collection. Setting them does not change the items' axis
     * ids.
     */
    protected final SmartProperty<String> xAxisIdProperty = new SmartProperty<>(invalidateElementCallback,"DefaultAxisId");
    protected final SmartProperty<String> yAxisIdProperty = new SmartProperty<>(invalidateElementCallback,"DefaultAxisId");
    protected final SmartPropertyBoolean isVisibleProperty = new SmartPropertyBoolean(invalidateElementCallback,true);
    protected final SmartPropertyBoolean isSelectedProperty = new SmartPropertyBoolean(invalidateElementCallback,false);

    /**
     * Aggregates the data series lock of each item by projecting this collection through
     * getDataSeriesLock.
     */
    private final MultiReadWriteLock dataSeriesLock= new MultiReadWriteLock(new ProjectionCollection<IReadWriteLock, T>(this,new Func1<T, IReadWriteLock>(){
        @Override
        public IReadWriteLock func(T t) {
            return t.getDataSeriesLock();
        }
    }));

    /**
     * Aggregates the render pass data lock of each item in the same way, through
     * getRenderPassDataLock.
     */
    private final MultiReadWriteLock renderPassDataLock =new MultiReadWriteLock(new ProjectionCollection<IReadWriteLock, T>(this,new Func1<T, IReadWriteLock>() {
        @Override
        public IReadWriteLock func(T t) {
            return t.getRenderPassDataLock();
        }
    }));

    /**
     * Items attach to this container and not to the surface's container directly, so a lookup from
     * an item resolves the collection, which is registered here.
     */
    private final AttachableServiceContainer services = new AttachableServiceContainer();
    private boolean isLicensed;
    /**
     * Listeners registered on the collection are kept here so they can be replayed onto items
     * added later and taken off items that are removed.
     */
    private final ArrayList<RenderableSeriesChangeListener> visibleChangeListeners =new ArrayList<>();
    private final ArrayList<RenderableSeriesChangeListener> selectedChangeListeners =new ArrayList<>();
    private ISeriesInfoProvider seriesInfoProvider;
    /**
     * Set in attachTo and cleared in detach. While it is null, collection changes are not
     * processed and invalidation is not forwarded.
     */
    private IIxveVioSurface parentSurface;
    /**
     * Recorded at the end of each updateRenderPassData. It stays null until the first pass.
     */
    private IAxis xAxis;
    private IAxis yAxis;

    protected StackedSeriesCollectionBase(ISeriesInfoProvider seriesInfoProvider) {
        // Registering the collection under both interfaces lets items find it when they call
        // getService on the container they attach to.
        services.registerService(IRenderableSeriesCore.class,this);
        services.registerService(IRenderableSeries.class,this);

        setSeriesInfoProvider(seriesInfoProvider);

        this.addObserver(new ICollectionObserver<T>(){
            @Override
            public void onCollectionChanged(ObservableCollection<T> sender, CollectionChangedEventArgs<T> args) throws Exception{
                List<T> oldItems = args.getOldItems();
                List<T> newItems = args.getNewItems();

                final IIxveVioSurface parentSurface = StackedSeriesCollectionBase.this.getParentSurface();
                // When the collection is not attached, an added item is neither attached nor given
                // listeners here. attachTo later attaches every item present at that time.
                if (null == parentSurface)
                    return;

                // Surface updates are suspended so that the many listener and attach changes cause
                // one redraw. Try-with-resources resumes the surface even if a step throws.
                try (IUpdateSuspender ignored = parentSurface.suspendUpdates()) {

                    // Each removed item loses every listener the collection added to it, and only
                    // then is detached.
                    for (int i = 0, size = oldItems.size(); i < size; i++) {
                        final IRenderableSeries oldItem = oldItems.get(i);
                        synchronized (visibleChangeListeners) {
                            for (int j = 0, listenerCount = visibleChangeListeners.size(); j < listenerCount; j++) {
                                RenderableSeriesChangeListener listener = visibleChangeListeners.get(j);
                                oldItem.removeIsVisibleChangeListener(listener);
                            }
                        }

                        synchronized (selectedChangeListeners) {
                            for (int j = 0, listenerCount = selectedChangeListeners.size(); j < listenerCount; j++) {
                                RenderableSeriesChangeListener listener = selectedChangeListeners.get(j);
                                oldItem.removeIsSelectedChangeListener(listener);
                            }
                        }

                        oldItem.detach();
                    }

                    // Each added item is attached to this collection's container first, and then
                    // receives every listener currently registered on the collection.
                    for (int i = 0, size = newItems.size(); i < size; i++) {
                        final IRenderableSeries newItem = newItems.get(i);
                        newItem.attachTo(services);

                        synchronized (visibleChangeListeners) {
                            for (int j = 0, listenerCount = visibleChangeListeners.size(); j < listenerCount; j++) {
                                RenderableSeriesChangeListener listener = visibleChangeListeners.get(j);
                                newItem.addIsVisibleChangeListener(listener);
                            }
                        }

                        synchronized (selectedChangeListeners) {
                            for (int j = 0, listenerCount = selectedChangeListeners.size(); j < listenerCount; j++) {
                                RenderableSeriesChangeListener listener = selectedChangeListeners.get(j);
                                newItem.addIsSelectedChangeListener(listener);
                            }
                        }
                    }

                    // This still returns early if this collection is itself suspended, because
                    // invalidateElement checks getIsSuspended.
                    invalidateElement();
                }
            }
        });

        // The validator stores its result in isLicensed on this instance.
        new LicenseValidator().validate(this);
    }

    @Override
    public int getSeriesColor() {
        // Returns the first item's colour, or a fixed fallback colour when the collection is
        // empty. The members that follow on this line throw UnsupportedOperationException.
        // hasDataSeries ANDs the answer of every item.
        return  size() > 0 ? get(0).getSeriesColor() :0xFFFFFFFF;
    }    @Override    public PenStyle getStrokeStyle() {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public void setStrokeStyle(PenStyle strokeStyle) {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public float getOpacity() {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public void setOpacity(float opacity) {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public void setSelectedSeriesStyle(IStyle selectedSeriesStyle) {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public IStyle getSelectedSeriesStyle() {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public IPointMarker getPointMarker() {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public void setPointMarker(IPointMarker pointMarker) {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public IDataSeries getDataSeries() {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public void setDataSeries(IDataSeries dataSeries) {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public final ISeriesRenderPassData getCurrentRenderPassData() {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public boolean hasDataSeries() {        boolean hasDataSeries=true;        for (int i = 0, size = size(); i < size; i++) {            hasDataSeries &=(get(i).hasDataSeries());        }
        // An empty collection returns true, because the loop never clears the initial value.
        return hasDataSeries;
    }

    @Override
    public ResamplingMode getResamplingMode() {
        return resamplingModeProperty.getValue();
    }

    @Override
    public void setResamplingMode(ResamplingMode resamplingMode) {
        // Only the items present now receive the mode. Items added later keep their own mode.
        resamplingModeProperty.setStrongValue(resamplingMode);

        for (int i = 0, size = size(); i < size; i++) {
            get(i).setResamplingMode(resamplingMode);
        }
    }

    @Override
    public String getXAxisId() {
        return xAxisIdProperty.getValue();
    }

    @Override
    public void setXAxisId(String xAxisId) {
        xAxisIdProperty.setStrongValue(xAxisId);
    }

    @Override
    public String getYAxisId() {
        return yAxisIdProperty.getValue();
    }

    @Override
    public void setYAxisId(String yAxisId) {
        yAxisIdProperty.setStrongValue(yAxisId);
    }

    @Override
    public IAxis getXAxis() {
        return xAxis;
    }

    @Override
    public IAxis getYAxis() {
        return yAxis;
    }

    @Override
    public boolean getIsVisible() {
        return isVisibleProperty.getValue();
    }

    @Override
    public void setIsVisible(boolean isVisible) {
        // Only the collection's flag changes, and the items' own visibility is left as it was.
        // isValidForUpdate and isValidForDrawing read this flag.
        isVisibleProperty.setStrongValue(isVisible);
    }

    @Override
    public boolean getIsSelected() {
        return isSelectedProperty.getValue();
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        isSelectedProperty.setStrongValue(isSelected);
    }

    @Override
    public boolean isValidForUpdate() {
        // A hidden collection reports itself invalid for both update and drawing.
        return getIsVisible();
    }

    @Override
    public boolean isValidForDrawing() {
        return isValidForUpdate();
    }

    @Override
    public void hitTest(HitTestInfo outInfo, float hitTestPointX, float hitTestPointY) {
        // Uses a default point hit radius of 10.
        hitTest(outInfo, hitTestPointX, hitTestPointY, 10.0f);
    }

    @Override
    public void hitTest(HitTestInfo info, float x, float y, float pointHitTestRadius) {
        // The first item in index order that reports a hit wins, and the search stops there. For
        // items [A, B] where only B is hit, hitRenderableSeries becomes B. If B is a nested
        // collection, the leaf it already set is kept.
        for (int i = 0, size = size(); i < size; i++) {
            final IStackedRenderableSeries item = get(i);
            item.hitTest(info, x, y, pointHitTestRadius);
            if (info.isHit) {
                if (!(item instanceof StackedSeriesCollectionBase)) {
                    info.hitRenderableSeries = item;
                }
                return;
            }
        }
    }

    @Override
    public void verticalSliceHitTest(HitTestInfo info, float x, float y) {
        // Same first-hit and nested-collection rule as hitTest, applied to a vertical slice at x.
        for (int i = 0, size = size(); i < size; i++) {
            final IStackedRenderableSeries item = get(i);
            item.verticalSliceHitTest(info, x, y);
            if (info.isHit) {
                if (!(item instanceof StackedSeriesCollectionBase)) {
                    info.hitRenderableSeries = item;
                }
                return;
            }
        }
    }

    @Override
    public ISeriesInfoProvider getSeriesInfoProvider() {
        return seriesInfoProvider;
    }

    @Override
    public void setSeriesInfoProvider(ISeriesInfoProvider seriesInfoProvider) {
        // Providers are compared by identity. Setting the same instance again does nothing,
        // including no invalidation.
        final ISeriesInfoProvider oldValue = this.seriesInfoProvider;

        if (oldValue == seriesInfoProvider) {
            return;
        }

        // The old provider is detached before the new one is attached, so at most one provider is
        // attached to the collection at any time.
        AttachableHelper.tryDetachFrom(this, oldValue);

        this.seriesInfoProvider = seriesInfoProvider;

        AttachableHelper.tryAttachTo(this, seriesInfoProvider);

        // The transformation and palette accessors that follow on this line throw
        // UnsupportedOperationException.
        invalidateElement();
    }    @Override    public final IRenderPassDataTransformation getRenderPassDataTransformation() {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public final void setRenderPassDataTransformation(IRenderPassDataTransformation renderPassDataTransformation) {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public IPaletteProvider getPaletteProvider() {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }    @Override    public void setPaletteProvider(IPaletteProvider paletteProvider) {        throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);    }

    @Override
    public final void addIsVisibleChangeListener(RenderableSeriesChangeListener changeListener) {
        // A null listener is rejected. A duplicate is ignored, so items never receive the same
        // listener twice through the collection.
        Guard.notNull(changeListener, "listener");
        synchronized (visibleChangeListeners) {
            if (!visibleChangeListeners.contains(changeListener)) {
                visibleChangeListeners.add(changeListener);

                for (int i = 0, size = size(); i < size; i++) {
                    IStackedRenderableSeries series = get(i);
                    series.addIsVisibleChangeListener(changeListener);
                }
            }
        }
    }

    @Override
    public final void removeIsVisibleChangeListener(RenderableSeriesChangeListener changeListener) {
        synchronized (visibleChangeListeners) {
            // The removal is sent to every item, even when the listener was never registered on
            // the collection.
            visibleChangeListeners.remove(changeListener);

            for (int i = 0, size = size(); i < size; i++) {
                IStackedRenderableSeries series = get(i);
                series.removeIsVisibleChangeListener(changeListener);
            }
        }
    }

    @Override
    public final void addIsSelectedChangeListener(RenderableSeriesChangeListener changeListener) {
        // Same rules as the visibility listeners: null is rejected, duplicates are ignored, and
        // the listener is propagated to the current items.
        Guard.notNull(changeListener, "listener");
        synchronized (selectedChangeListeners) {
            if (!selectedChangeListeners.contains(changeListener)) {
                selectedChangeListeners.add(changeListener);

                for (int i = 0, size = size(); i < size; i++) {
                    IStackedRenderableSeries series = get(i);
                    series.addIsSelectedChangeListener(changeListener);
                }
            }
        }
    }

    @Override
    public final void removeIsSelectedChangeListener(RenderableSeriesChangeListener changeListener) {
        synchronized (selectedChangeListeners) {
            // The removal is sent to every item regardless of whether the list contained the
            // listener.
            selectedChangeListeners.remove(changeListener);

            for (int i = 0, size = size(); i < size; i++) {
                IStackedRenderableSeries series = get(i);
                series.removeIsSelectedChangeListener(changeListener);
            }
        }
    }

    @Override
    public void updateRenderPassData(IAxis xAxis, IAxis yAxis, RenderPassState renderPassState) {
        boolean isUpdateNeeded = false;
        boolean seriesHaveRenderPassData = false;

        for (int i = 0; i < size(); i++) {
            final IStackedRenderableSeries series = get(i);
            // The check must run before the item's own update, because that update clears state
            // the check depends on, such as the stacked mountain's dirty flag.
            isUpdateNeeded |= series.isUpdateOfStackedRenderPassDataRequired(
                    xAxis.getCurrentCoordinateCalculator(),
                    yAxis.getCurrentCoordinateCalculator(),
                    renderPassState.getViewportSize());

            series.updateRenderPassData(xAxis, yAxis, renderPassState);
            // This becomes true if at least one item holds valid render pass data after its
            // update.
            seriesHaveRenderPassData |= series.hasValidRenderPassData();
        }

        // Stacked values are recomputed only when some item needed an update and some item has
        // valid data. For two items, where the first is dirty but invalid and the second is clean
        // and valid, both flags are true, so the values are recomputed.
        if (isUpdateNeeded && seriesHaveRenderPassData)
            updateStackedRenderPassDataValues(xAxis, yAxis);

        // The axes are stored after the update so getXAxis and getYAxis return the axes of the
        // last completed pass.
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    @Override
    public void attachTo(IServiceContainer services) {
        // The collection's container is chained to the parent container, and the surface is looked
        // up before the items attach.
        this.services.attachTo(services);
        this.parentSurface = services.getService(IIxveVioSurface.class);
        for (int i = 0, size = size(); i < size; i++) {
            get(i).attachTo(this.services);
        }

        // The series info provider is attached last, after every item has been attached.
        AttachableHelper.tryAttachTo(this, seriesInfoProvider);
    }

    @Override
    public void detach() {
        // Detach runs in the reverse order of attachTo: the provider, then the items, then the
        // surface reference, then the container.
        AttachableHelper.tryDetachFrom(this, seriesInfoProvider);
        for (int i = 0, size = size(); i < size; i++) {
            get(i).detach();
        }
        parentSurface = null;
        services.detach();
    }

    protected abstract void updateStackedRenderPassDataValues(IAxis xAxis, IAxis yAxis);

    @Override
    public final boolean isAttached() {
        return services.isAttached();
    }

    @Override
    public final Context getContext() {
        final IIxveVioSurface ixveVioSurface = parentSurface;
        // Returns null while the collection is detached.
        return ixveVioSurface != null ? ixveVioSurface.getContext() : null;
    }

    @Override
    public final IIxveVioSurface getParentSurface() {
        return parentSurface;
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        for (int i = 0, size = size(); i < size; i++) {
            get(i).onDraw(renderContext, assetManager);
        }
    }

    @Override
    public void onRenderSurfaceChanged() {
        for (int i = 0, size = size(); i < size; i++) {
            get(i).onRenderSurfaceChanged();
        }
    }

    @Override
    public void applyThemeProvider(IThemeProvider provider) {
        // this is not supported in Stacked Series Collection
    }

    @Override
    public final IReadWriteLock getRenderPassDataLock() {
        return renderPassDataLock;
    }

    @Override
    public final IReadWriteLock getDataSeriesLock() {
        return dataSeriesLock;
    }

    @Override
    public void invalidateElement() {
        // While the collection is suspended, invalidation is dropped and logged. resumeUpdates
        // then issues a single invalidation.
        if (getIsSuspended()) {
            IxveVioDebugLogger.instance().writeLine(TAG, "IsSuspended=true. Ignoring InvalidateElement() call");
            return;
        }
        final IIxveVioSurface ixveVioSurface = parentSurface;
        if (ixveVioSurface != null) {
            // The collection has no drawing of its own to invalidate, so the request goes to the
            // parent surface.
            ixveVioSurface.invalidateElement();
        }
    }

    @Override
    public final IServiceContainer getServices() {
        return services;
    }

    /**
     * Returns true if UpdateSuspend was called.
     * Calls to Invalidate are ignored until {@link #resumeUpdates(IUpdateSuspender)}
     */
    @Override
    public final boolean getIsSuspended() {
        return UpdateSuspender.getIsSuspended(this);
    }

    @Override
    public void decrementSuspend() {
        // no op
    }

    @Override
    public final IUpdateSuspender suspendUpdates() {
        // The returned suspender marks this collection as suspended until it is resumed.
        return new UpdateSuspender(this);
    }

    @Override
    public void resumeUpdates(IUpdateSuspender suspender) {
        // Resuming triggers one invalidation so that changes made while suspended get drawn.
        invalidateElement();
    }

    @Override
    public void update(IAssetManager2D assetManager, RenderPassState renderPassState) {
        // Every item updates before internalUpdate runs, so subclasses see items that are already
        // up to date.
        for (int i = 0, size = size(); i < size; i++) {
            get(i).update(assetManager, renderPassState);
        }
        internalUpdate(assetManager, renderPassState);
    }

    protected abstract void internalUpdate(IAssetManager2D assetManager, RenderPassState renderPassState);

    /**
     * Sets isLicensed from the credential checks. It does nothing for objects of any other type.
     */
    private static final class LicenseValidator extends Credentials implements ILicenseProvider {
        @Override
        public void validate(Object component) {
            if (component instanceof StackedSeriesCollectionBase) {
                ((StackedSeriesCollectionBase<?>) component).isLicensed = isLicenseValid() && hasFeature(FEATURE_2D);
            }
        }
    }
}
