/*
 * Holds the Ndef fields; ChannelCodec sends them as type 129 in declaration order, with
 * cachedMessage nested as an NdefMessageInfo of type 130.
 */
package app.plugin.dispatch;

/**
 * What the Ndef technology reported, with the message cached at discovery.
 */
public final class NdefInfo {
    public final String type;
    public final boolean canMakeReadOnly;
    public final boolean isWritable;
    public final int maxSize;
    public final NdefMessageInfo cachedMessage;

    public NdefInfo(String type, boolean canMakeReadOnly, boolean isWritable, int maxSize, NdefMessageInfo cachedMessage) {
        this.type = type;
        this.canMakeReadOnly = canMakeReadOnly;
        this.isWritable = isWritable;
        this.maxSize = maxSize;
        this.cachedMessage = cachedMessage;
    }
}
