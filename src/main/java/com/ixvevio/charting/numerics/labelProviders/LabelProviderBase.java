/*
 * Maintains the list of formatted major tick labels for an attached axis. update clears the list
 * and refills it from the current major ticks when there are any and the axis draws labels.
 * Subclasses change how each tick is formatted or whether labels are produced. The axis field is
 * dereferenced, so update needs an attached provider.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.numerics.AxisProviderBase;
import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.core.model.DoubleValues;

import java.util.ArrayList;
import java.util.List;

public abstract class LabelProviderBase<T extends IAxisCore> extends AxisProviderBase<T> implements ILabelProvider {
    private final ArrayList<CharSequence> formattedTickLabels;

    protected LabelProviderBase(final Class<T> axisType) {
        super(axisType);

        formattedTickLabels = new ArrayList<CharSequence>();
    }

    @Override
    public final List<CharSequence> getFormattedTickLabels() {
        return formattedTickLabels;
    }

    @Override
    public void update() {
        // Cleared first, so disabled labels or an empty tick set leave an empty list rather than
        // stale labels.
        formattedTickLabels.clear();

        DoubleValues majorTickCoordinates = axis.getTickProvider().getTicks().getMajorTicks();
        if (shouldUpdateTickLabels(majorTickCoordinates)) {
            updateTickLabels(formattedTickLabels, majorTickCoordinates);
        }
    }

    protected boolean shouldUpdateTickLabels(final DoubleValues ticks) {
        return ticks.size() > 0 && axis.getDrawLabels();
    }

    protected void updateTickLabels(final List<CharSequence> labels, final DoubleValues ticks) {
        final int size = ticks.size();
        final double[] values = ticks.getItemsArray();

        for (int i = 0; i < size; i++) {
            final double tick = values[i];
            final CharSequence labelString = formatLabel(tick);
            labels.add(labelString);
        }
    }

}
