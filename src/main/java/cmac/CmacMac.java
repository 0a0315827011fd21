/*
 * Computes and checks AES-CMAC tags with the key's output prefix in front. Both constructors wrap
 * a CMAC Prf in a PrfMac cut to the key's tag size. The package-private constructor lets
 * ProviderCmac supply a provider-backed Prf instead of PrfAesCmac. verifyMac recomputes the full
 * tag and compares it as a whole.
 */
package cmac;

import cmackeys.CmacKey;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.PrfAesCmac;
import com.google.crypto.tink.subtle.PrfMac;

import java.security.GeneralSecurityException;

/**
 * AES-CMAC as a MAC: the tag is the key's output prefix followed by the CMAC cut to the tag size.
 */
public final class CmacMac implements Mac {
    /**
     * Marks this MAC as not FIPS-compatible, for whoever checks it.
     */
    public static final TinkFipsUtil.AlgorithmFipsCompatibility FIPS_STATUS =
            TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;
    private final Mac mac;
    private final byte[] prefix;

    public CmacMac(CmacKey key) throws GeneralSecurityException {
        this(key, new PrfAesCmac(key.keyBytes.toByteArray()));
    }

    CmacMac(CmacKey key, Prf cmac) throws GeneralSecurityException {
        // The tag length comes from the key's parameters; with tagSize 10, the CMAC output is cut
        // to 10 bytes.
        this.mac = new PrfMac(cmac, key.parameters.tagSize);
        this.prefix = key.outputPrefix.toByteArray();
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        // With a 5-byte prefix and tagSize 16, the result is 21 bytes; with an empty prefix, it is
        // just the tag.
        return Bytes.concat(this.prefix, this.mac.computeMac(data));
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        // The check covers the prefix too, so a correct tag with a wrong or missing prefix is
        // rejected.
        if (!Bytes.equal(computeMac(data), mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
