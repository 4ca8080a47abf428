/*
 * Holds a fixed text look (typeface, size in pixels, color, anti-aliasing) and copies it onto
 * either a Paint or a TextView, so drawn text and view text can share one style. Equality and
 * hashing cover all four fields, which lets styles be compared or used as keys.
 */
package com.ixvevio.drawing.common;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import com.ixvevio.drawing.utility.ColorUtil;

import java.util.Objects;

public class FontStyle extends Style {
    /**
     * The shared default is 16 px black text with the default typeface and anti-aliasing on, built
     * through the two-argument constructor.
     */
    public static final FontStyle DEFAULT_FONT_STYLE = new FontStyle(16, Color.BLACK);

    public final Typeface typeface;
    public final float textSize;
    public final int textColor;
    public final boolean antiAliasing;

    public FontStyle(Typeface typeface, float textSize, int textColor, boolean antiAliasing) {
        this.typeface = typeface;
        this.textSize = textSize;
        this.textColor = textColor;
        this.antiAliasing = antiAliasing;
    }

    public FontStyle(float textSize,
                     int textColor) {
        this(Typeface.DEFAULT, textSize, textColor, true);
    }

    @Override
    public boolean isVisible() {
        // Visibility depends only on the color's alpha as read by ColorUtil; size and typeface are
        // not checked.
        return ColorUtil.alpha(this.textColor) > 0;
    }

    public void initPaint(Paint paint) {
        paint.setTypeface(this.typeface);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setAntiAlias(antiAliasing);
    }

    public void initTextView(TextView textView) {
        // The unit is given as pixels so that textSize means the same on a TextView as on a Paint,
        // with no scaling for display density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        textView.setTypeface(typeface);
        TextPaint textPaint = textView.getPaint();
        if(textPaint != null) {
            textPaint.setAntiAlias(this.antiAliasing);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FontStyle fontStyle = (FontStyle) o;

        return Float.compare(fontStyle.textSize, textSize) == 0
                && textColor == fontStyle.textColor
                && antiAliasing == fontStyle.antiAliasing
                && typeface.equals(fontStyle.typeface);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeface, textSize, textColor, antiAliasing);
    }
}
