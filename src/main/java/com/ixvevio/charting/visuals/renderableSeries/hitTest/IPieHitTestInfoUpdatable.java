package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;

/**
 * Something that shows the hit test result of one pie or donut series.
 */
public interface IPieHitTestInfoUpdatable {
    /**
     * The pie or donut series whose result is shown.
     */
    IPieRenderableSeries getRenderableSeries();

    /**
     * Called with the result of a pie or donut hit test.
     */
    void update(PieHitTestInfo hitTestInfo);
}
