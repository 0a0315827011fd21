/*
 * Fixes an AES-SIV key size and Variant; builder hands out a ParametersRecord whose build checks
 * both before calling this constructor.
 */
package siv;

import api.ParametersBase;

import serialization.ParametersRecord;

/**
 * AES-SIV parameters: the key size in bytes and the variant, which sets the output prefix.
 */
public final class SivParameters extends ParametersBase {
    public final int keySizeBytes;
    public final Variant variant;

    /**
     * The constructor itself accepts any size and a null variant.
     */
    public SivParameters(int keySizeBytes, Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    public static ParametersRecord builder() {
        return new ParametersRecord();
    }

    public enum Variant {
        TINK, CRUNCHY, NO_PREFIX
    }
}
