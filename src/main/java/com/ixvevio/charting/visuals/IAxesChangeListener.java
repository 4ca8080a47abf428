/*
 * Receives notifications about a chart's X and Y axis collections, either as itemized
 * collection-change events or as whole-collection drastic changes.
 */
package com.ixvevio.charting.visuals;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

public interface IAxesChangeListener {
    void onXAxesDrasticallyChanged();

    void onYAxesDrasticallyChanged();

    void onXAxesCollectionChanged(CollectionChangedEventArgs<IAxis> args);

    void onYAxesCollectionChanged(CollectionChangedEventArgs<IAxis> args);
}
