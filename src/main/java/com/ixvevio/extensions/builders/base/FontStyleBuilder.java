/*
 * Collects typeface, text size, text color and anti-aliasing, starting from defaults or copied
 * from an existing FontStyle, and turns them into a new FontStyle when build is called. Sizes
 * given with a unit are converted to pixels using the display metrics held by the builder.
 */
package com.ixvevio.extensions.builders.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixvevio.drawing.common.FontStyle;

public class FontStyleBuilder {
    private final DisplayMetrics displayMetrics;

    private Typeface typeface = Typeface.DEFAULT;
    /**
     * The default is stored as given, without the unit conversion that withTextSize applies.
     */
    private float textSize = 16;
    private int textColor = Color.BLACK;
    private boolean antiAliasing = true;

    public FontStyleBuilder(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public FontStyleBuilder(Context context) {
        this(context.getResources().getDisplayMetrics());
    }

    public FontStyleBuilder withFontStyle(FontStyle fontStyle) {
        this.typeface = fontStyle.typeface;
        this.textSize = fontStyle.textSize;
        this.textColor = fontStyle.textColor;
        this.antiAliasing = fontStyle.antiAliasing;
        return this;
    }

    public FontStyleBuilder withTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public FontStyleBuilder withTextSize(float textSize, int unit) {
        // applyDimension turns the value into pixels; for example 16 sp with a scaled density of 2
        // gives 32.
        this.textSize = TypedValue.applyDimension(unit, textSize, displayMetrics);
        return this;
    }

    public FontStyleBuilder withTextSize(float textSizeSp) {
        return withTextSize(textSizeSp, TypedValue.COMPLEX_UNIT_SP);
    }

    public FontStyleBuilder withTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public FontStyleBuilder withAntiAliasing(boolean antiAliasing) {
        this.antiAliasing = antiAliasing;
        return this;
    }

    /**
     * Each call creates a separate FontStyle from the current fields, so the builder can be
     * changed and reused after building.
     */
    public FontStyle build() {
        return new FontStyle(typeface, textSize, textColor, antiAliasing);
    }
}
