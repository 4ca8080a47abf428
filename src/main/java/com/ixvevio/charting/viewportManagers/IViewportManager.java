package com.ixvevio.charting.viewportManagers;

import com.ixvevio.charting.visuals.IIxveVioController;
import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.data.model.IRange;

/**
 * Defines a contract for implementing custom viewport managers for {@link IIxveVioSurface}.
 */
public interface IViewportManager extends IIxveVioController, IAttachable {

    /**
     * Performs autoRange of the passed {@link IAxisCore}, depending on its AutoRange mode
     *
     * @param xAxis axis of interest to resize visible range
     */
    void tryPerformAutoRange(IAxisCore xAxis);

    /**
     * Instructs the {@link IViewportManager} to update the {@link IAxisCore} passed
     *
     * @param xAxis xAxis whose visible range property has been changed
     */
    void updateXAxis(IAxisCore xAxis);

    /**
     * Instructs the {@link IViewportManager} to update the {@link IAxisCore} passed
     *
     * @param yAxis YAxis whose visible range property has been changed
     */
    void updateYAxis(IAxisCore yAxis);

    /**
     * Called when the visible range of an axis has changed
     *
     * @param axis         axis
     * @param currentRange axis visible range before this change
     * @param newRange     axis visible range after this change
     * @param driveSeries  flag passed along with the change
     */
    void onVisibleRangeChanged(IAxisCore axis, IRange currentRange, IRange newRange, boolean driveSeries);

    /**
     * Invokes an invalidate on the parent {@link IIxveVioSurface}
     */
    void invalidateParentSurface();
}
