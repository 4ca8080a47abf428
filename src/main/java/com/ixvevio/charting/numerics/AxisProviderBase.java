package com.ixvevio.charting.numerics;

import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.Guard;

/**
 * Implements common tasks for axis providers like attaching to and detaching from the parent axis
 *
 * @param <T> the type of parent axis
 */
public abstract class AxisProviderBase<T extends IAxisCore> implements IAxisProviderBase {

    private final Class<T> axisType;

    private boolean attached;

    protected T axis;

    protected AxisProviderBase(final Class<T> axisType) {
        this.axisType = axisType;
    }

    @Override
    public void attachTo(final IServiceContainer services) {
        final IAxisCore service = services.getService(IAxisCore.class);
        // Attaching again to the same axis returns early, so the axis is not re-checked and the
        // attached flag is left as it is.
        if (axis == service) {
            return;
        }

        // The service must be an instance of the axis type given to the constructor; the attached
        // flag is set only after this check.
        axis = Guard.instanceOf(service, axisType);

        attached = true;
    }

    @Override
    public void detach() {
        // Detach clears the axis, so subclasses must not use it until the provider is attached
        // again.
        axis = null;

        attached = false;
    }

    @Override
    public final boolean isAttached() {
        return attached;
    }

}
