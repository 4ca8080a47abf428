package com.ixvevio.core.framework;

/**
 * int variant of SmartProperty: after the first strong set, weak sets are ignored.
 */
public final class SmartPropertyInteger {

    public interface IPropertyChangeListener {
        void onPropertyChanged(int oldValue, int newValue);
    }

    private final IPropertyChangeListener listener;
    /**
     * Cleared by the first strong set and never restored.
     */
    private boolean weakEnabled = true;
    private int value;

    public SmartPropertyInteger(IPropertyChangeListener listener, int value) {
        this.listener = listener;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setWeakValue(int newValue) {
        if (weakEnabled) {
            setValueAndNotify(newValue);
        }
    }

    public void setStrongValue(int newValue) {
        try {
            setValueAndNotify(newValue);
        } finally {
            // In finally, so weak sets stay off even when the listener throws.
            weakEnabled = false;
        }
    }

    private void setValueAndNotify(int newValue) {
        // Equal values send no notification.
        if (value == newValue) return;
        final int oldValue = value;
        // Stored before the listener runs, so getValue already returns the new value inside it. A
        // repeated equal value is dropped above.
        value = newValue;
        listener.onPropertyChanged(oldValue, newValue);
    }
}
