package com.ixvevio.charting.modifiers.behaviors;

import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.core.framework.IViewContainer;

/**
 * The view that holds the series tooltips a {@link TooltipLayoutHelper} shows.
 */
public interface ITooltipContainer extends IViewContainer, IThemeable {
    View getView();

    void clear();

    void requestLayout();

    void invalidate();

    void setLayoutParams(ViewGroup.LayoutParams params);
}
