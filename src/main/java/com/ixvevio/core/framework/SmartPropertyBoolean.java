package com.ixvevio.core.framework;

/**
 * boolean variant of SmartProperty: after the first strong set, weak sets are ignored.
 */
public final class SmartPropertyBoolean {

    public interface IPropertyChangeListener {
        void onPropertyChanged(boolean oldValue, boolean newValue);
    }

    private final IPropertyChangeListener listener;
    /**
     * Cleared by the first strong set and never restored, so any weak set after that has no
     * effect.
     */
    private boolean weakEnabled = true;
    private boolean value;

    public SmartPropertyBoolean(IPropertyChangeListener listener) {
        this(listener, false);
    }

    public SmartPropertyBoolean(IPropertyChangeListener listener, boolean value) {
        this.listener = listener;
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    public void setWeakValue(boolean newValue) {
        if (weakEnabled) {
            setValueAndNotify(newValue);
        }
    }

    public void setStrongValue(boolean newValue) {
        try {
            setValueAndNotify(newValue);
        } finally {
            // In finally, so weak sets stay off even when the listener throws.
            weakEnabled = false;
        }
    }

    private void setValueAndNotify(boolean newValue) {
        // Equal values send no notification.
        if (value == newValue) return;
        final boolean oldValue = value;
        // Stored before the listener runs, so the listener sees the new value through getValue.
        value = newValue;
        listener.onPropertyChanged(oldValue, newValue);
    }
}
