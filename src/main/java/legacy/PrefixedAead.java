/*
 * Wraps another AEAD so that its ciphertexts carry a fixed output prefix. encrypt puts the prefix
 * before the inner ciphertext. decrypt removes the prefix with strip and then hands the rest to
 * the inner AEAD. strip is static, so other primitives such as SivAead use the same check.
 */
package legacy;

import api.AeadPrimitive;

import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import protos.PrefixType;

/**
 * An AEAD whose ciphertexts start with the key's output prefix.
 */
public final class PrefixedAead implements AeadPrimitive {
    public final AeadPrimitive aead;
    public final PrefixType prefixType;
    private final byte[] prefix;

    public PrefixedAead(AeadPrimitive aead, PrefixType prefixType, byte[] prefix) {
        this.aead = aead;
        this.prefixType = prefixType;
        this.prefix = prefix;
    }

    /**
     * The ciphertext without its prefix; fails when it does not start with prefix.
     */
    public static byte[] strip(byte[] prefix, byte[] ciphertext) throws GeneralSecurityException {
        // The length test must come first, because copyOf would pad a short ciphertext with zeros.
        // With a 5-byte prefix, a 3-byte input is rejected here. An empty prefix always passes.
        if (ciphertext.length < prefix.length
                || !Bytes.equal(prefix, Arrays.copyOf(ciphertext, prefix.length))) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch)");
        }
        // Returns a copy of the ciphertext without the prefix; with a 5-byte prefix and 40-byte
        // ciphertext, 35 bytes.
        return Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return Bytes.concat(this.prefix, this.aead.encrypt(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // A prefix mismatch throws before the inner AEAD is called.
        return this.aead.decrypt(strip(this.prefix, ciphertext), associatedData);
    }
}
