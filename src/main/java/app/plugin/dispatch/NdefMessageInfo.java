/*
 * ChannelCodec sends this as type 130: a one-element list whose element is records.
 */
package app.plugin.dispatch;

import java.util.List;

/**
 * An NDEF message as its records.
 */
public final class NdefMessageInfo {
    public final List<NdefRecordInfo> records;

    public NdefMessageInfo(List<NdefRecordInfo> records) {
        this.records = records;
    }
}
