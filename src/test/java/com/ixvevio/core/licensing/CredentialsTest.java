package com.ixvevio.core.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Needs the stand-in native core library on java.library.path.
 */
public class CredentialsTest {

    private static final class Check extends Credentials {
    }

    @Test
    public void theLicenceCheckRefusesEveryKeyAndFeature() throws Exception {
        final Check check = new Check();
        Credentials.setRuntimeLicenseKey("any key");
        assertTrue(check.getRuntimeKeyStatus().startsWith("The runtime license key is not valid."));
        assertFalse(check.isLicenseValid());
        assertFalse(check.isTrial());
        assertFalse(check.hasFeature(Credentials.FEATURE_2D));
        assertFalse(check.hasFeature(Credentials.FEATURE_3D));
        assertEquals(LicenseType.LicenseTypeNoLicense, check.getLicenseType());
    }
}
