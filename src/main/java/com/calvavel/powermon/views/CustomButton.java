/*
 * A Button that takes its typeface from a font number in its CustomButton XML attributes, through
 * TypefaceFactory.
 */
package com.calvavel.powermon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.calvavel.powermon.R;
import com.calvavel.powermon.utils.TypefaceFactory;

public class CustomButton extends AppCompatButton {
    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }

    /**
     * Applies the font only when TypefaceFactory returns one, and keeps that typeface's own style;
     * a null result leaves the current typeface as it is.
     */
    protected void setCustomTypeFace(Context c, int which_font) {
        Typeface tf = TypefaceFactory.getFont(c, which_font);
        if (tf != null) {
            setTypeface(tf, tf.getStyle());
        }
    }

    private void setCustomFont(Context ctx, AttributeSet attrs) {
        // Skipped in the layout editor preview. The first attribute of the styleable gives the
        // font number, which defaults to 0; the array is recycled once the number has been read.
        if (!isInEditMode()) {
            if (attrs != null) {
                TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.CustomButton);
                int which_font = ta.getInt(0, 0);
                ta.recycle();

                setCustomTypeFace(ctx, which_font);
            } else {
                // Without attributes, font number 0 is used, the same as the attribute default.
                setCustomTypeFace(ctx, 0);
            }

        }
    }
}
