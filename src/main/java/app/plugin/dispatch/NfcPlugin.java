/*
 * Holds the channel, the activity and the tag map, and turns a list of ReaderFlag values into
 * reader mode on the default adapter. onAttachedToActivity must run before startSession, because
 * startSession looks up the adapter from the stored activity and binds reader mode to it.
 */
package app.plugin.dispatch;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The plugin the host attaches: it keeps the channel to the Dart side, the activity and every
 * discovered tag under its id.
 */
public final class NfcPlugin {
    // Written on the NFC thread, read on the UI thread.
    public final Map<String, Tag> tags = new ConcurrentHashMap<>();
    /**
     * Null until onAttachedToActivity; startSession uses it both to find the adapter and as the
     * activity for reader mode.
     */
    public Activity activity;
    /**
     * Null until onAttachedToEngine creates it from the messenger.
     */
    public ChannelHolder flutterApi;

    public final void onAttachedToEngine(q7.f_2 messenger) {
        this.flutterApi = new ChannelHolder(messenger);
    }

    public final void onAttachedToActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Turns reader mode on with the given flags and returns the flag bits handed to the adapter.
     */
    public final int startSession(List<ReaderFlag> readerFlags) {
        // Starts with no bits set, so an empty list turns on reader mode with flags 0.
        int flags = 0;
        for (ReaderFlag flag : readerFlags) {
            // EnumSwitchMaps supplies the case number by ordinal. Any case number other than 1 to
            // 7 adds nothing, and a repeated flag only sets the same bit again.
            switch (EnumSwitchMaps.READER_FLAG_CASES[flag.ordinal()]) {
                case 1:
                    flags |= NfcAdapter.FLAG_READER_NFC_A;
                    break;
                case 2:
                    flags |= NfcAdapter.FLAG_READER_NFC_B;
                    break;
                case 3:
                    flags |= NfcAdapter.FLAG_READER_NFC_BARCODE;
                    break;
                case 4:
                    flags |= NfcAdapter.FLAG_READER_NFC_F;
                    break;
                case 5:
                    flags |= NfcAdapter.FLAG_READER_NFC_V;
                    break;
                case 6:
                    flags |= NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS;
                    break;
                case 7:
                    flags |= NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;
                    break;
            }
        }
        // Each call hands the adapter a new TagDiscoveryListener bound to this plugin; the
        // returned mask is the one passed here.
        NfcAdapter.getDefaultAdapter(this.activity).enableReaderMode(this.activity, new TagDiscoveryListener(this), flags, null);
        return flags;
    }
}
