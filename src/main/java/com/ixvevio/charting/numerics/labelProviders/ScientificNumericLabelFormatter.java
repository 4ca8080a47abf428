/*
 * Post-processes the numeric labels of the base formatter. The first 'e' or 'E' in the text is
 * taken as the exponent marker and can be replaced by "x10", and every character after it is
 * superscripted. Tick labels and cursor labels get the same treatment.
 */
package com.ixvevio.charting.numerics.labelProviders;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.SuperscriptSpan;

import com.ixvevio.charting.visuals.axes.IAxisCore;

public class ScientificNumericLabelFormatter<T extends IAxisCore> extends SimpleNumericLabelFormatter<T> {

    private final boolean useX10;

    public ScientificNumericLabelFormatter(final boolean useX10) {
        this.useX10 = useX10;
    }

    @Override
    public CharSequence formatLabel(final double dataValue) {
        // Exponent text only appears when the axis text formatting pattern produces one, such as a
        // DecimalFormat pattern containing E; otherwise the label is returned unchanged.
        return addSuperscriptExponent(super.formatLabel(dataValue), useX10);
    }

    private static CharSequence addSuperscriptExponent(final CharSequence daraValue, final boolean useX10) {
        final int exponentIndex = findExponentIndex(daraValue);

        if (exponentIndex == -1) {
            return daraValue;
        } else {
            final SpannableStringBuilder formattedValue = new SpannableStringBuilder();
            final CharSequence beforeExponent = daraValue.subSequence(0, exponentIndex);
            final CharSequence afterExponent = daraValue.subSequence(exponentIndex + 1, daraValue.length());
            // Example: "1.5E3" with useX10 becomes "1.5x10" followed by a superscript "3"; without
            // useX10 the original "E" is kept.
            final CharSequence exponentReplacement = useX10 ? "x10" : String.valueOf(daraValue.charAt(exponentIndex));

            formattedValue.append(beforeExponent).append(exponentReplacement).append(afterExponent);

            // The span starts right after the replacement text, so for "1.5E3" with useX10 start
            // is 3 + 3 = 6 and end is 7.
            final int start = beforeExponent.length() + exponentReplacement.length();
            final int end = start + afterExponent.length();

            formattedValue.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return formattedValue;
        }
    }

    /**
     * Returns the index of the first 'e' or 'E', or -1 when there is none; any later marker stays
     * inside the superscript part.
     */
    private static int findExponentIndex(final CharSequence dataValue) {
        final int len = dataValue.length();
        for (int i = 0; i < len; i++) {
            final char ch = dataValue.charAt(i);
            if (ch == 'e' || ch == 'E') {
                return i;
            }
        }

        return -1;
    }

    @Override
    public CharSequence formatCursorLabel(final double dataValue) {
        return addSuperscriptExponent(super.formatCursorLabel(dataValue), useX10);
    }
}
