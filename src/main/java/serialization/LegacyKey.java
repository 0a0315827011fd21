/*
 * Holds a SerializedKey as a key and enforces the rule that ties the RAW prefix type to a missing
 * id.
 */
package serialization;

import base.KeyBase;

import java.security.GeneralSecurityException;

import protos.PrefixType;

/**
 * A key that is known only by its serialization.
 */
public final class LegacyKey extends KeyBase {
    public final SerializedKey serialization;

    public LegacyKey(SerializedKey serialization) {
        this.serialization = serialization;
    }

    /**
     * A RAW key has no id, and a key of any other prefix type has one.
     */
    public static void verify(SerializedKey serialization) throws GeneralSecurityException {
        // It throws only when the two tests disagree: RAW with id 7 throws, TINK with null throws,
        // RAW with null and TINK with 7 pass.
        if ((serialization.outputPrefixType == PrefixType.RAW) != (serialization.idRequirement == null)) {
            throw new GeneralSecurityException("A RAW key must have no id requirement and other keys must have one");
        }
    }
}
