package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.core.common.Size;

/**
 * A series stacked on the series before it in a stacked collection.
 */
public interface IStackedRenderableSeries extends IRenderableSeries {
    /**
     * Returns true when the stacked data must be rebuilt for these calculators and this viewport
     * size.
     */
    boolean isUpdateOfStackedRenderPassDataRequired(ICoordinateCalculator xCoordinateCalculator, ICoordinateCalculator yCoordinateCalculator, Size viewportSize);

    boolean hasValidRenderPassData();
}
