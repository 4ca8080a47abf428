/*
 * Base 3D viewport manager that passes Z zoom requests to its attached surface and runs subclass
 * Z-axis updates while the axis's updates are suspended.
 */
package com.ixvevio.charting3d.viewportManagers;

import com.ixvevio.charting.viewportManagers.ViewportManagerBase;
import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.charting3d.visuals.IIxveVioController3D;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.utility.IxveVioDebugLogger;

public abstract class ViewportManagerBase3D<TInteractedSurface extends IIxveVioController3D> extends ViewportManagerBase<TInteractedSurface> implements IViewportManager3D {

    protected ViewportManagerBase3D(Class<TInteractedSurface> interactedSurfaceClass) {
        super(interactedSurfaceClass);
    }

    @Override
    public final void zoomExtentsZ() {
        // Ignored when no surface is attached, so calls made before attaching have no effect.
        if (isAttached()) {
            this.parentSurface.zoomExtentsZ();
        }
    }

    @Override
    public final void animateZoomExtentsZ(long durationMs) {
        if (isAttached()) {
            this.parentSurface.animateZoomExtentsZ(durationMs);
        }
    }

    @Override
    public final void updateZAxis(IAxisCore axis) {
        // While the manager is suspended, the Z update is skipped.
        if (getIsSuspended()) {
            return;
        }

        // The subclass hook runs under the axis suspender, whose close is told not to resume the
        // axis; an exception from the hook or the close goes to the debug logger instead of the
        // caller.
        try(IUpdateSuspender suspender = axis.suspendUpdates()) {
            suspender.setResumeTargetOnClose(false);
            onUpdateZAxis(axis);
        } catch (Exception e) {
            IxveVioDebugLogger.instance().handleException(e);
        }
    }

    protected abstract void onUpdateZAxis(IAxisCore axis);
}
