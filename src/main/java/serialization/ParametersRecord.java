/*
 * Collects a key size and a payload; build validates both and turns them into SivParameters, while
 * of only stores a template and leaves the size unset.
 */
package serialization;

import java.security.GeneralSecurityException;

import protos.TemplateProto;

import siv.SivParameters;

/**
 * Serialized parameters, whose payload is the key template; also the builder of SivParameters, whose
 * payload is the variant.
 */
public final class ParametersRecord {
    public Object payload;
    private Integer keySize;

    public static ParametersRecord of(TemplateProto template) {
        ParametersRecord record = new ParametersRecord();
        record.payload = template;
        return record;
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public SivParameters build() throws GeneralSecurityException {
        // The size is checked before the variant, and null is tested first because unboxing null
        // for the comparisons would throw NullPointerException; setKeySize(16) fails with "Invalid
        // key size 16; ...".
        if (this.keySize == null || (this.keySize != 32 && this.keySize != 48 && this.keySize != 64)) {
            throw new GeneralSecurityException("Invalid key size " + this.keySize + "; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported");
        }
        if (this.payload == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        // payload must hold a Variant here; any other object makes the cast throw
        // ClassCastException.
        return new SivParameters(this.keySize, (SivParameters.Variant) this.payload);
    }
}
