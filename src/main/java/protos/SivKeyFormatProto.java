/*
 * Wraps Tink's AesSivKeyFormat message so it can be parsed from wire bytes, changed and written
 * back out. parseFrom and newBuilder are the only ways to get an instance. setKeySize changes the
 * key size by swapping the held message for a rebuilt copy, and f returns the message's wire bytes
 * in a new i_2.
 */
package protos;

import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

/**
 * The AES-SIV key format message: key_size = 1, version = 2.
 */
public final class SivKeyFormatProto {
    private AesSivKeyFormat message;

    private SivKeyFormatProto(AesSivKeyFormat message) {
        this.message = message;
    }

    public static SivKeyFormatProto parseFrom(i_2 bytes, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        try {
            return new SivKeyFormatProto(AesSivKeyFormat.parseFrom(bytes.value, registry.registry));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // A parse error from the protobuf library is rethrown as the shaded exception type,
            // keeping its message and the original as cause.
            throw new InvalidProtocolBufferException(e.getMessage(), e);
        }
    }

    public static z_2 newBuilder() {
        // The lambda puts the same message reference into a fresh wrapper, so a later setKeySize
        // on either wrapper, which replaces only its own field, leaves the other unchanged.
        return new z_2(new SivKeyFormatProto(AesSivKeyFormat.getDefaultInstance()),
                built -> new SivKeyFormatProto(((SivKeyFormatProto) built).message));
    }

    public static void setKeySize(SivKeyFormatProto format, int keySize) {
        format.message = format.message.toBuilder().setKeySize(keySize).build();
    }

    public int getVersion() {
        return this.message.getVersion();
    }

    public int getKeySize() {
        return this.message.getKeySize();
    }

    public i_2 f() {
        return new i_2(this.message.toByteString());
    }
}
