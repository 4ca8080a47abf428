package com.ixvevio.charting.viewportManagers;

import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxisCore;

/**
 * This classic Viewport Manager does nothing to an {@link AxisCore}'s Visible Range once it is set.
 */
public class DefaultViewportManager extends ViewportManagerBase<IIxveVioSurface> {

    /**
     * Binds to the surface registered as IIxveVioSurface in the service container when attached.
     */
    public DefaultViewportManager() {
        super(IIxveVioSurface.class);
    }

    /**
     * Leaves X axis visible ranges exactly as they are after they are set.
     */
    @Override
    protected void onUpdateXAxis(IAxisCore xAxis) {
        // do nothing
    }

    @Override
    protected void onUpdateYAxis(IAxisCore yAxis) {
        // do nothing
    }
}
