/*
 * Reports the installation id to a result sink for entries in UNREGISTERED, REGISTERED or
 * REGISTER_ERROR status, and leaves errors unhandled.
 */
package app.security.token;

import persistence.InstallationEntry;
import persistence.RegistrationStatus;

import tasks.ResultSink;

public final class StatusTokenHandler implements TokenResultHandler {
    public final ResultSink listener;

    public StatusTokenHandler(ResultSink resultSink) {
        this.listener = resultSink;
    }

    @Override
    public final boolean handleError(Exception exc) {
        // Returning false leaves every error to other handlers.
        return false;
    }

    @Override
    public final boolean handleToken(InstallationEntry entry) {
        RegistrationStatus status = entry.status;
        // Any other status returns false without touching the sink.
        if (status != RegistrationStatus.UNREGISTERED && status != RegistrationStatus.REGISTERED
                && status != RegistrationStatus.REGISTER_ERROR) {
            return false;
        }
        this.listener.trySetResult(entry.id);
        return true;
    }
}
