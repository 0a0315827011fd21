/*
 * Runs the plugin end to end under Robolectric with printed output and no assertions. The handler
 * given to onAttachedToEngine answers every message from the plugin: it decodes the message with
 * ChannelCodec, prints each TagInfo and replies with an encoded empty list. A reader session is
 * started with two flags. A mock tag carrying NfcA and Ndef extras is then dispatched through the
 * shadow adapter. The run ends by printing the keys of plugin.tags.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import app.plugin.dispatch.ChannelCodec;
import app.plugin.dispatch.NdefRecordInfo;
import app.plugin.dispatch.NfcPlugin;
import app.plugin.dispatch.ReaderFlag;
import app.plugin.dispatch.TagInfo;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host (the Flutter engine) and the Dart side: attaches the plugin, starts a reader
 * session, dispatches one mock tag and prints what reached the Dart side.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcPluginExample {
    @Test
    public void run() {
        // Declares the NFC feature on the shadow package manager before the adapter is looked up
        // below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Activity activity = Robolectric.setupActivity(Activity.class);
        NfcPlugin plugin = new NfcPlugin();
        ChannelCodec codec = new ChannelCodec(0);
        plugin.onAttachedToEngine((channel, message, reply) -> {
            System.out.println("Dart side got on " + channel + ":");
            for (Object value : (List<?>) codec.decodeMessage(message)) {
                print((TagInfo) value);
            }
            reply.reply(codec.encodeMessage(List.of()));
        });
        plugin.onAttachedToActivity(activity);
        // The printed value is the int that startSession returns for the two flags.
        int flags = plugin.startSession(List.of(ReaderFlag.NFC_A, ReaderFlag.NO_PLATFORM_SOUNDS));
        System.out.println("reader mode on with flags " + flags);

        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 8);
        nfcA.putByteArray("atqa", new byte[] {4, 0});
        Bundle ndef = new Bundle();
        ndef.putParcelable("ndefmsg", new NdefMessage(NdefRecord.createTextRecord("en", "hello")));
        ndef.putInt("ndefmaxlength", 716);
        ndef.putInt("ndefcardstate", 2);
        ndef.putInt("ndeftype", 2);
        // The tech list and the extras array pair by position, so the first bundle goes with the
        // first tech and the second with the second.
        Tag tag = Tag.createMockTag(new byte[] {1, 2, 3, 4}, new int[] {1, 6}, new Bundle[] {nfcA, ndef}, 0L);
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).dispatchTagDiscovered(tag);
        // Printed after dispatch to show which handles the plugin now holds.
        System.out.println("tags held by the plugin: " + plugin.tags.keySet());
    }

    private static void print(TagInfo tag) {
        System.out.println("  tag " + tag.handle + " id " + Arrays.toString(tag.id) + " techs " + tag.techList);
        System.out.println("  ndef " + tag.ndef.type + ", max " + tag.ndef.maxSize + ", writable " + tag.ndef.isWritable);
        for (NdefRecordInfo record : tag.ndef.cachedMessage.records) {
            // The record type bytes are printed as US-ASCII text, and the payload as raw byte
            // values.
            System.out.println("  record " + record.typeNameFormat + " type " + new String(record.type, StandardCharsets.US_ASCII)
                    + " payload " + Arrays.toString(record.payload));
        }
        System.out.println("  nfcA atqa " + Arrays.toString(tag.nfcA.atqa) + ", sak " + tag.nfcA.sak);
    }
}
