package com.ixvevio.core.licensing;

/**
 * Checks the licence for a chart element and records the result on it.
 */
public interface ILicenseProvider {

    /**
     * Takes Object, so any chart element type can be passed.
     */
    void validate(Object target);
}
