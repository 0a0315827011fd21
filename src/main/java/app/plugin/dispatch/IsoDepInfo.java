/*
 * Holds the IsoDep fields as given, without copying the arrays; ChannelCodec writes them as type
 * 136 in declaration order.
 */
package app.plugin.dispatch;

/**
 * What the IsoDep technology reported; either byte array may be null.
 */
public final class IsoDepInfo {
    public final byte[] hiLayerResponse;
    public final byte[] historicalBytes;
    public final boolean isExtendedLengthApduSupported;

    public IsoDepInfo(byte[] hiLayerResponse, byte[] historicalBytes, boolean isExtendedLengthApduSupported) {
        this.hiLayerResponse = hiLayerResponse;
        this.historicalBytes = historicalBytes;
        this.isExtendedLengthApduSupported = isExtendedLengthApduSupported;
    }
}
