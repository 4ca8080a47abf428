/*
 * Keeps one selection flag per data series point and lets callers set, toggle or clear those
 * flags. The flag buffer is sized on attach if the series has data, resized on every data series
 * change notification, and released on detach. Each selection call ends with invalidateElement, so
 * the attached series rebuilds its metadata from the flags.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders;

import com.ixvevio.charting.model.dataSeries.IDataSeriesCore;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.model.BooleanValues;

public class SelectableMetadataProvider3DBase<T extends IRenderableSeries3D>
        extends MetadataProvider3DBase<T>
        implements ISelectableMetadataProvider3D {
    public static final String SELECTABLE_METADATA_PROVIDER_WARNING_MESSAGE =
            "To use vertex selection please ensure that you set metadata provider " +
                    "for RenderableSeries which implements ISelectableMetadataProvider3D";

    /**
     * Indexed like the data series; subclasses read its backing array up to size().
     */
    protected final BooleanValues isSelectedValues = new BooleanValues();

    protected SelectableMetadataProvider3DBase(Class<T> type) {
        super(type);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);

        IDataSeries3D dataSeries =
                renderableSeries.getDataSeries();

        if (dataSeries != null) {
            // Without a data series the flags stay unsized until a change notification arrives.
            isSelectedValues.setSize(dataSeries.getCount());
        }
    }

    @Override
    public void detach() {
        super.detach();

        isSelectedValues.disposeItems();
    }

    @Override
    public void onDataSeriesDrasticallyChanged(IDataSeriesCore dataSeries) {
        super.onDataSeriesDrasticallyChanged(dataSeries);

        // Both change callbacks resize to the new count, whatever kind of change was reported.
        isSelectedValues.setSize(dataSeries.getCount());
    }

    @Override
    public void onDataSeriesChanged(IDataSeriesCore dataSeries, int changeType) {
        super.onDataSeriesChanged(dataSeries, changeType);

        isSelectedValues.setSize(dataSeries.getCount());
    }

    @Override
    public final void performSelection(boolean isSelected, int index) {
        isSelectedValues.set(index, isSelected);

        invalidateElement();
    }

    @Override
    public void performSelection(int index) {
        // A selected index becomes unselected and the reverse; index must be below the flag count
        // taken from the data series.
        isSelectedValues.set(index, !isSelectedValues.get(index));

        invalidateElement();
    }

    @Override
    public final void deselectAll() {
        // Clears the flags in place, up to size(), without resizing, so the flag count still
        // matches the data series.
        final boolean[] itemsArray = isSelectedValues.getItemsArray();
        final int size = isSelectedValues.size();

        for (int i = 0; i < size; i++) {
            itemsArray[i] = false;
        }

        invalidateElement();
    }
}
