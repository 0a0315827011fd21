/*
 * ChannelCodec sends atqa and then sak as type 132.
 */
package app.plugin.dispatch;

/**
 * What the NfcA technology reported.
 */
public final class NfcAInfo {
    public final byte[] atqa;
    public final int sak;

    public NfcAInfo(byte[] atqa, int sak) {
        this.atqa = atqa;
        this.sak = sak;
    }
}
