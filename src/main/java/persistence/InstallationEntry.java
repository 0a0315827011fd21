/*
 * Holds one installation's id, status and token, all set once; the constructor checks none of
 * them.
 */
package persistence;

/**
 * The stored state of this installation: its id, registration status and auth token.
 */
public final class InstallationEntry {
    public final String id;
    public final RegistrationStatus status;
    public final String authToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochSecs;

    public InstallationEntry(String id, RegistrationStatus status, String authToken, long expiresInSecs,
            long tokenCreationEpochSecs) {
        this.id = id;
        this.status = status;
        this.authToken = authToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochSecs = tokenCreationEpochSecs;
    }
}
