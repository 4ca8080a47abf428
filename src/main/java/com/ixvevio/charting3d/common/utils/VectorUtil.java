/*
 * Fills native string and float vectors from Java lists, clearing each target first so it ends up
 * mirroring the source. copyTickLabels also splits superscripted tick labels into a base part and
 * an exponent part, keeping the two output vectors index-aligned. The static block loads the
 * charting library first.
 */
package com.ixvevio.charting3d.common.utils;

import android.text.Spanned;
import android.text.style.SuperscriptSpan;

import com.ixvevio.charting3d.interop.Vectorf;
import com.ixvevio.charting3d.interop.Vectorwstr;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.utility.NativeLibraryHelper;

import java.util.List;

public class VectorUtil
{
    static
    {
        NativeLibraryHelper.tryLoadCharting3DLibrary();
    }

    public static void copy(List<? extends CharSequence> source, Vectorwstr target)
    {
        target.clear();

        for (int i = 0, size = source.size(); i < size; i++)
        {
            target.add(source.get(i).toString());
        }
    }

    public static void copy(FloatValues source, Vectorf target)
    {
        target.clear();

        for (int i = 0, size = source.size(); i < size; i++)
        {
            target.add(source.get(i));
        }
    }

    public static void copyTickLabels(List<? extends CharSequence> source, Vectorwstr targetTickLabels, Vectorwstr targetTickExponents)
    {
        targetTickLabels.clear();
        targetTickExponents.clear();

        // Every branch adds exactly one entry to each target, so index i of the labels and of the
        // exponents refers to the same tick; an empty string means no exponent.
        for (int i = 0, size = source.size(); i < size; i++)
        {
            CharSequence charSequence = source.get(i);

            if (charSequence instanceof String)
            {
                targetTickLabels.add((String) charSequence);
                targetTickExponents.add("");
            }
            else if (charSequence instanceof Spanned)
            {
                Spanned spanned = (Spanned) charSequence;
                int length = spanned.length();
                SuperscriptSpan[] superscriptSpans = spanned.getSpans(0, length, SuperscriptSpan.class);

                if (superscriptSpans.length > 0)
                {
                    // Splits at the start of the first span returned: for 1×10 followed by a
                    // superscript 5, the label is 1×10 and the exponent is 5, and any text after
                    // the superscript stays in the exponent.
                    int spanStart = spanned.getSpanStart(superscriptSpans[0]);

                    targetTickLabels.add(spanned.subSequence(0, spanStart).toString());
                    targetTickExponents.add(spanned.subSequence(spanStart, length).toString());
                }
                else
                {
                    targetTickLabels.add(charSequence.toString());
                    targetTickExponents.add("");
                }
            }
            else
            {
                targetTickLabels.add(charSequence.toString());
                targetTickExponents.add("");
            }
        }
    }
}
