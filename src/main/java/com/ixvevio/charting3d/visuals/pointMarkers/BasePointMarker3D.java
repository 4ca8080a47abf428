/*
 * Holds the shared state of 3D point markers: a marker type fixed at construction, plus fill
 * colour and size kept in smart properties. A change to either property, or a direct
 * invalidateElement call, is passed on to the renderable series found through the service
 * container in attachTo. Before attach or after detach that passing-on does nothing, because no
 * series is held.
 */
package com.ixvevio.charting3d.visuals.pointMarkers;

import android.graphics.Color;

import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.IInvalidatableElement;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.SmartPropertyInteger;

public abstract class BasePointMarker3D extends DisposableBase
        implements IAttachable, IInvalidatableElement  {

    /**
     * Set once by each subclass constructor and never changed afterwards.
     */
    public final MarkerType markerType;

    protected final SmartPropertyInteger fillProperty;
    protected final SmartPropertyFloat sizeProperty;

    private final SmartPropertyInteger.IPropertyChangeListener fillChangeListener = new SmartPropertyInteger.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(int oldValue, int newValue) {
            invalidateElement();
        }
    };

    private IRenderableSeries3D renderableSeries;

    protected BasePointMarker3D(MarkerType markerType) {
        // Fill starts as white and size as 1, and both change listeners only call
        // invalidateElement.
        this.fillProperty = new SmartPropertyInteger(fillChangeListener, Color.WHITE);
        this.sizeProperty = new SmartPropertyFloat(new SmartPropertyFloat.IPropertyChangeListener() {
            @Override
            public void onPropertyChanged(float oldValue, float newValue) {
                invalidateElement();
            }
        }, 1f);
        this.markerType = markerType;
    }

    public final void setFill(int value) {
        fillProperty.setStrongValue(value);
    }

    public final int getFill() {
        return fillProperty.getValue();
    }

    public final void setSize(float value) {
        this.sizeProperty.setStrongValue(value);
    }

    public final float getSize() {
        return this.sizeProperty.getValue();
    }

    @Override
    public void attachTo(IServiceContainer parentService) {
        IRenderableSeries3D renderableSeries3D = parentService.getService(IRenderableSeries3D.class);
        // Attaching again to the same series returns early without reassigning.
        if(this.renderableSeries == renderableSeries3D)
            return;
        this.renderableSeries = renderableSeries3D;
    }

    @Override
    public void detach() {
        this.renderableSeries = null;
    }

    @Override
    public final boolean isAttached() {
        // Attachment is tracked only by whether a series reference is held.
        return renderableSeries != null;
    }

    @Override
    public void invalidateElement() {
        // Read once into a local, so a detach between the null check and the call cannot leave a
        // null reference.
        final IRenderableSeries3D renderableSeries = this.renderableSeries;
        if(renderableSeries != null)
            renderableSeries.invalidateElement();
    }

    @Override
    public void dispose() {

    }
}
