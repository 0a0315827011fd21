/*
 * Turns a SerializedForm back into a key, possibly throwing GeneralSecurityException.
 */
package serialization;

import base.KeyBase;

import java.security.GeneralSecurityException;

public interface KeyReader {
    KeyBase parseKey(SerializedForm serialization) throws GeneralSecurityException;
}
