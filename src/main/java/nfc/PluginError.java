/*
 * An exception whose message is passed to Exception, and which also carries a code and details.
 */
package nfc;

/**
 * An error of the plugin as the Dart side sees it: a code, a message and optional details.
 */
public final class PluginError extends Exception {
    public final String code;
    public final Object details;

    public PluginError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
