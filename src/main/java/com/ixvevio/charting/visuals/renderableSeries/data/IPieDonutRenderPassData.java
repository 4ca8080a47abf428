package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.charting.utility.IReadWriteLock;

/**
 * Pie or donut segments, filled between onBeginDataUpdate and onEndDataUpdate and guarded by
 * getLock.
 */
public interface IPieDonutRenderPassData {
    IReadWriteLock getLock();

    boolean isValid();

    void onBeginDataUpdate();

    void onEndDataUpdate();

    int segmentsCount();

    void clear();

    void dispose();
}
