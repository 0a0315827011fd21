// Stand-in for the helper that turns an NdefMessage into the plugin's NdefMessageInfo.
package android.support.v4.media.session;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import app.plugin.dispatch.NdefMessageInfo;
import app.plugin.dispatch.NdefRecordInfo;
import app.plugin.dispatch.TypeNameFormat;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static NdefMessageInfo b(NdefMessage message) {
        List<NdefRecordInfo> records = new ArrayList<>();
        for (NdefRecord record : message.getRecords()) {
            // TypeNameFormat is declared in TNF order.
            records.add(new NdefRecordInfo(TypeNameFormat.values()[record.getTnf()], record.getType(), record.getId(),
                    record.getPayload()));
        }
        return new NdefMessageInfo(records);
    }
}
