/*
 * Base contract extended by both chart and pie chart modifiers: it combines theming, series change
 * notifications, service lookup, attachment, context access and motion event reception, and adds
 * an enabled flag, an events group tag and the modifier surface.
 */
package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.charting.visuals.IRenderableSeriesChangeListener;
import com.ixvevio.core.IServiceProvider;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.IContextProvider;
import com.ixvevio.core.utility.touch.IReceiveMotionEvents;

public interface IChartModifierCore extends IThemeable, IRenderableSeriesChangeListener, IServiceProvider,
        IAttachable, IContextProvider, IReceiveMotionEvents {
    @Override
    boolean getIsEnabled();

    void setIsEnabled(boolean isEnabled);

    String getEventsGroupTag();

    IChartModifierSurface getModifierSurface();

}
