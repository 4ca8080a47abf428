package com.ixvevio.charting.visuals.renderableSeries;

public interface PieSegmentChangeListener {
    /**
     * Called with the segment whose state changed.
     */
    void onPieSegmentChanged(IPieSegment segment);
}
