/*
 * Computes AES-CMAC through PrfAesCmac on a copy of the key bytes. It adds no check of its own on
 * outputLength.
 */
package primitives;

import cmackeys.CmacKey;

import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.PrfAesCmac;

import java.security.GeneralSecurityException;

/**
 * AES-CMAC as a PRF of at most 16 bytes.
 */
public final class CmacPrf implements Prf {
    private final Prf prf;

    public CmacPrf(CmacKey key) throws GeneralSecurityException {
        this.prf = new PrfAesCmac(key.keyBytes.toByteArray());
    }

    @Override
    public byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException {
        return this.prf.compute(input, outputLength);
    }
}
