package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.charting.visuals.axes.AxisInfo;

/**
 * Implements <code>{@link com.ixvevio.charting.visuals.annotations.IFormattedValueProvider}</code> interface to provide
 * default formatter, which simply returns <code>{@link AxisInfo#axisFormattedDataValue}</code>
 */
public final class DefaultFormattedValueProvider implements IFormattedValueProvider {

    @Override
    public CharSequence formatValue(AxisInfo axisInfo) {
        // A null axis info gives null rather than throwing.
        return axisInfo != null ? axisInfo.axisFormattedDataValue : null;
    }
}
