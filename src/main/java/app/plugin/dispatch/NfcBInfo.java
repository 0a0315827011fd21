/*
 * ChannelCodec sends applicationData and then protocolInfo as type 133, and does not copy the
 * arrays.
 */
package app.plugin.dispatch;

/**
 * What the NfcB technology reported.
 */
public final class NfcBInfo {
    public final byte[] applicationData;
    public final byte[] protocolInfo;

    public NfcBInfo(byte[] applicationData, byte[] protocolInfo) {
        this.applicationData = applicationData;
        this.protocolInfo = protocolInfo;
    }
}
