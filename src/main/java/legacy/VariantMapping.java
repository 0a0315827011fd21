/*
 * Converts between proto output prefix types and AES-SIV variants, throwing for any value without
 * a mapping.
 */
package legacy;

import java.security.GeneralSecurityException;

import protos.PrefixType;

import siv.SivParameters;

/**
 * Maps output prefix types to AES-SIV variants and back. LEGACY keys read as CRUNCHY.
 */
public final class VariantMapping {
    private VariantMapping() {
    }

    public static SivParameters.Variant toVariant(PrefixType prefixType) throws GeneralSecurityException {
        switch (prefixType) {
            case TINK:
                return SivParameters.Variant.TINK;
            case CRUNCHY:
            // Because of this branch, the conversion does not round-trip: LEGACY becomes CRUNCHY,
            // which toPrefixType turns back into CRUNCHY, not LEGACY.
            case LEGACY:
                return SivParameters.Variant.CRUNCHY;
            case RAW:
                return SivParameters.Variant.NO_PREFIX;
            default:
                // Every other prefix type fails, and the message reports its proto number.
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
    }

    public static PrefixType toPrefixType(SivParameters.Variant variant) throws GeneralSecurityException {
        switch (variant) {
            case TINK:
                return PrefixType.TINK;
            case CRUNCHY:
                return PrefixType.CRUNCHY;
            case NO_PREFIX:
                return PrefixType.RAW;
            default:
                // Any variant without a case here is rejected rather than mapped.
                throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
    }
}
