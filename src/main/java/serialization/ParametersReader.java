/*
 * Turns a ParametersRecord into parameters, possibly throwing GeneralSecurityException.
 */
package serialization;

import api.ParametersBase;

import java.security.GeneralSecurityException;

public interface ParametersReader {
    ParametersBase parseParameters(ParametersRecord record) throws GeneralSecurityException;
}
