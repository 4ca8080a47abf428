/*
 * Receives pie chart changes: series and resize events through the inherited listeners, plus
 * itemized and drastic changes to the segment and selected segment collections and each pie
 * render.
 */
package com.ixvevio.charting.visuals;

import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

public interface ISciPieChartSurfaceChangeListener extends IRenderableSeriesChangeListener, IChartResizeListener {
    void onSegmentCollectionDrasticallyChanged();

    void onSegmentsCollectionChanged(CollectionChangedEventArgs<IPieSegment> args);

    void onSelectedSegmentsCollectionChanged(CollectionChangedEventArgs<IPieSegment> args);

    void onPieRenderSurfaceRendered(PieChartRenderedMessage renderedMessage);
}
