/*
 * Computes the data range for a category axis, whose positions are point indices rather than data
 * values. The X data range comes from the first visible, updatable series bound to this axis and
 * spans its point count; otherwise it stays undefined. Asking it for a Y range throws.
 */
package com.ixvevio.charting.visuals.axes.rangeCalculators;

import com.ixvevio.charting.model.RenderableSeriesCollection;
import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.core.common.Predicate;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.numerics.math.GenericMathFactory;

import java.security.InvalidParameterException;

public class CategoryRangeCalculationHelper extends RangeCalculationHelper2DBase<Double>
{
    public CategoryRangeCalculationHelper()
    {
        super(new DoubleRange(), new DoubleRange(), GenericMathFactory.DOUBLE_MATH);
    }

    @Override
    protected void updateXDataRange(final RenderableSeriesCollection collection)
    {
        if (axis.isXAxis())
        {
            // Reset to NaN so that, when no series qualifies or its data is empty, the range stays
            // undefined and the maximum-range logic falls back to the visible or default range.
            dataRange.setMinMaxDouble(Double.NaN, Double.NaN);

            final String axisId = axis.getAxisId();

            // Only the first matching series sets the index span; later series bound to the same
            // axis are ignored.
            final IRenderableSeries series = ListUtil.firstOrDefault(parentSurface.getRenderableSeries(), new Predicate<IRenderableSeries>()
            {
                @Override
                public boolean select(final IRenderableSeries item)
                {
                    return RangeCalculationHelper2DBase.isValidSeriesForXAxis(item, axisId);
                }
            });

            final IDataSeries dataSeries;

            // With 5 points the range is -0.5 to 4.5, so index 0 and index 4 each sit half a slot
            // inside the edges.
            if (series != null && (dataSeries = series.getDataSeries()) != null && dataSeries.getHasValues())
            {
                // category axis spans point indices, padded by half a slot on each side
                dataRange.setMinMax(-0.5, dataSeries.getCount() - 0.5);
            }
        }
        else
        {
            throw new InvalidParameterException("CategoryDateAxis is only valid as an X-Axis");
        }
    }

    @Override
    protected void updateYDataRange(final RenderableSeriesCollection collection)
    {
        // Y ranges are not supported for category axes, so any call reaching this method throws.
        throw new InvalidParameterException("CategoryDateAxis is only valid as an X-Axis");
    }
}
