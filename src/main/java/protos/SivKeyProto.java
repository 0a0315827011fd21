/*
 * Wraps Tink's AesSivKey message: parseFrom reads it from wire bytes, setKeyValue swaps in a
 * rebuilt copy with new key bytes, and f writes it back out. getKeyValue and f wrap a new i_2 on
 * every call.
 */
package protos;

import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

/**
 * The AES-SIV key message: version = 1, key_value = 2.
 */
public final class SivKeyProto {
    private AesSivKey message;

    private SivKeyProto(AesSivKey message) {
        this.message = message;
    }

    public static SivKeyProto parseFrom(i_2 bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        try {
            return new SivKeyProto(AesSivKey.parseFrom(bytes.value, registry.registry));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The protobuf parse error becomes the shaded exception type with the same message and
            // cause.
            throw new InvalidProtocolBufferException(e.getMessage(), e);
        }
    }

    public static z_2 newBuilder() {
        // Each built wrapper holds the same message reference; setKeyValue replaces only the field
        // of the wrapper it is given.
        return new z_2(new SivKeyProto(AesSivKey.getDefaultInstance()),
                built -> new SivKeyProto(((SivKeyProto) built).message));
    }

    public static void setKeyValue(SivKeyProto key, i_2 keyValue) {
        key.message = key.message.toBuilder().setKeyValue(keyValue.value).build();
    }

    public int getVersion() {
        return this.message.getVersion();
    }

    public i_2 getKeyValue() {
        return new i_2(this.message.getKeyValue());
    }

    public i_2 f() {
        return new i_2(this.message.toByteString());
    }
}
