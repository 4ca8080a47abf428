package com.ixvevio.core;

/**
 * Exposes the IServiceContainer that an object keeps its services in.
 */
public interface IServiceProvider {

    IServiceContainer getServices();
}
