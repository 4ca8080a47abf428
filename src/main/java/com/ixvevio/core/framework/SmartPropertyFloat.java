package com.ixvevio.core.framework;

/**
 * float variant of SmartProperty: after the first strong set, weak sets are ignored.
 */
public final class SmartPropertyFloat {

    public interface IPropertyChangeListener {
        void onPropertyChanged(float oldValue, float newValue);
    }

    private final IPropertyChangeListener listener;
    /**
     * Cleared by the first strong set and never restored.
     */
    private boolean weakEnabled = true;
    private float value;

    public SmartPropertyFloat(IPropertyChangeListener listener, float value) {
        this.listener = listener;
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public void setWeakValue(float newValue) {
        if (weakEnabled) {
            setValueAndNotify(newValue);
        }
    }

    public void setStrongValue(float newValue) {
        try {
            setValueAndNotify(newValue);
        } finally {
            // In finally, so weak sets stay off even when the listener throws.
            weakEnabled = false;
        }
    }

    private void setValueAndNotify(float newValue) {
        // Equal values send no notification.
        if (value == newValue) return;
        final float oldValue = value;
        // Stored before the listener runs, so getValue already returns the new value inside it.
        value = newValue;
        listener.onPropertyChanged(oldValue, newValue);
    }
}
