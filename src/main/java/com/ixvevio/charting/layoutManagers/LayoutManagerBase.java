/*
 * Holds the attach state shared by layout managers: attachTo stores the service container and
 * resolves the parent surface from it, and detach clears both. Subclasses use
 * notifyOnAxisAlignmentChanged to pass an axis alignment change to annotations bound to that axis
 * by id, and layoutChartCenter to give one rectangle to the series area and the three surfaces.
 */
package com.ixvevio.charting.layoutManagers;

import com.ixvevio.charting.model.AnnotationCollection;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.IServiceContainer;

import java.util.Objects;

public abstract class LayoutManagerBase implements ILayoutManager {

    /**
     * Tracked apart from parentSurface, so isAttached can be true while the surface is null.
     */
    private boolean attached;

    protected IServiceContainer services;
    protected IIxveVioSurface parentSurface;

    @Override
    public final boolean isAttached() {
        return attached;
    }

    @Override
    public void attachTo(IServiceContainer services) {
        this.services = services;
        // parentSurface comes from the container, so it is null if no IIxveVioSurface service is
        // registered, even though attached is still set to true.
        this.parentSurface = services.getService(IIxveVioSurface.class);
        attached = true;
    }

    @Override
    public void detach() {
        parentSurface = null;
        services = null;
        attached = false;
    }

    /**
     * Needs a non-null parentSurface. Ids are compared with Objects.equals, so an axis whose id is
     * null matches annotations whose X or Y axis id is also null.
     */
    protected final void notifyOnAxisAlignmentChanged(final IAxis axis, final AxisAlignment oldAlignment, final AxisAlignment newAlignment) {
        final AnnotationCollection annotations = parentSurface.getAnnotations();

        for (int i = 0; i < annotations.size(); i++) {
            final IAnnotation annotation = annotations.get(i);
            final String axisId = axis.getAxisId();
            if (Objects.equals(axisId, annotation.getXAxisId()) ||
                        Objects.equals(axisId, annotation.getYAxisId())) {

                annotation.onAxisAlignmentChanged(axis, oldAlignment, newAlignment);
            }
        }
    }

    /**
     * All four areas get the same rectangle, and this needs a non-null parentSurface.
     */
    protected final void layoutChartCenter(int left, int top, int right, int bottom) {
        parentSurface.getRenderableSeriesArea().layoutArea(left, top, right, bottom);
        parentSurface.getAnnotationUnderlaySurface().layoutArea(left, top, right, bottom);
        parentSurface.getAnnotationOverlaySurface().layoutArea(left, top, right, bottom);
        parentSurface.getModifierSurface().layoutArea(left, top, right, bottom);
    }
}
