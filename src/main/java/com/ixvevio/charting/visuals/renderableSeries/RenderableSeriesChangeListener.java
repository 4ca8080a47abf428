/*
 * Callback told which series changed; RenderableSeriesCore raises it for visibility and selection.
 */
package com.ixvevio.charting.visuals.renderableSeries;

public interface RenderableSeriesChangeListener {
    void onRenderableSeriesChanged(IRenderableSeriesCore renderableSeries);
}
