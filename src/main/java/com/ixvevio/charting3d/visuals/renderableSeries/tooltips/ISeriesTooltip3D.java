/*
 * A 3D series tooltip: core tooltip behaviour, updating from 3D hit-test info, and access to the
 * series info it displays.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.tooltips;

import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltipCore;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.IHitTestInfoUpdatable3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.SeriesInfo3D;

public interface ISeriesTooltip3D extends ISeriesTooltipCore , IHitTestInfoUpdatable3D {
    SeriesInfo3D getSeriesInfo3D();
}
