/*
 * Base contract for metadata providers: they observe data series changes, attach to a service
 * container, and are told separately when a data series changes drastically.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders;

import com.ixvevio.charting.model.dataSeries.IDataSeriesCore;
import com.ixvevio.charting.model.dataSeries.IDataSeriesObserver;
import com.ixvevio.core.framework.IAttachable;

public interface IMetadataProvider3D extends IDataSeriesObserver, IAttachable {
    void onDataSeriesDrasticallyChanged(IDataSeriesCore dataSeries);
}
