/*
 * Base for pie label formatters: attachTo fetches the pie series from the given service container
 * into renderableSeries for subclasses, and detach clears it and the attached flag.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.IServiceContainer;

public abstract class PieSegmentLabelFormatterBase implements IPieSegmentLabelFormatter {
    protected IPieRenderableSeries renderableSeries;
    private boolean attached;

    @Override
    public void attachTo(IServiceContainer services) {
        renderableSeries = services.getService(IPieRenderableSeries.class);
        attached = true;
    }

    @Override
    public void detach() {
        attached = false;
        renderableSeries = null;
    }

    @Override
    public final boolean isAttached() {
        return attached;
    }

}
