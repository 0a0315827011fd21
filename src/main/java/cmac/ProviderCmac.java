/*
 * Computes AES-CMAC through a given security provider and feeds it into CmacMac. create checks up
 * front that the provider offers AESCMAC, then wraps the key bytes as an AES SecretKeySpec.
 * compute uses a new Mac for each call and keeps only the first outputLength bytes of the 16-byte
 * result.
 */
package cmac;

import cmackeys.CmacKey;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.prf.Prf;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CMAC computed by a security provider.
 */
public final class ProviderCmac implements Prf {
    private final SecretKeySpec key;
    private final Provider provider;

    private ProviderCmac(SecretKeySpec key, Provider provider) {
        this.key = key;
        this.provider = provider;
    }

    /**
     * A MAC on the provider's AESCMAC; fails at once when the provider has none.
     */
    public static Mac create(CmacKey key, Provider provider) throws GeneralSecurityException {
        // The result is thrown away; the call is only there so that a provider without AESCMAC
        // fails in create, with NoSuchAlgorithmException, instead of on first use.
        javax.crypto.Mac.getInstance("AESCMAC", provider);
        return new CmacMac(key, new ProviderCmac(new SecretKeySpec(key.keyBytes.toByteArray(), "AES"), provider));
    }

    @Override
    public byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException {
        // AES-CMAC yields 16 bytes, so no longer output can be cut from it.
        if (outputLength > 16) {
            throw new GeneralSecurityException("outputLength must not be larger than 16");
        }
        // A new Mac each call means concurrent calls never share one instance's state.
        javax.crypto.Mac cmac = javax.crypto.Mac.getInstance("AESCMAC", this.provider);
        cmac.init(this.key);
        // copyOf keeps the leading bytes; outputLength 10 returns the first 10 of the 16.
        return Arrays.copyOf(cmac.doFinal(input), outputLength);
    }
}
