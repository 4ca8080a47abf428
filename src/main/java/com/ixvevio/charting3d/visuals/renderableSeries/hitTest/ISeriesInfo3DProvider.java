/*
 * Attachable source of hit-test info and tooltips for one series; a tooltip can be requested for a
 * given modifier type.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.hitTest;

import com.ixvevio.charting3d.visuals.renderableSeries.tooltips.ISeriesTooltip3D;
import com.ixvevio.core.framework.IAttachable;

public interface ISeriesInfo3DProvider extends IAttachable
{
	SeriesInfo3D getSeriesInfo();
    ISeriesTooltip3D getSeriesTooltip();
    ISeriesTooltip3D getSeriesTooltip(Class<?> modifierType);
}
