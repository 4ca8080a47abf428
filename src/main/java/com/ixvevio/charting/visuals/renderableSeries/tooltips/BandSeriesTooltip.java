/*
 * Tooltip for band series. It lists the optional series name and then the two band values with the
 * larger one first. Its colour comes from one of the series' two colours, picked by a
 * BandSeriesColorSelector, and the Y selector is used when none is given.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.BandSeriesInfo;
import com.ixvevio.core.utility.ComparableUtil;

public class BandSeriesTooltip extends SeriesTooltipBase<BandSeriesInfo> {
    /**
     * The two ready-made selectors return either the Y line's colour or the Y1 line's colour from
     * the series info.
     */
    public static final BandSeriesColorSelector Y_SERIES_COLOR_SELECTOR = new BandSeriesColorSelector() {
        @Override
        public int selectColorFrom(BandSeriesInfo seriesInfo) {
            return seriesInfo.seriesColor;
        }
    };

    public static final BandSeriesColorSelector Y1_SERIES_COLOR_SELECTOR = new BandSeriesColorSelector() {
        @Override
        public int selectColorFrom(BandSeriesInfo seriesInfo) {
            return seriesInfo.y1SeriesColor;
        }
    };
    
	public interface BandSeriesColorSelector {
		int selectColorFrom(BandSeriesInfo seriesInfo);
	}

    private final BandSeriesColorSelector colorSelector;

    public BandSeriesTooltip(Context context, BandSeriesInfo seriesInfo, BandSeriesColorSelector colorSelector) {
        super(context, seriesInfo);
        this.colorSelector = colorSelector;
    }

    public BandSeriesTooltip(Context context, BandSeriesInfo seriesInfo) {
        this(context, seriesInfo, Y_SERIES_COLOR_SELECTOR);
    }

    @Override
    protected void internalUpdate(BandSeriesInfo seriesInfo) {
        final StringBuilder tooltipText = new StringBuilder();

        if (seriesInfo.seriesName != null) {
            tooltipText.append(seriesInfo.seriesName);
            tooltipText.append("\n");
        }

        final CharSequence yValue;
        final CharSequence y1Value;

        // Compares the raw values so that the larger one is printed on top: with yValue 5 and
        // y1Value 8 the text reads 8, then 5. Equal values keep Y first.
        if (ComparableUtil.compare(seriesInfo.yValue, seriesInfo.y1Value) >= 0) {
            yValue = seriesInfo.getFormattedYValue();
            y1Value = seriesInfo.getFormattedY1Value();
        } else {
            yValue = seriesInfo.getFormattedY1Value();
            y1Value = seriesInfo.getFormattedYValue();
        }

        tooltipText.append(yValue).append("\n").append(y1Value);

        setText(tooltipText.toString());

        // The selected colour sets the background and stroke, while setSeriesColor takes the text
        // colour from seriesInfo.seriesColor whichever selector is used.
        setSeriesColor(colorSelector.selectColorFrom(seriesInfo));
    }
}
