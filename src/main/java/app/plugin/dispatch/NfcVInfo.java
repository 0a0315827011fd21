/*
 * ChannelCodec sends dsfId and then responseFlags as type 135.
 */
package app.plugin.dispatch;

/**
 * What the NfcV technology reported.
 */
public final class NfcVInfo {
    public final int dsfId;
    public final int responseFlags;

    public NfcVInfo(int dsfId, int responseFlags) {
        this.dsfId = dsfId;
        this.responseFlags = responseFlags;
    }
}
