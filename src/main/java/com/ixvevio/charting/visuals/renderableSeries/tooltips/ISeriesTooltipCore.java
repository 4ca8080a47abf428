/*
 * Operations shared by all series tooltips: redraw and relayout requests, plus setting the
 * background, stroke and text colours, on top of attach and cleanup support.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import com.ixvevio.charting.visuals.ITooltip;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.ICleanable;

public interface ISeriesTooltipCore extends ITooltip, IAttachable, ICleanable {
    void invalidate();

    void requestLayout();

    void setTooltipBackgroundColor(int color);

    void setTooltipStroke(int color);

    void setTooltipTextColor(int color);
}
