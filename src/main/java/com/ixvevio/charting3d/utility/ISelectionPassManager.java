/*
 * Contract for switching a shared selection pass per hit-test service.
 */
package com.ixvevio.charting3d.utility;

public interface ISelectionPassManager {
    void tryEnableSelectionPassFor(Object hitTestService);

    void tryDisableSelectionPassFor(Object hitTestService);
}
