package com.ixvevio.charting.numerics.labelProviders;

/**
 * Formats data values of an axis as text.
 */
public interface ILabelFormatter<T> {
    /**
     * Called before formatting so the formatter can adapt to the axis's current state.
     */
    void update(T axis);

    /**
     * Cursor labels use a separate method, so they may differ from tick labels.
     */
    CharSequence formatLabel(double value);

    CharSequence formatCursorLabel(double value);
}
