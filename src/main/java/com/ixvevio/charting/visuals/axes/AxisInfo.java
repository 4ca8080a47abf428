package com.ixvevio.charting.visuals.axes;

/**
 * A data value of an axis together with its text as the axis formats it.
 */
public final class AxisInfo {
    private final IAxis axis;

    public CharSequence axisFormattedDataValue;

    private AxisInfo(IAxis axis) {
        this.axis = axis;
    }

    /**
     * Always a new instance, filled at once by the axis's info provider.
     */
    public static AxisInfo obtain(IAxis axis, Comparable dataValue) {
        final AxisInfo axisInfo = new AxisInfo(axis);
        axisInfo.update(dataValue);
        return axisInfo;
    }

    public IAxis getAxis() {
        return axis;
    }

    public void update(Comparable dataValue) {
        // The provider writes the fields; the default one sets axisFormattedDataValue.
        axis.getAxisInfoProvider().updateAxisInfo(this, dataValue);
    }
}
