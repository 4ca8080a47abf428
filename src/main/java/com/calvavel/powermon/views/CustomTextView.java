/*
 * Text view that applies a font chosen by an integer XML attribute and loaded through
 * TypefaceFactory.
 */
package com.calvavel.powermon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calvavel.powermon.R;
import com.calvavel.powermon.utils.TypefaceFactory;

public class CustomTextView extends AppCompatTextView
{

    /**
     * Instances made in code keep the default font, because no font is applied here.
     */
    public CustomTextView (Context context)
    {
        super (context);
    }

    public CustomTextView (Context context, AttributeSet attrs)
    {
        super (context, attrs);
        setCustomFont (context, attrs);
    }

    public CustomTextView (Context context, AttributeSet attrs, int defStyle)
    {
        super (context, attrs, defStyle);
        setCustomFont (context, attrs);
    }

    protected void setCustomTypeFace(Context ctx, int type)
    {
        Typeface tf = TypefaceFactory.getFont(ctx, type);
        if (tf != null)
        {
             // A null font leaves the current typeface; otherwise the font's own style is kept.
             setTypeface(tf, tf.getStyle());
        }
    }

    private void setCustomFont(Context context, AttributeSet attrs)
    {
        // Layout previews skip font loading.
        if (isInEditMode())
            return;

        if (attrs!=null)
        {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            // Reads index 0 of the CustomTextView styleable with a default of 0; the array is
            // recycled before the font is applied.
            int fontStyle = a.getInt(0, 0);
            a.recycle();
            setCustomTypeFace(context, fontStyle);
        }
        else
        {
            setCustomTypeFace(context, 0);
        }
    }
}
