/*
 * Formats a pie or donut segment's label as its share of the whole, in percent. On attach it takes
 * the series' render-pass data, and it reads the degrees-per-value factor from that data when
 * formatting.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.visuals.renderableSeries.data.PieDonutRenderPassDataBase;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class DefaultPieSegmentLabelFormatter extends PieSegmentLabelFormatterBase implements IPieSegmentLabelFormatter {

    private final DecimalFormat numberFormat;
    private final Locale locale;

    private PieDonutRenderPassDataBase renderPassData;

    public DefaultPieSegmentLabelFormatter(){
        // The pattern keeps at most two decimals, and CEILING rounds up, so 33.3333 prints as
        // 33.34 and 25.0 prints as 25.
        numberFormat = new DecimalFormat("#.##");
        numberFormat.setRoundingMode(RoundingMode.CEILING);
        locale = Locale.getDefault();
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // Attaching to a series whose render-pass data is not pie or donut data fails in
        // `Guard.instanceOf`.
        renderPassData = Guard.instanceOf(renderableSeries.getCurrentRenderPassData(), PieDonutRenderPassDataBase.class);
    }

    @Override
    public void detach() {
        renderPassData = null;
        super.detach();
    }

    @Override
    public CharSequence formatLabel(IPieSegment pieSegment) {
        // degrees / 360 * 100 gives the percentage
        final double percentage = pieSegment.getValue() * renderPassData.degreesPerValue / 3.6;
        return String.format(locale, "%s %%", numberFormat.format(percentage));
    }
}
