/*
 * ChannelCodec sends this as type 137's sibling, type 138, with one field.
 */
package app.plugin.dispatch;

/**
 * What the MIFARE Ultralight technology reported.
 */
public final class MifareUltralightInfo {
    public final MifareUltralightType type;

    public MifareUltralightInfo(MifareUltralightType type) {
        this.type = type;
    }
}
