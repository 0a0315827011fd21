/*
 * Deterministic AES-SIV with the key's output prefix in front of each ciphertext. encrypt prepends
 * the prefix to the AesSiv output. decrypt checks and removes the prefix through
 * PrefixedAead.strip before AesSiv decrypts the rest. The same plaintext and associated data
 * always give the same ciphertext.
 */
package primitives;

import api.AeadPrimitive;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.subtle.AesSiv;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;

import legacy.PrefixedAead;

import serialization.PrefixBytes;

/**
 * AES-SIV as an AEAD: the ciphertext is the output prefix followed by the deterministic AES-SIV
 * ciphertext.
 */
public final class SivAead implements AeadPrimitive {
    private final DeterministicAead siv;
    private final byte[] prefix;

    public SivAead(byte[] key, PrefixBytes prefix) throws GeneralSecurityException {
        this.siv = new AesSiv(key);
        // The prefix bytes are taken once here and reused on every call.
        this.prefix = prefix.toByteArray();
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return Bytes.concat(this.prefix, this.siv.encryptDeterministically(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // A ciphertext with a wrong prefix fails in strip, before AesSiv sees it.
        return this.siv.decryptDeterministically(PrefixedAead.strip(this.prefix, ciphertext), associatedData);
    }
}
