package com.ixvevio.core.framework;

/**
 * double variant of SmartProperty; only strong sets are made.
 */
public final class SmartPropertyDouble {

    public interface IPropertyChangeListener {
        void onPropertyChanged(double oldValue, double newValue);
    }

    private final IPropertyChangeListener listener;
    private double value;

    public SmartPropertyDouble(IPropertyChangeListener listener) {
        this(listener, 0);
    }

    public SmartPropertyDouble(IPropertyChangeListener listener, double value) {
        this.listener = listener;
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    /**
     * There are no weak sets, so there is no flag to clear.
     */
    public void setStrongValue(double newValue) {
        setValueAndNotify(newValue);
    }

    private void setValueAndNotify(double newValue) {
        // Equal values send no notification.
        if (value == newValue) return;
        final double oldValue = value;
        value = newValue;
        listener.onPropertyChanged(oldValue, newValue);
    }
}
