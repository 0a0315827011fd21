/*
 * Groups the parameters, the key bytes and the output prefix; CmacMac, ProviderCmac and CmacPrf
 * read the fields directly.
 */
package cmackeys;

import base.KeyBase;

import bytes.SecretData;

import serialization.PrefixBytes;

/**
 * An AES-CMAC key, for a MAC or a PRF: its parameters, key bytes and output prefix.
 */
public final class CmacKey extends KeyBase {
    public final CmacParameters parameters;
    public final SecretData keyBytes;
    public final PrefixBytes outputPrefix;

    public CmacKey(CmacParameters parameters, SecretData keyBytes, PrefixBytes outputPrefix) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
    }
}
