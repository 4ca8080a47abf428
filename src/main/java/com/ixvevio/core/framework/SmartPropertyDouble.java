package com.ixvevio.core.framework;

/**
 * double variant of SmartProperty: after the first strong set, weak sets are ignored.
 */
public final class SmartPropertyDouble {

    public interface IPropertyChangeListener {
        void onPropertyChanged(double oldValue, double newValue);
    }

    private final IPropertyChangeListener listener;
    private boolean weakEnabled = true;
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

    public void setWeakValue(double newValue) {
        if (weakEnabled) {
            setValueAndNotify(newValue);
        }
    }

    public void setStrongValue(double newValue) {
        try {
            setValueAndNotify(newValue);
        } finally {
            weakEnabled = false;
        }
    }

    private void setValueAndNotify(double newValue) {
        // Equal values send no notification.
        if (value == newValue) return;
        final double oldValue = value;
        value = newValue;
        listener.onPropertyChanged(oldValue, newValue);
    }
}
