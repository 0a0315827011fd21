/*
 * Encodes NFC tag snapshots and their enums for the channel when kind is 0, and hands everything
 * to the superclass otherwise. writeValue picks a type byte per snapshot class, from 128 to 139,
 * writes it, then passes the snapshot's fields as one List back into writeValue. readValueOfType
 * reverses this: it reads that List and rebuilds the object from positions in it. The four enums
 * get bytes 140 to 143 from their place in ENUMS, followed by the ordinal. Both directions must
 * agree on every byte and every field position, so a change to one must be made in the other.
 */
package app.plugin.dispatch;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * The channel codec. Kind 0 adds the tag snapshot types, each written as its type byte followed
 * by the list of its fields, and their enums as their ordinal. Other kinds write standard values
 * only.
 */
public final class ChannelCodec extends q7.m {
    /**
     * Enum type bytes start right after the last snapshot byte, 139, so with four enums this
     * codec's range ends at 143.
     */
    private static final int FIRST_ENUM = 140;
    /**
     * An enum's place in this array fixes its type byte: TypeNameFormat 140, MifareClassicType
     * 141, MifareUltralightType 142, NfcBarcodeType 143. Reordering the array changes the
     * encoding.
     */
    private static final Class<?>[] ENUMS = {TypeNameFormat.class, MifareClassicType.class, MifareUltralightType.class,
            NfcBarcodeType.class};
    /**
     * Set once at construction; only 0 turns on the custom types, for both writing and reading.
     */
    public final int kind;

