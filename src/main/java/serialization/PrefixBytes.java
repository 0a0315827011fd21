/*
 * Builds the prefix byte arrays and hands them out only as copies.
 */
package serialization;

import java.nio.ByteBuffer;

/**
 * The bytes put before a ciphertext or tag: none, or a marker byte and the key id, big-endian.
 */
public final class PrefixBytes {
    public static final PrefixBytes EMPTY = new PrefixBytes(new byte[0]);
    private final byte[] bytes;

    private PrefixBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static PrefixBytes legacy(int id) {
        // legacy(258) gives 00 00 00 01 02, and tink(258) gives 01 00 00 01 02, because ByteBuffer
        // writes ints big-endian by default.
        return new PrefixBytes(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    public static PrefixBytes tink(int id) {
        return new PrefixBytes(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    public byte[] toByteArray() {
        // The clone stops callers from altering the held bytes, including those of the shared
        // EMPTY.
        return this.bytes.clone();
    }
}
