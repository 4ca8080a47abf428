package com.ixvevio.charting.strategyManager;

/**
 * Notified with the manager whose coordinate system may have changed.
 */
public interface IStrategyManagerListener {
    void onStrategyManagerChanged(IStrategyManager strategyManager);
}
