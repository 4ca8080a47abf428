/*
 * Formats logarithmic axis values as a mantissa, an "x", the base text and a superscript exponent.
 * update reads the base and splits the axis text and cursor patterns at the first exponent
 * character into mantissa and exponent patterns. The label and cursor paths share buildLabel and
 * differ only in their formatter pair.
 */
package com.ixvevio.charting.numerics.labelProviders;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;

import com.ixvevio.charting.visuals.axes.ILogarithmicNumericAxis;
import com.ixvevio.core.utility.DoubleUtil;

public class LogBaseNumericLabelFormatter implements ILabelFormatter<ILogarithmicNumericAxis> {

    /**
     * Lowercase 'e' is searched first; 'E' is only used when no lowercase one appears.
     */
    private static char[] exponentChars = new char[]{'e', 'E'};

    private static int indexOfExponentChar(final String formatting) {
        for (char exponentChar : exponentChars) {
            int indexOfExponent = formatting.indexOf(exponentChar);
            if (indexOfExponent != -1) {
                return indexOfExponent;
            }
        }

        return -1;
    }

    private final NumberLabelFormat baseFormatter;
    private final NumberLabelFormat labelFormatter;
    private final NumberLabelFormat cursorLabelFormatter;

    private final NumberLabelFormat exponentFormatter;
    private final NumberLabelFormat cursorExponentFormatter;

    private double logBase;
    private String baseText;

    public LogBaseNumericLabelFormatter() {
        this.baseFormatter = new NumberLabelFormat("0");
        this.exponentFormatter = new NumberLabelFormat();
        this.labelFormatter = new NumberLabelFormat();
        this.cursorExponentFormatter = new NumberLabelFormat();
        this.cursorLabelFormatter = new NumberLabelFormat();
    }

    @Override
    public void update(final ILogarithmicNumericAxis axis) {
        logBase = axis.getLogarithmicBase();
        // An exact match with Math.E shows "E"; any other base is formatted with the integer
        // pattern, so 10 shows "10".
        if (Double.compare(logBase, Math.E) == 0) {
            baseText = "E";
        } else {
            baseText = baseFormatter.format(logBase);
        }

        applyFormatSpec(axis.getTextFormatting(), labelFormatter, exponentFormatter);
        applyFormatSpec(axis.getCursorTextFormatting(), cursorLabelFormatter, cursorExponentFormatter);
    }

    /**
     * Splits, for example, "#.##E+0" into the mantissa pattern "#.##" and the exponent pattern
     * "+0". With no exponent character, the whole string is the mantissa pattern and the exponent
     * pattern is empty.
     */
    private static void applyFormatSpec(String textFormatting, final NumberLabelFormat labelFormatter, final NumberLabelFormat exponentFormatter) {
        String exponentPart = "";

        int indexOfExponent = indexOfExponentChar(textFormatting);
        if (indexOfExponent != -1) {
            exponentPart = textFormatting.substring(indexOfExponent + 1);
            textFormatting = textFormatting.substring(0, indexOfExponent);
        }

        labelFormatter.setPattern(textFormatting);

        // A leading "+" becomes a positive;negative pair such as "+0;-0", so negative exponents
        // show "-" instead of "+".
        if (exponentPart.startsWith("+")) {
            exponentFormatter.setPattern(String.format("%s;%s", exponentPart, exponentPart.replace('+', '-')));
        } else {
            exponentFormatter.setPattern(exponentPart);
        }
    }

    @Override
    public CharSequence formatLabel(double value) {
        return buildLabel(value, labelFormatter, exponentFormatter, logBase, baseText);
    }

    /**
     * The exponent is the unrounded logarithm of the magnitude, and the mantissa divides the value
     * by the base raised to it, so the value's sign stays in the mantissa.
     */
    private static CharSequence buildLabel(final double value, final NumberLabelFormat labelFormatter, final NumberLabelFormat exponentFormatter, final double logBase, final String baseText) {
        final double exponent = DoubleUtil.log(Math.abs(value), logBase);
        final String number = labelFormatter.format(value / Math.pow(logBase, exponent)) + "x";
        final String exponentString = exponentFormatter.format(exponent);

        SpannableStringBuilder formattedTickLabel = new SpannableStringBuilder();

        formattedTickLabel.append(number).append(baseText).append(exponentString);

        // The span starts after the mantissa text and the base: for "1x" and "10" it starts at 4
        // and covers just the exponent text.
        int startSpanIndex = number.length() + baseText.length();
        int endSpanIndex = startSpanIndex + exponentString.length();
        formattedTickLabel.setSpan(new SuperscriptSpan(), startSpanIndex, endSpanIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return formattedTickLabel;
    }

    @Override
    public CharSequence formatCursorLabel(double value) {
        return buildLabel(value, cursorLabelFormatter, cursorExponentFormatter, logBase, baseText);
    }
}
