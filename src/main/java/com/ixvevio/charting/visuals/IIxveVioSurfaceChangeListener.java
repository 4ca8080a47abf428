/*
 * Combines the series, resize and axis listeners with annotation collection notifications and a
 * callback carrying each render surface's rendered message, for observers of a full chart surface.
 */
package com.ixvevio.charting.visuals;

import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

public interface IIxveVioSurfaceChangeListener extends IRenderableSeriesChangeListener, IChartResizeListener,
        IAxesChangeListener {
    void onAnnotationsDrasticallyChanged();

    void onAnnotationsCollectionChanged(CollectionChangedEventArgs<IAnnotation> args);

    void onRenderSurfaceRendered(RenderedMessage message);
}
