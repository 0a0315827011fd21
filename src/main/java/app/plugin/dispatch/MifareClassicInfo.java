/*
 * Holds the MIFARE Classic fields; ChannelCodec sends them as type 137, with type written as an
 * enum under byte 141.
 */
package app.plugin.dispatch;

/**
 * What the MIFARE Classic technology reported.
 */
public final class MifareClassicInfo {
    public final MifareClassicType type;
    public final int blockCount;
    public final int sectorCount;
    public final int size;

    public MifareClassicInfo(MifareClassicType type, int blockCount, int sectorCount, int size) {
        this.type = type;
        this.blockCount = blockCount;
        this.sectorCount = sectorCount;
        this.size = size;
    }
}
