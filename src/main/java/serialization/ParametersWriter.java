/*
 * Turns parameters into a ParametersRecord; it may throw GeneralSecurityException instead.
 */
package serialization;

import api.ParametersBase;

import java.security.GeneralSecurityException;

public interface ParametersWriter {
    ParametersRecord serializeParameters(ParametersBase parameters) throws GeneralSecurityException;
}
