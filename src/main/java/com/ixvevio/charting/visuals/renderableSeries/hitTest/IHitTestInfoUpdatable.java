package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;

/**
 * Something that shows the hit test result of one series.
 */
public interface IHitTestInfoUpdatable {
    /**
     * The series whose result is shown.
     */
    IRenderableSeries getRenderableSeries();

    /**
     * isHit says whether the touch hit the series.
     */
    void update(HitTestInfo hitTestInfo, boolean isHit);
}
