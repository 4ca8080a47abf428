package com.ixvevio.charting.visuals;

import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.core.utility.IxveVioDebugLogger;

/**
 * Reports pie chart setups that draw nothing.
 */
public final class PieChartSurfaceValidator {
    public void validate(SciPieChartSurface surface) {
        // Logs one line for each empty series and carries on; nothing is thrown.
        for (IPieRenderableSeries series : surface.getRenderableSeries()) {
            if (series.getSegmentsCollection().isEmpty()) {
                IxveVioDebugLogger.instance().writeLine("SciPieChartSurface", "A pie series has no segments and draws nothing");
            }
        }
    }
}
