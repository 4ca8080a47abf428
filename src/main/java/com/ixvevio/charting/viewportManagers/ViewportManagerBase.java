/*
 * Provides the base for viewport managers. attachTo looks up the parent surface in the service
 * container by the class given to the constructor. After that, zoom and invalidate calls are
 * forwarded to that surface, and axis updates and auto-ranging run inside an axis update
 * suspension, with errors sent to the debug logger. Subclasses supply only the per-axis update
 * hooks. Before attachTo or after detach, every forwarding call does nothing. While this manager
 * is suspended, the axis update and auto-range entry points return at once.
 */
package com.ixvevio.charting.viewportManagers;

import com.ixvevio.charting.visuals.IIxveVioController;
import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.data.model.IRange;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class ViewportManagerBase<TParentSurface extends IIxveVioController> implements IViewportManager {

    // Key used to find the parent surface in the service container; the unchecked cast in attachTo
    // relies on the registered service being of this type.
    private final Class<TParentSurface> parentSurfaceClass;
    protected TParentSurface parentSurface;

    // Set by attachTo and cleared by detach; each forwarding method checks it so parentSurface is
    // not used before attach or after detach.
    private boolean attached;

    protected ViewportManagerBase(Class<TParentSurface> parentSurfaceClass) {
        this.parentSurfaceClass = parentSurfaceClass;
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    @Override
    public void attachTo(IServiceContainer services) {
        parentSurface = (TParentSurface) services.getService(parentSurfaceClass);
        attached = true;
    }

    @Override
    public void detach() {
        parentSurface = null;
        attached = false;
    }

    @Override
    public final boolean getIsSuspended() {
        // Asks UpdateSuspender whether this instance is suspended; the axis entry points below
        // return early when it is.
        return UpdateSuspender.getIsSuspended(this);
    }

    @Override
    public final IUpdateSuspender suspendUpdates() {
        return new UpdateSuspender(this);
    }

    @Override
    public void resumeUpdates(IUpdateSuspender suspender) {

    }

    @Override
    public void decrementSuspend() {

    }

    @Override
    public final void invalidateElement() {
        if (attached) {
            parentSurface.invalidateElement();
        }
    }

    @Override
    public final void zoomExtents() {
        if (attached) {
            parentSurface.zoomExtents();
        }
    }

    @Override
    public final void animateZoomExtents(long duration) {
        if (attached) {
            parentSurface.animateZoomExtents(duration);
        }
    }

    @Override
    public final void zoomExtentsY() {
        if (attached) {
            parentSurface.zoomExtentsY();
        }
    }

    @Override
    public final void animateZoomExtentsY(long duration) {
        if (attached) {
            parentSurface.animateZoomExtentsY(duration);
        }
    }

    @Override
    public final void zoomExtentsX() {
        if (attached) {
            parentSurface.zoomExtentsX();
        }
    }

    @Override
    public final void animateZoomExtentsX(long duration) {
        if (attached) {
            parentSurface.animateZoomExtentsX(duration);
        }
    }

    @Override
    public final void invalidateParentSurface() {
        if (attached) {
            parentSurface.invalidateElement();
        }
    }

    @Override
    public final void tryPerformAutoRange(IAxisCore axis) {
        if (getIsSuspended()) {
            return;
        }
        // The axis stays suspended while the mode is checked and the range changes, and
        // try-with-resources closes the suspender even when an exception is thrown.
        try (IUpdateSuspender suspender = axis.suspendUpdates()) {
            suspender.setResumeTargetOnClose(false);

            final AutoRange autoRange = axis.getAutoRange();

            boolean isRangeChanged = false;

            // Always reapplies on every call; Once applies only while the axis has no valid
            // visible range or still has its default one. For example, Once with a valid,
            // non-default range leaves the axis as it is.
            isRangeChanged |= autoRange == AutoRange.Always;
            isRangeChanged |= autoRange == AutoRange.Once && !axis.hasValidVisibleRange();
            isRangeChanged |= autoRange == AutoRange.Once && axis.hasDefaultVisibleRange();

            if (isRangeChanged) {
                onApplyAutoRange(axis);
            }
        } catch (Exception e) {
            // Errors are logged rather than rethrown, so the caller carries on after a failed
            // auto-range.
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    protected void onApplyAutoRange(IAxisCore axis) {
        if (axis.getAutoRange() == AutoRange.Always || axis.getAutoRange() == AutoRange.Once) {
            IRange maximumRange = axis.getMaximumRange(true);
            // A null or undefined maximum range leaves the visible range unchanged; otherwise a
            // maximum range of 0 to 10 makes the visible range 0 to 10.
            if (maximumRange != null && maximumRange.getIsDefined()) {
                axis.getVisibleRange().setMinMaxDouble(maximumRange.getMinAsDouble(), maximumRange.getMaxAsDouble());
            }
        }
    }

    @Override
    public final void updateYAxis(IAxisCore yAxis) {
        if (getIsSuspended()) {
            return;
        }
        // Same suspension pattern as tryPerformAutoRange, so range edits made by the subclass hook
        // happen while the axis is suspended.
        try (IUpdateSuspender suspender = yAxis.suspendUpdates()) {
            suspender.setResumeTargetOnClose(false);
            onUpdateYAxis(yAxis);
        } catch (Exception e) {
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    @Override
    public final void updateXAxis(IAxisCore xAxis) {
        if (getIsSuspended()) {
            return;
        }
        try (IUpdateSuspender suspender = xAxis.suspendUpdates()) {
            suspender.setResumeTargetOnClose(false);
            onUpdateXAxis(xAxis);
        } catch (Exception e) {
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    protected abstract void onUpdateXAxis(IAxisCore xAxis);

    protected abstract void onUpdateYAxis(IAxisCore yAxis);

    @Override
    public void onVisibleRangeChanged(IAxisCore axis, IRange currentRange, IRange newRange, boolean driveSeries) {

    }
}
