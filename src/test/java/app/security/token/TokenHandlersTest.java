/*
 * Tests the handlers that decide whether a stored installation entry can answer a pending request,
 * and the TokenValidator they use. Each handler completes a ResultSink future and returns true
 * once it has answered. It returns false when the entry cannot answer yet, so the request stays
 * pending. The validator counts a token as expired when it is null or empty or has less than 3600
 * seconds left, all in epoch seconds. The last test checks which cipher class AesSivKeyManager
 * returns for each kind, and that create() takes the TimeSource from the container.
 */
package app.security.token;

import static org.junit.Assert.*;
import static persistence.RegistrationStatus.*;

import builders.KeyBuilder;
import clock.TimeSource;
import com.it_nomads.fluttersecurestorage.ciphers.*;
import containers.ScopedContainer;
import java.util.Map;
import java.util.concurrent.CompletionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import persistence.*;
import storage.StorageOptions;
import tasks.ResultSink;

@RunWith(RobolectricTestRunner.class)
public class TokenHandlersTest {
    private final TokenValidator validator = new TokenValidator(new TimeSource());

    private static long now() {
        // Epoch seconds, the unit that the created and expires-in values of an entry use.
        return System.currentTimeMillis() / 1000;
    }

    private static InstallationEntry entry(RegistrationStatus status, String token, long expiresIn, long created) {
        return new InstallationEntry("fid", status, token, expiresIn, created);
    }

    @Test
    public void registeredHandlerHandsOutLiveTokenAndForwardsErrors() {
        long now = now();
        ResultSink sink = new ResultSink();
        RegisteredTokenHandler handler = new RegisteredTokenHandler(validator, sink);
        // A token with 3599 seconds left counts as expired. An UNREGISTERED entry is refused even
        // with two hours left. Neither completes the sink.
        assertFalse(handler.handleToken(entry(REGISTERED, "tok", 3599, now)));
        assertFalse(handler.handleToken(entry(UNREGISTERED, "tok", 7200, now)));
        assertFalse(sink.future.isDone());
        assertTrue(handler.handleToken(entry(REGISTERED, "tok", 7200, now)));
        InstallationToken token = (InstallationToken) sink.future.getNow(null);
        assertEquals("tok", token.token);
        assertEquals(7200, token.expiresInSecs);
        assertEquals(now, token.tokenCreationEpochSecs);
        ResultSink failed = new ResultSink();
        Exception error = new Exception();
        // handleError fails the sink with the very exception given, which getNow then wraps in a
        // CompletionException.
        assertTrue(new RegisteredTokenHandler(validator, failed).handleError(error));
        assertSame(error, assertThrows(CompletionException.class, () -> failed.future.getNow(null)).getCause());
    }

    @Test
    public void statusHandlerGivesIdOnceStatusIsKnown() {
        for (RegistrationStatus status : new RegistrationStatus[] {UNREGISTERED, REGISTERED, REGISTER_ERROR}) {
            ResultSink sink = new ResultSink();
            // Any status but NOT_GENERATED is enough for the status handler to answer with the id
            // "fid", whatever the token.
            assertTrue(new StatusTokenHandler(sink).handleToken(entry(status, null, 0, 0)));
            assertEquals("fid", sink.future.getNow(null));
        }
        ResultSink sink = new ResultSink();
        StatusTokenHandler handler = new StatusTokenHandler(sink);
        assertFalse(handler.handleToken(entry(NOT_GENERATED, null, 0, 0)));
        // The status handler declines errors, so a failure leaves its request pending.
        assertFalse(handler.handleError(new Exception()));
        assertFalse(sink.future.isDone());
    }

    @Test
    public void tokenExpiresWhenMissingOrLivingLessThanAnHour() {
        long now;
        boolean expired;
        do { // repeat if the second ticked over mid-check
            now = now();
            expired = validator.isExpired(entry(REGISTERED, "tok", 3600, now));
        } while (now != now());
        assertFalse(expired);
        // 3599 seconds is under the limit. A null or empty token is expired however long it would
        // still live.
        assertTrue(validator.isExpired(entry(REGISTERED, "tok", 3599, now())));
        assertTrue(validator.isExpired(entry(REGISTERED, null, 7200, now())));
        assertTrue(validator.isExpired(entry(REGISTERED, "", 7200, now())));
    }

    @Test
    public void storageCipherFollowsKindAndComponentUsesDeclaredClock() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        var options = new StorageOptions();
        // Kind 18 gives a KeyBuilder, kind 19 an e_2 and kind 0 a d_2 for the same context and
        // options.
        assertEquals(KeyBuilder.class, new AesSivKeyManager(18).a(context, options).getClass());
        assertEquals(e_2.class, new AesSivKeyManager(19).a(context, options).getClass());
        assertEquals(d_2.class, new AesSivKeyManager(0).a(context, options).getClass());
        TimeSource clock = new TimeSource();
        Object made = new AesSivKeyManager(0).create(new ScopedContainer(Map.of(TimeSource.class, clock)));
        assertSame(clock, ((TokenValidator) made).timeSource);
    }
}
