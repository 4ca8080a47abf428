package com.ixvevio.charting.visuals.axes;

public interface ICategoryDateAxis extends IAxisCore {
    double getBarTimeFrame();
}
