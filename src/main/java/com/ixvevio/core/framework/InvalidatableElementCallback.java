/*
 * Adapts every SmartProperty listener kind (object, boolean, double, float, int, long) to a single
 * action. Any change reported to it calls invalidateElement() on the wrapped element and ignores
 * the old and new values. One instance can therefore be passed as the listener for many properties
 * of the same element.
 */
package com.ixvevio.core.framework;

public final class InvalidatableElementCallback implements SmartProperty.IPropertyChangeListener,
        SmartPropertyBoolean.IPropertyChangeListener,
        SmartPropertyDouble.IPropertyChangeListener,
        SmartPropertyFloat.IPropertyChangeListener,
        SmartPropertyInteger.IPropertyChangeListener,
        SmartPropertyLong.IPropertyChangeListener {
    /**
     * Invalidated on every reported change; it is not null-checked here, so a null element only
     * fails when the first change arrives.
     */
    private final IInvalidatableElement element;

    public InvalidatableElementCallback(IInvalidatableElement element) {
        this.element = element;
    }

    @Override
    public void onPropertyChanged(Object oldValue, Object newValue) {
        element.invalidateElement();
    }

    @Override
    public void onPropertyChanged(boolean oldValue, boolean newValue) {
        element.invalidateElement();
    }

    @Override
    public void onPropertyChanged(float oldValue, float newValue) {
        element.invalidateElement();
    }

    @Override
    public void onPropertyChanged(int oldValue, int newValue) {
        element.invalidateElement();
    }

    @Override
    public void onPropertyChanged(long oldValue, long newValue) {
        element.invalidateElement();
    }

    @Override
    public void onPropertyChanged(double oldValue, double newValue) {
        element.invalidateElement();
    }
}
