/*
 * Base for license checks: it loads the core native library when the class is first used and then
 * passes each query to NativeCredentials. A runtime key is merged through setRuntimeLicenseKey,
 * which records a status string. The static tampered flag, once setTamper sets it, makes isTrial
 * false and makes getLicenseType report an invalid license for every subclass. The two
 * feature-name constants are read from native code during class initialisation, after the library
 * load that precedes them.
 */
package com.ixvevio.core.licensing;

import com.ixvevio.core.cpp.NativeCredentials;
import com.ixvevio.core.utility.NativeLibraryHelper;
import com.ixvevio.core.utility.StringUtil;

public abstract class Credentials {

    static {
        NativeLibraryHelper.tryLoadCoreLibrary();
    }

    protected static final String FEATURE_2D = NativeCredentials.getLicenseFeatureNameAndroid2d();
    protected static final String FEATURE_3D = NativeCredentials.getLicenseFeatureNameAndroid3d();

    private static boolean tampered;
    /**
     * Stays empty until a non-empty key is merged; a null or empty key returns early and leaves it
     * unchanged.
     */
    private static String runtimeKeyStatus = "";

    public static void setRuntimeLicenseKey(String runtimeKey) throws Exception {
        if (StringUtil.isNullOrEmpty(runtimeKey)) return;
        try {
            final boolean wrongLicense = NativeCredentials.mergeRuntimeLicenseKeyW(runtimeKey);
            if (wrongLicense) {
                runtimeKeyStatus =
                        "The runtime license key is not valid.\nPlease visit www.chart-vendor.example/activation for more information";
            } else {
                runtimeKeyStatus = "Valid";
            }
        } catch (Exception e) {
            throw new Exception("Error occurred deserializing a license", e);
        }
    }

    protected final boolean isTrial() {
        return NativeCredentials.checkTrial() && !tampered;
    }

    protected final boolean isLicenseValid() {
        return NativeCredentials.checkLicenseValid();
    }

    protected final int getLicenseDaysRemaining() {
        return NativeCredentials.getLicenseDaysRemaining();
    }

    protected final LicenseType getLicenseType() {
        if (tampered) return LicenseType.LicenseTypeInvalidLicense;
        final int type = NativeCredentials.getLicenseType();
        return LicenseType.fromNative(type);
    }

    protected final String getProductCode() { return NativeCredentials.getProductCode(); }

    protected final String getRuntimeKeyStatus() {
        return runtimeKeyStatus;
    }

    protected final boolean hasFeature(String str) {
        final int result = NativeCredentials.hasFeature(str);
        // Only the native results 0x20 and 0x02 count as having the feature; every other code
        // gives false.
        return result == 0x20 || result == 0x02;
    }

    public final void setTamper() {
        tampered = true;
    }
}
