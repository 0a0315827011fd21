/*
 * Holds the record fields without copying the arrays; ChannelCodec sends them as type 131, with
 * typeNameFormat as an enum under byte 140.
 */
package app.plugin.dispatch;

/**
 * One NDEF record: its type name format, type, identifier and payload.
 */
public final class NdefRecordInfo {
    public final TypeNameFormat typeNameFormat;
    public final byte[] type;
    public final byte[] identifier;
    public final byte[] payload;

    public NdefRecordInfo(TypeNameFormat typeNameFormat, byte[] type, byte[] identifier, byte[] payload) {
        this.typeNameFormat = typeNameFormat;
        this.type = type;
        this.identifier = identifier;
        this.payload = payload;
    }
}
