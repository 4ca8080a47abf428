package com.ixvevio.charting.modifiers.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvevio.charting.themes.IThemeProvider;

/**
 * The vertical list that the default tooltip layouts inflate as their root; it holds the tooltip
 * of every series hit at the touch point.
 */
public class TooltipContainer extends LinearLayout implements ITooltipContainer {

    public TooltipContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void clear() {
        removeAllViews();
    }

    @Override
    public void safeAdd(View view) {
        if (view.getParent() == null) {
            addView(view);
        }
    }

    @Override
    public void safeRemove(View view) {
        removeView(view);
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        setBackgroundColor(themeProvider.getLegendBackground());
    }
}
