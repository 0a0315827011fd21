/*
 * Turns a key into its SerializedForm, possibly throwing GeneralSecurityException.
 */
package serialization;

import base.KeyBase;

import java.security.GeneralSecurityException;

public interface KeyWriter {
    SerializedForm serializeKey(KeyBase key) throws GeneralSecurityException;
}
