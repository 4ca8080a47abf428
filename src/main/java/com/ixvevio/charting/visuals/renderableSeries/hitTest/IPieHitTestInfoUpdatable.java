package com.ixvevio.charting.visuals.renderableSeries.hitTest;

public interface IPieHitTestInfoUpdatable {
    void update(PieHitTestInfo hitTestInfo);
}
