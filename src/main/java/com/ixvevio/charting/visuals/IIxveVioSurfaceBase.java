package com.ixvevio.charting.visuals;

import android.graphics.Bitmap;

import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.utility.propertyHelpers.IPropertyHolder;
import com.ixvevio.core.framework.IContextProvider;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.framework.IView;
import com.ixvevio.core.utility.touch.IPublishMotionEvents;

/**
 * Defines the base contract shared by IxveVio surfaces
 */
public interface IIxveVioSurfaceBase extends IThemeable, IPropertyHolder, IContextProvider, IHitTestable, IView, IPublishMotionEvents {
    /**
     * Returns a bitmap image representing the current IxveVio surface
     *
     * @return a bitmap image
     */
    Bitmap exportToBitmap();

    /**
     * Returns the surface that hosts the chart modifiers of this chart.
     */
    IChartModifierSurface getModifierSurface();

    /**
     * Returns the current theme
     *
     * @return id of the surface's current theme
     */
    int getTheme();
}
