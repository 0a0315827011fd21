/*
 * Holds a token's text, its lifetime and its creation time, all set once and not checked by the
 * constructor.
 */
package app.security.token;

/**
 * An installation auth token, how long it lives and when it was made, in seconds.
 */
public final class InstallationToken {
    public final String token;
    public final long expiresInSecs;
    public final long tokenCreationEpochSecs;

    public InstallationToken(String token, long expiresInSecs, long tokenCreationEpochSecs) {
        this.token = token;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochSecs = tokenCreationEpochSecs;
    }
}
