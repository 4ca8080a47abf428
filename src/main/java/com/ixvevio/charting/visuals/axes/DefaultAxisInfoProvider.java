package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.numerics.AxisProviderBase;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.TooltipBase;
import com.ixvevio.core.common.Action1;

/**
 * Formats axis values with the axis's cursor formatting and shows them in a text tooltip.
 */
public class DefaultAxisInfoProvider extends AxisProviderBase<IAxis> implements IAxisInfoProvider {
    public DefaultAxisInfoProvider() {
        super(IAxis.class);
    }

    @Override
    public void updateAxisInfo(AxisInfo axisInfo, Comparable dataValue) {
        // Uses the cursor formatting, the same text the tooltip shows.
        axisInfo.axisFormattedDataValue = axisInfo.getAxis().formatCursorText(dataValue);
    }

    @Override
    public IAxisTooltip getAxisTooltip(Class<?> modifierType) {
        // A new tooltip on every call, whatever the modifier type; the axis comes from the
        // provider base.
        return new AxisTooltip(axis);
    }

    private static final class AxisTooltip extends TooltipBase implements IAxisTooltip {
        private final IAxis axis;

        AxisTooltip(IAxis axis) {
            // The tooltip view uses the axis's context.
            super(axis.getContext());
            this.axis = axis;
        }

        @Override
        public IAxis getAxis() {
            return axis;
        }

        @Override
        public void update(double dataValue) {
            setText(axis.formatCursorText(dataValue));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void updateTooltip(Action1 layoutAction) {
            // The caller's action lays out the tooltip and receives this view.
            layoutAction.execute(this);
        }

        @Override
        public void applyThemeProvider(IThemeProvider themeProvider) {
            themeProvider.getAxisTooltipTextStyle().initTextView(this);
            setBackgroundResource(themeProvider.getAxisTooltipBackground());
        }
    }
}
