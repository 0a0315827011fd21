/*
 * Holds a tag's id, its technology list and one entry per technology, all set once. ChannelCodec
 * writes it as type 128, with its 13 fields in constructor order, and rebuilds it by reading
 * indexes 0 to 11 of that list in the same order. Adding, removing or moving a field therefore
 * means changing the constructor, the write list and the read indexes together.
 */
package app.plugin.dispatch;

import java.util.List;

/**
 * Snapshot of a discovered tag: its handle in NfcPlugin.tags and what each technology reported.
 */
public final class TagInfo {
    public final String handle;
    public final byte[] id;
    public final List<String> techList;
    public final NdefInfo ndef;
    public final NfcAInfo nfcA;
    public final NfcBInfo nfcB;
    public final NfcFInfo nfcF;
    public final NfcVInfo nfcV;
    public final IsoDepInfo isoDep;
    public final MifareClassicInfo mifareClassic;
    public final MifareUltralightInfo mifareUltralight;
    /**
     * Unlike its neighbours, this is a plain String rather than a nested info object, and it is
     * read back at index 11 as a String.
     */
    public final String ndefFormatable;
    public final NfcBarcodeInfo nfcBarcode;

    public TagInfo(String handle, byte[] id, List<String> techList, NdefInfo ndef, NfcAInfo nfcA, NfcBInfo nfcB,
            NfcFInfo nfcF, NfcVInfo nfcV, IsoDepInfo isoDep, MifareClassicInfo mifareClassic,
            MifareUltralightInfo mifareUltralight, String ndefFormatable, NfcBarcodeInfo nfcBarcode) {
        this.handle = handle;
        this.id = id;
        this.techList = techList;
        this.ndef = ndef;
        this.nfcA = nfcA;
        this.nfcB = nfcB;
        this.nfcF = nfcF;
        this.nfcV = nfcV;
        this.isoDep = isoDep;
        this.mifareClassic = mifareClassic;
        this.mifareUltralight = mifareUltralight;
        this.ndefFormatable = ndefFormatable;
        this.nfcBarcode = nfcBarcode;
    }
}
