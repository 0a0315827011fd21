/*
 * Keeps a private array that no caller holds, because every array is cloned on the way in and on
 * the way out.
 */
package bytes;

import java.util.Arrays;

/**
 * Secret bytes, copied in and out.
 */
public final class SecretData {
    private final byte[] bytes;

    private SecretData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretData copyOf(byte[] bytes) {
        // Cloning here means later writes to the caller's array never reach the stored bytes.
        return new SecretData(bytes.clone());
    }

    public byte[] toByteArray() {
        // Callers get a fresh copy each time, so changing it leaves this object unchanged.
        return this.bytes.clone();
    }
}
