package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.utility.ReadWriteLock;

/**
 * Lock and validity of a pie or donut pass; it is valid once an update ends with segments.
 */
public abstract class PieDonutRenderPassData implements IPieDonutRenderPassData {
    private final IReadWriteLock lock = new ReadWriteLock();
    private boolean valid;

    @Override
    public final IReadWriteLock getLock() {
        return lock;
    }

    @Override
    public final boolean isValid() {
        return valid;
    }

    @Override
    public void onBeginDataUpdate() {
        // The pass stays invalid from the start of an update until it ends.
        valid = false;
    }

    @Override
    public void onEndDataUpdate() {
        // An update that leaves no segments keeps the pass invalid.
        valid = segmentsCount() > 0;
    }
}
