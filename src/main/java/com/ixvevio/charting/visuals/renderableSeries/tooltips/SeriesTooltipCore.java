/*
 * Shared view setup and colouring for series tooltips. The constructor applies 3 dp padding and
 * installs a GradientDrawable background whose fill and 2 dp stroke are set later through the
 * colour setters. setSeriesColor derives the background, stroke and text colours from one series
 * colour. Attachment only toggles a flag, and clear resets the series info.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.IThemeable;
import com.ixvevio.charting.visuals.TooltipBase;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfoCore;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.ICleanable;
import com.ixvevio.drawing.utility.ColorUtil;

/**
 * Base class for series tooltips with a colored background and stroke.
 *
 * @param <T> The type of <see cref="SeriesInfoCore"/> which holds the data series value at the hit point
 */
public abstract class SeriesTooltipCore<T extends SeriesInfoCore> extends TooltipBase implements IThemeable, ISeriesTooltipCore, IAttachable, ICleanable {
    protected final T seriesInfo;
    private final GradientDrawable background = new GradientDrawable();
    /**
     * Stroke width in pixels, rounded from 2 dp and reused by every setTooltipStroke call.
     */
    private final int strokeWidth;
    private boolean attached;

    protected SeriesTooltipCore(Context context, T seriesInfo) {
        super(context);
        this.seriesInfo = seriesInfo;

        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics));
        setPadding(padding, padding, padding, padding);

        strokeWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, displayMetrics));
        setBackground(background);
    }

    /**
     * Only records attachment; the service container is not used.
     */
    @Override
    public void attachTo(IServiceContainer serviceContainer) {
        attached = true;
    }

    @Override
    public void detach() {
        attached = false;
    }

    @Override
    public final boolean isAttached() {
        return attached;
    }

    @Override
    public void clear() {
        seriesInfo.clear();
    }

    /**
     * Theme changes have no effect; colours come from setSeriesColor and the public setters.
     */
    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
    }

    /**
     * The background is the series colour with 0.7 given as alpha, and the stroke is the colour
     * itself. The text takes the inverted colour of seriesInfo.seriesColor rather than of the
     * argument, so the two differ when a caller passes another colour.
     */
    protected final void setSeriesColor(int seriesColor) {
        setTooltipBackgroundColor(ColorUtil.argb(seriesColor, 0.7f));
        setTooltipStroke(seriesColor);
        setTooltipTextColor(ColorUtil.getInvertedColor(seriesInfo.seriesColor));
    }

    @Override
    public final void setTooltipBackgroundColor(int color) {
        background.setColor(color);
    }

    @Override
    public final void setTooltipStroke(int color) {
        background.setStroke(strokeWidth, color);
    }

    @Override
    public final void setTooltipTextColor(int color) {
        setTextColor(color);
    }
}
