/*
 * A category axis set up for dates. Its constructor gives the text formatting and minors-per-major
 * weak defaults and installs a category tick provider and a trade-chart label provider. The
 * Context constructor starts with a 0..10 double range and a new modifier surface.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;

import com.ixvevio.charting.numerics.labelProviders.TradeChartAxisLabelProvider;
import com.ixvevio.charting.numerics.tickProviders.CategoryTickProvider;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;

public class CategoryDateAxis extends CategoryAxisBase implements ICategoryDateAxis {

    public static final String DEFAULT_TEXT_FORMATTING = "dd MMM yyyy";
    /**
     * A bar time frame property that defaults to -1.0 and is set as a strong value through
     * setBarTimeFrame.
     */
    protected final SmartPropertyDouble barTimeFrameProperty = new SmartPropertyDouble(invalidateElement, -1.0);

    protected CategoryDateAxis(IRange<Double> visibleRange, IAxisModifierSurface modifierSurface) {
        super(visibleRange, modifierSurface);

        textFormattingProperty.setWeakValue(DEFAULT_TEXT_FORMATTING);

        minorsPerMajorProperty.setWeakValue(3);

        setTickProvider(new CategoryTickProvider());
        setLabelProvider(new TradeChartAxisLabelProvider());
    }

    public CategoryDateAxis(Context context) {
        this(new DoubleRange(0., 10.), new AxisModifierSurface(context));
    }

    @Override
    public double getBarTimeFrame() {
        return barTimeFrameProperty.getValue();
    }

    public void setBarTimeFrame(double barTimeFrame) {
        barTimeFrameProperty.setStrongValue(barTimeFrame);
    }
}
