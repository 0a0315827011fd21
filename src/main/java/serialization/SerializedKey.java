/*
 * Holds a key in serialized form as immutable public fields. The constructor is private, which
 * leaves create as the only way to make one, so every instance has passed LegacyKey.verify.
 */
package serialization;

import com.google.crypto.tink.shaded.protobuf.i_2;

import java.security.GeneralSecurityException;

import protos.MaterialType;
import protos.PrefixType;

/**
 * A key as its type URL, its serialized key message, its output prefix type and its id.
 */
public final class SerializedKey extends SerializedForm {
    public final String typeUrl;
    public final i_2 value;
    public final MaterialType materialType;
    public final PrefixType outputPrefixType;
    public final Integer idRequirement;

    private SerializedKey(String typeUrl, i_2 value, MaterialType materialType, PrefixType outputPrefixType,
            Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    public static SerializedKey create(String typeUrl, i_2 value, MaterialType materialType, PrefixType outputPrefixType,
            Integer idRequirement) throws GeneralSecurityException {
        SerializedKey key = new SerializedKey(typeUrl, value, materialType, outputPrefixType, idRequirement);
        // Verification runs on the finished object: create(url, v, SYMMETRIC, RAW, 5) throws,
        // while the same call with a null id succeeds.
        LegacyKey.verify(key);
        return key;
    }
}
