/*
 * An error that always carries the same fixed message.
 */
package lang;

public final class UnimplementedError extends Error {
    public UnimplementedError() {
        super("An operation is not implemented.");
    }
}
