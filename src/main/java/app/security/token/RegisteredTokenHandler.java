/*
 * Completes a result sink with an installation token, or with an error, when the entry holds a
 * usable registered token.
 */
package app.security.token;

import persistence.InstallationEntry;
import persistence.RegistrationStatus;

import runtime.Failures;

import tasks.ResultSink;

public final class RegisteredTokenHandler implements TokenResultHandler {
    public final ResultSink listener;
    public final TokenValidator validator;

    public RegisteredTokenHandler(TokenValidator tokenValidator, ResultSink resultSink) {
        this.validator = tokenValidator;
        this.listener = resultSink;
    }

    @Override
    public final boolean handleError(Exception exc) {
        // Every error is consumed: it is set on the sink and true is returned.
        this.listener.setException(exc);
        return true;
    }

    @Override
    public final boolean handleToken(InstallationEntry entry) {
        // Entries that are not REGISTERED, or whose token TokenValidator.isExpired flags as
        // missing or having under an hour left, are declined with false.
        if (entry.status != RegistrationStatus.REGISTERED || this.validator.isExpired(entry)) {
            return false;
        }
        String token = entry.authToken;
        if (token != null) {
            this.listener.setResult(new InstallationToken(token, entry.expiresInSecs, entry.tokenCreationEpochSecs));
            return true;
        }
        Failures.failNull("Null token");
        return false;
    }
}
