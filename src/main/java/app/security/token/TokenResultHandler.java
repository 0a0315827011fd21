/*
 * Handles an installation entry or an error, reporting whether it was consumed.
 */
package app.security.token;

import persistence.InstallationEntry;

public interface TokenResultHandler {
    boolean handleError(Exception exc);

    boolean handleToken(InstallationEntry entry);
}
