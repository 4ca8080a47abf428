package com.ixvevio.charting.visuals.axes;

public interface DataRangeChangeListener {
    /**
     * Called with the axis whose data range changed.
     */
    void onDataRangeChanged(IAxisCore axis);
}
