/*
 * Makes a primitive object from a key, possibly throwing GeneralSecurityException.
 */
package serialization;

import base.KeyBase;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object constructPrimitive(KeyBase key) throws GeneralSecurityException;
}