    public ChannelCodec(int kind) {
        this.kind = kind;
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        int type;
        List<Object> fields;
        // Any other kind skips every custom branch, so snapshots never get custom type bytes.
        if (this.kind != 0) {
            super.writeValue(stream, value);
            return;
        } else if (value instanceof TagInfo) {
            TagInfo tag = (TagInfo) value;
            type = 128;
            // readValueOfType reads these back by index, from 0 to 12, so the list order is part
            // of the encoding.
            fields = Arrays.asList(tag.handle, tag.id, tag.techList, tag.ndef, tag.nfcA, tag.nfcB, tag.nfcF, tag.nfcV,
                    tag.isoDep, tag.mifareClassic, tag.mifareUltralight, tag.ndefFormatable, tag.nfcBarcode);
        } else if (value instanceof NdefInfo) {
            NdefInfo ndef = (NdefInfo) value;
            type = 129;
            fields = Arrays.asList(ndef.type, ndef.canMakeReadOnly, ndef.isWritable, ndef.maxSize, ndef.cachedMessage);
        } else if (value instanceof NdefMessageInfo) {
            type = 130;
            fields = Arrays.asList(((NdefMessageInfo) value).records);
        } else if (value instanceof NdefRecordInfo) {
            NdefRecordInfo record = (NdefRecordInfo) value;
            type = 131;
            fields = Arrays.asList(record.typeNameFormat, record.type, record.identifier, record.payload);
        } else if (value instanceof NfcAInfo) {
            type = 132;
            fields = Arrays.asList(((NfcAInfo) value).atqa, ((NfcAInfo) value).sak);
        } else if (value instanceof NfcBInfo) {
            type = 133;
            fields = Arrays.asList(((NfcBInfo) value).applicationData, ((NfcBInfo) value).protocolInfo);
        } else if (value instanceof NfcFInfo) {
            type = 134;
            fields = Arrays.asList(((NfcFInfo) value).manufacturer, ((NfcFInfo) value).systemCode);
        } else if (value instanceof NfcVInfo) {
            type = 135;
            fields = Arrays.asList(((NfcVInfo) value).dsfId, ((NfcVInfo) value).responseFlags);
        } else if (value instanceof IsoDepInfo) {
            IsoDepInfo isoDep = (IsoDepInfo) value;
            type = 136;
            fields = Arrays.asList(isoDep.hiLayerResponse, isoDep.historicalBytes, isoDep.isExtendedLengthApduSupported);
        } else if (value instanceof MifareClassicInfo) {
            MifareClassicInfo classic = (MifareClassicInfo) value;
            type = 137;
            fields = Arrays.asList(classic.type, classic.blockCount, classic.sectorCount, classic.size);
        } else if (value instanceof MifareUltralightInfo) {
            type = 138;
            fields = Arrays.asList(((MifareUltralightInfo) value).type);
        } else if (value instanceof NfcBarcodeInfo) {
            type = 139;
            fields = Arrays.asList(((NfcBarcodeInfo) value).type, ((NfcBarcodeInfo) value).barcode);
        } else {
            // null, and any class not in ENUMS, such as an Integer, a List or a String, gives -1
            // and goes to the superclass.
            int index = value == null ? -1 : Arrays.asList(ENUMS).indexOf(value.getClass());
            if (index < 0) {
                super.writeValue(stream, value);
                return;
            }
            // For MifareClassicType.PLUS the index is 1, so byte 141 is written, followed by
            // ordinal 1.
            stream.write(FIRST_ENUM + index);
            // The ordinal comes back through this method as an Integer, which takes the superclass
            // branch.
            writeValue(stream, ((Enum<?>) value).ordinal());
            return;
        }
        // The type byte comes first and the field list after it, matching readValueOfType, which
        // reads one byte and then one value.
        stream.write(type);
        writeValue(stream, fields);
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // Java bytes are signed, so 140 arrives as -116; the mask turns it back into 140.
        int own = type & 0xFF;
        // Bytes below 128, or from 144 up, belong to the superclass, as does every byte when kind
        // is not 0.
        if (this.kind != 0 || own < 128 || own >= FIRST_ENUM + ENUMS.length) {
            return super.readValueOfType(type, buffer);
        }
        if (own >= FIRST_ENUM) {
            // getEnumConstants is in declaration order, which matches the ordinal written; byte
            // 142 followed by 1 gives MifareUltralightType.ULTRALIGHT_C.
            return ENUMS[own - FIRST_ENUM].getEnumConstants()[(Integer) readValue(buffer)];
        }
        // Every snapshot was written as a List, so its fields come back by position.
        List<Object> f = (List<Object>) readValue(buffer);
        switch (own) {
            case 128:
                return new TagInfo((String) f.get(0), (byte[]) f.get(1), (List<String>) f.get(2), (NdefInfo) f.get(3),
                        (NfcAInfo) f.get(4), (NfcBInfo) f.get(5), (NfcFInfo) f.get(6), (NfcVInfo) f.get(7),
                        (IsoDepInfo) f.get(8), (MifareClassicInfo) f.get(9), (MifareUltralightInfo) f.get(10),
                        (String) f.get(11), (NfcBarcodeInfo) f.get(12));
            case 129:
                return new NdefInfo((String) f.get(0), (Boolean) f.get(1), (Boolean) f.get(2), (Integer) f.get(3),
                        (NdefMessageInfo) f.get(4));
            case 130:
                return new NdefMessageInfo((List<NdefRecordInfo>) f.get(0));
            case 131:
                return new NdefRecordInfo((TypeNameFormat) f.get(0), (byte[]) f.get(1), (byte[]) f.get(2), (byte[]) f.get(3));
            case 132:
                return new NfcAInfo((byte[]) f.get(0), (Integer) f.get(1));
            case 133:
                return new NfcBInfo((byte[]) f.get(0), (byte[]) f.get(1));
            case 134:
                return new NfcFInfo((byte[]) f.get(0), (byte[]) f.get(1));
            case 135:
                return new NfcVInfo((Integer) f.get(0), (Integer) f.get(1));
            case 136:
                return new IsoDepInfo((byte[]) f.get(0), (byte[]) f.get(1), (Boolean) f.get(2));
            case 137:
                return new MifareClassicInfo((MifareClassicType) f.get(0), (Integer) f.get(1), (Integer) f.get(2),
                        (Integer) f.get(3));
            case 138:
                return new MifareUltralightInfo((MifareUltralightType) f.get(0));
            // Only 139 gets here, because the range check leaves 128 to 139 for this switch.
            default:
                return new NfcBarcodeInfo((NfcBarcodeType) f.get(0), (byte[]) f.get(1));
        }
    }
}
