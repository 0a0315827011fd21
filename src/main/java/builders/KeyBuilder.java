/*
 * Checks that a key's parts fit together and then creates an SivKey from them. build needs
 * parameters and keyMaterial set first, and idRequirement set exactly when the variant carries a
 * prefix. The output prefix is then derived from the variant and the id.
 */
package builders;

import android.content.Context;

import base.KeyBase;

import bytes.SecretData;

import holders.IdValue;

import java.security.GeneralSecurityException;

import serialization.PrefixBytes;

import siv.SivKey;
import siv.SivParameters;

import storage.StorageOptions;

/**
 * Builds an AES-SIV key from its parameters, key material and id. Made with a context and storage
 * options, it is also a storage cipher.
 */
public final class KeyBuilder implements com.it_nomads.fluttersecurestorage.ciphers.a_2 {
    public IdValue keyMaterial;
    public Integer idRequirement;
    public SivParameters parameters;

    public KeyBuilder(Context context, StorageOptions options) {
    }

    public KeyBuilder(int kind, boolean flag) {
    }

    public KeyBase build() throws GeneralSecurityException {
        // These are checked first, so that the dereferences below cannot throw a
        // NullPointerException.
        if (this.parameters == null || this.keyMaterial == null) {
            throw new GeneralSecurityException("Cannot build without parameters and key material");
        }
        // keyMaterial.value must be SecretData; with keySizeBytes 64, the material must be exactly
        // 64 bytes long.
        if (((SecretData) this.keyMaterial.value).toByteArray().length != this.parameters.keySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        SivParameters.Variant variant = this.parameters.variant;
        // The two sides must match. NO_PREFIX with a null id passes, and TINK with id 7 passes.
        // NO_PREFIX with an id, or TINK without one, throws.
        if ((variant != SivParameters.Variant.NO_PREFIX) != (this.idRequirement != null)) {
            throw new GeneralSecurityException("An id requirement is needed exactly when the variant has a prefix");
        }
        // NO_PREFIX gets the empty prefix and TINK gets the Tink prefix; every other variant,
        // CRUNCHY included, gets the legacy one, built from the same id.
        PrefixBytes prefix = variant == SivParameters.Variant.NO_PREFIX ? PrefixBytes.EMPTY
                : variant == SivParameters.Variant.TINK ? PrefixBytes.tink(this.idRequirement)
                : PrefixBytes.legacy(this.idRequirement);
        return new SivKey(this.parameters, this.keyMaterial, this.idRequirement, prefix);
    }
}
