/*
 * Lists the license states visible to Java, with fromNative mapping the native integer codes onto
 * them.
 */
package com.ixvevio.core.licensing;

public enum LicenseType {
    LicenseTypeFull,
    LicenseTypeNoLicense,
    LicenseTypeTrial,
    LicenseTypeTrialExpired,
    LicenseTypeSubscriptionExpired,
    LicenseTypeInvalidDeveloperLicense,
    LicenseTypeInvalidLicense,
    ;

    /**
     * Package-private; Credentials.getLicenseType calls it only after its own tamper check.
     */
    static LicenseType fromNative(int type) {
        switch (type) {
        case 0x20:
            return LicenseTypeFull;
        case 0x00:
            return LicenseTypeNoLicense;
        case 0x02:
            return LicenseTypeTrial;
        case 0x40:
            return LicenseTypeTrialExpired;
        case 0x80:
            return LicenseTypeSubscriptionExpired;
        case 0x0F:
            return LicenseTypeInvalidDeveloperLicense;
        case 0xFF:
            return LicenseTypeInvalidLicense;
        // Any unlisted code falls back to the same result as 0x00.
        default:
            return LicenseTypeNoLicense;
        }
    }
}
