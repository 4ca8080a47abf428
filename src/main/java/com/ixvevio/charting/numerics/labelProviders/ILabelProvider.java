package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.numerics.IAxisProviderBase;

import java.util.List;

/**
 * Formats the major ticks of an axis and single values as labels.
 */
public interface ILabelProvider extends IAxisProviderBase {
    void update();

    /**
     * Labels of the major ticks as of the last call to update.
     */
    List<CharSequence> getFormattedTickLabels();

    CharSequence formatLabel(Comparable dataValue);

    CharSequence formatCursorLabel(Comparable dataValue);
}
