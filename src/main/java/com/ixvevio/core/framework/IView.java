package com.ixvevio.core.framework;

import android.graphics.drawable.Drawable;

/**
 * The View members that chart code reads through interfaces; a View implements them as is.
 */
public interface IView {

    /**
     * In pixels. As with View, width and height include padding.
     */
    int getWidth();

    int getHeight();

    int getPaddingLeft();

    int getPaddingTop();

    int getPaddingRight();

    int getPaddingBottom();

    Drawable getBackground();
}
