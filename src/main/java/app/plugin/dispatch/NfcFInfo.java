/*
 * ChannelCodec sends manufacturer and then systemCode as type 134, with the arrays uncopied.
 */
package app.plugin.dispatch;

/**
 * What the NfcF technology reported.
 */
public final class NfcFInfo {
    public final byte[] manufacturer;
    public final byte[] systemCode;

    public NfcFInfo(byte[] manufacturer, byte[] systemCode) {
        this.manufacturer = manufacturer;
        this.systemCode = systemCode;
    }
}
