package com.ixvevio.charting.visuals.renderableSeries.hitTest;

public interface IHitTestInfoUpdatable {
    void update(HitTestInfo hitTestInfo, boolean isHit);
}
