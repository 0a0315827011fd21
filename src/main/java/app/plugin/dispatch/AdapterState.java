/*
 * Four adapter states, each carrying a fixed integer code from 0 to 3 that getRaw returns.
 */
package app.plugin.dispatch;

import enums.ArrayEntries;
import enums.Entries;

public enum AdapterState {
    OFF(0),
    TURNING_ON(1),
    ON(2),
    TURNING_OFF(3);

    public static final AdapterStateCompanion Companion = new AdapterStateCompanion();
    private static final Entries entries = new ArrayEntries(values());
    private final int raw;

    AdapterState(int raw) {
        this.raw = raw;
    }

    public final int getRaw() {
        return this.raw;
    }
}
