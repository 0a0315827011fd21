package app.security.token;

import android.text.TextUtils;

import clock.TimeSource;

import java.util.regex.Pattern;

import persistence.InstallationEntry;

public final class TokenValidator {
    /**
     * Matches exactly 39 characters: an "A" followed by 38 word characters or hyphens.
     */
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance = null;
    public final TimeSource timeSource;

    public TokenValidator(TimeSource timeSource) {
        this.timeSource = timeSource;
    }

    // A token counts as expired when it is missing or runs out within the next hour
    public final boolean isExpired(InstallationEntry entry) {
        if (!TextUtils.isEmpty(entry.authToken)) {
            long creationTime = entry.tokenCreationEpochSecs;
            long expiresIn = entry.expiresInSecs;
            // This only null-checks timeSource. The current time comes from System.currentTimeMillis.
            this.timeSource.getClass();
            // A token created at 1000 s with 3600 s to live is still valid at 1000 s, since 4600
            // >= 4600. From 1001 s on it counts as expired.
            if (creationTime + expiresIn >= (System.currentTimeMillis() / 1000) + 3600) {
                return false;
            }
        }
        return true;
    }
}
