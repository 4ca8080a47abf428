package com.ixvevio.core.common;

/**
 * Creates a new instance on each call.
 */
public interface Factory<T> {

    /**
     * No arguments are passed, so a factory carries its own settings.
     */
    T create();
}
