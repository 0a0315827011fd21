/*
 * Helpers that always throw: raise throws a checked GeneralSecurityException and reject an
 * unchecked IllegalArgumentException.
 */
package errors;

import java.security.GeneralSecurityException;

public final class Fail {
    private Fail() {
    }

    public static void raise(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }
}
