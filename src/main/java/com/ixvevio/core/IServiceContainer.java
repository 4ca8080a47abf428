package com.ixvevio.core;

/**
 * Registry of services keyed by the class they are registered under.
 */
public interface IServiceContainer {

    <T> void registerService(Class<T> serviceClass, T service);

    <T> void deregisterService(Class<T> serviceClass);

    <T> boolean hasService(Class<T> serviceClass);

    /**
     * Returns null when no service is registered under the class.
     */
    <T> T getService(Class<T> serviceClass);
}
