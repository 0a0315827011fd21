/*
 * ChannelCodec sends type and barcode as type 139, which is read back by its default branch.
 */
package app.plugin.dispatch;

/**
 * What the NfcBarcode technology reported.
 */
public final class NfcBarcodeInfo {
    public final NfcBarcodeType type;
    public final byte[] barcode;

    public NfcBarcodeInfo(NfcBarcodeType type, byte[] barcode) {
        this.type = type;
        this.barcode = barcode;
    }
}
