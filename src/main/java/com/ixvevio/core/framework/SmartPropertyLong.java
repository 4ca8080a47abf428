package com.ixvevio.core.framework;

/**
 * Holds the listener contract for long properties; no long property is stored yet.
 */
public final class SmartPropertyLong {

    /**
     * Same shape as the other SmartProperty listeners, with long values.
     */
    public interface IPropertyChangeListener {
        void onPropertyChanged(long oldValue, long newValue);
    }
}
