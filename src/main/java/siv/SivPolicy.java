/*
 * Rejects AES-SIV parameters that cannot be used in this process.
 */
package siv;

import com.google.crypto.tink.subtle.AesSiv;

import java.security.GeneralSecurityException;

public final class SivPolicy {
    private SivPolicy() {
    }

    /**
     * AES-SIV runs on 64-byte keys only, and not where only FIPS algorithms may run.
     */
    public static void checkParameters(SivParameters parameters) throws GeneralSecurityException {
        // The FIPS test runs first, so in FIPS mode even a 64-byte key fails.
        if (!AesSiv.FIPS.isCompatible()) {
            throw new GeneralSecurityException("Cannot use AES-SIV in FIPS-mode.");
        }
        // Sizes of 32 and 48 bytes pass ParametersRecord.build yet fail here.
        if (parameters.keySizeBytes != 64) {
            throw new GeneralSecurityException("AesSiv key size must be 64 bytes, not " + parameters.keySizeBytes);
        }
    }
}
