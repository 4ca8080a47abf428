/*
 * Holds one value and reports each real change, judged by Objects.equals, to a listener, with two
 * write modes: weak writes take effect only until the first strong write, and are ignored after
 * it. A property built from a master links to it by replacing the master's listener with its own
 * LinkedListener. That listener copies each master change into this property as a weak write, then
 * forwards the change to the master's original listener. A strong write on the linked property
 * puts the master's original listener back, which ends the link.
 */
package com.ixvevio.core.framework;

import java.util.Objects;

public final class SmartProperty<T> {

    public interface IPropertyChangeListener {
        void onPropertyChanged(Object oldValue, Object newValue);
    }

    private IPropertyChangeListener listener;

    /**
     * Cleared by setStrongValue even if its listener throws; from then on setWeakValue does
     * nothing.
     */
    private boolean weakEnabled = true;

    private T value;
    private SmartProperty<T> linked;
    private IPropertyChangeListener linkedListener;

    public SmartProperty(IPropertyChangeListener listener) {
        this.listener = listener;
    }

    public SmartProperty(IPropertyChangeListener listener, T value) {
        this.listener = listener;
        this.value = value;
    }

    public SmartProperty(SmartProperty<T> master, IPropertyChangeListener listener) {
        this.listener = listener;
        this.linked = master;

        // Copied directly, so building the link never notifies either listener.
        this.value = master.getValue();
        this.linkedListener = master.listener;
        master.listener = new LinkedListener();
    }

    public void setWeakValue(T newValue) {
        if (weakEnabled) {
            setValueAndNotify(newValue);
        }
    }

    public void setStrongValue(T newValue) {
        try {
            setValueAndNotify(newValue);
            if (linked != null) {
                linked.listener = linkedListener;
            }
        } finally {
            weakEnabled = false;
        }
    }

    private void setValueAndNotify(T newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        final T oldValue = value;
        value = newValue;
        listener.onPropertyChanged(oldValue, newValue);
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SmartProperty property = (SmartProperty) o;

        return value != null ? value.equals(property.value) : property.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Returns "null" when the value is null.
        return String.valueOf(value);
    }

    private class LinkedListener implements SmartProperty.IPropertyChangeListener {
        @SuppressWarnings("unchecked")
        @Override
        public void onPropertyChanged(Object oldValue, Object newValue) {
            setWeakValue((T)newValue);
            if (linkedListener != null) {
                linkedListener.onPropertyChanged(oldValue, newValue);
            }
        }
    }
}
