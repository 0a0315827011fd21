/*
 * Tests NfcPlugin under Robolectric. attach wires in a fake messenger that records each channel
 * name and decoded message in sent, and tags are discovered through the shadow NfcAdapter or a
 * TagDiscoveryListener. Further tests pin DispatchFunction's conversions by kind,
 * CameraConfigSupplier's choice of codec and ChannelCodec round trips.
 */
package app.plugin.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NfcPluginTest {
    /**
     * Alternates channel name and decoded message, in the order they were sent.
     */
    private final List<Object> sent = new ArrayList<>();
    private final NfcPlugin plugin = new NfcPlugin();
    private Activity activity;

    @Before
    public void attach() {
        // The NFC feature is declared before the activity or any adapter exists.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        activity = Robolectric.setupActivity(Activity.class);
        ChannelCodec codec = new ChannelCodec(0);
        // Codec kind 0 decodes what the plugin sends, and every send is answered with an encoded
        // empty list.
        plugin.onAttachedToEngine((channel, message, reply) -> {
            sent.add(channel);
            sent.add(codec.decodeMessage(message));
            reply.reply(codec.encodeMessage(List.of()));
        });
        plugin.onAttachedToActivity(activity);
    }

    /**
     * Takes alternating keys and values; Short is tested before Integer, and any other value is
     * cast to NdefMessage, which throws ClassCastException for a wrong type.
     */
    private static Bundle extras(Object... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Short) bundle.putShort((String) pairs[i], (Short) value);
            else if (value instanceof Integer) bundle.putInt((String) pairs[i], (Integer) value);
            else if (value instanceof byte[]) bundle.putByteArray((String) pairs[i], (byte[]) value);
            else bundle.putParcelable((String) pairs[i], (NdefMessage) value);
        }
        return bundle;
    }

    @Test
    public void startsSessionAndReportsDiscoveredTagWithItsNdefRecords() {
        // NfcAdapter's FLAG_READER_NFC_A is 1 and FLAG_READER_NO_PLATFORM_SOUNDS is 256, and
        // OR-ing them gives 257.
        assertEquals(257, plugin.startSession(List.of(ReaderFlag.NFC_A, ReaderFlag.NO_PLATFORM_SOUNDS)));
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        assertTrue(shadowOf(adapter).isInReaderMode());
        NdefMessage message = new NdefMessage(NdefRecord.createTextRecord("en", "hi"),
                NdefRecord.createMime("text/plain", "yo".getBytes(StandardCharsets.UTF_8)));
        // Tech codes 1 and 6 come back as NfcA and Ndef, and each Bundle holds the extras for the
        // tech at the same index; card state 2 reads as writable and ndef type 2 as type2.
        Tag tag = Tag.createMockTag(new byte[] {1, 2, 3, 4}, new int[] {1, 6}, new Bundle[] {
                extras("sak", (short) 8, "atqa", new byte[] {4, 0}),
                extras("ndefmsg", message, "ndefmaxlength", 716, "ndefcardstate", 2, "ndeftype", 2)}, 0L);
        // Delivery is synchronous, so sent is already filled when this call returns.
        shadowOf(adapter).dispatchTagDiscovered(tag);

        assertEquals("dev.flutter.pigeon.nfc_manager.FlutterApiPigeon.onTagDiscovered", sent.get(0));
        List<?> args = (List<?>) sent.get(1);
        assertEquals(1, args.size());
        TagInfo info = (TagInfo) args.get(0);
        // The plugin stores the very Tag it reported under that handle, and nothing else.
        assertSame(tag, plugin.tags.get(info.handle));
        assertEquals(1, plugin.tags.size());
        assertArrayEquals(new byte[] {1, 2, 3, 4}, info.id);
        assertEquals(List.of("android.nfc.tech.NfcA", "android.nfc.tech.Ndef"), info.techList);
        assertEquals("org.nfcforum.ndef.type2", info.ndef.type);
        assertEquals(716, info.ndef.maxSize);
        assertTrue(info.ndef.isWritable);
        List<NdefRecordInfo> records = info.ndef.cachedMessage.records;
        assertEquals(TypeNameFormat.WELL_KNOWN, records.get(0).typeNameFormat);
        // The text record's type is the single byte T, and its payload is passed through
        // unchanged.
        assertArrayEquals("T".getBytes(StandardCharsets.US_ASCII), records.get(0).type);
        assertArrayEquals(message.getRecords()[0].getPayload(), records.get(0).payload);
        assertEquals(TypeNameFormat.MEDIA, records.get(1).typeNameFormat);
        assertEquals("text/plain", new String(records.get(1).type, StandardCharsets.US_ASCII));
        // A MIME record made without an id reports an empty identifier, not null.
        assertArrayEquals(new byte[0], records.get(1).identifier);
        assertArrayEquals("yo".getBytes(StandardCharsets.UTF_8), records.get(1).payload);
        assertArrayEquals(new byte[] {4, 0}, info.nfcA.atqa);
        assertEquals(8, info.nfcA.sak);
        // Techs the tag lacks come back null.
        assertNull(info.nfcB);
        assertNull(info.ndefFormatable);
    }

    /**
     * An unsupported tech fails before the tag is stored or anything is sent; a null activity
     * fails after storing but before sending.
     */
    @Test
    public void unknownTypeStoresNothingAndMissingActivityFailsAfterStoring() {
        TagDiscoveryListener listener = new TagDiscoveryListener(plugin);
        Tag barcode = Tag.createMockTag(new byte[] {9}, new int[] {10}, new Bundle[] {extras("barcodetype", 2)}, 0L);
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class, () -> listener.onTagDiscovered(barcode));
        assertEquals("Unknown value: 2", unknown.getMessage());
        assertTrue(plugin.tags.isEmpty());
        assertTrue(sent.isEmpty());

        // Reading the unset Kotlin property throws UninitializedPropertyAccessException, whose
        // message names it.
        plugin.activity = null;
        Tag nfcA = Tag.createMockTag(new byte[] {9}, new int[] {1}, new Bundle[] {extras("sak", (short) 0, "atqa", new byte[2])}, 0L);
        kotlin.UninitializedPropertyAccessException missing =
                assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> listener.onTagDiscovered(nfcA));
        assertTrue(missing.getMessage().contains("activity"));
        assertEquals(1, plugin.tags.size());
        assertTrue(sent.isEmpty());
    }

    /**
     * Each DispatchFunction kind converts its argument its own way; kinds 1 and 9 show how null
     * and wrongly typed input fail.
     */
    @Test
    public void dispatchFunctionConvertsByKind() {
        assertSame(lang.UnitValue.INSTANCE, new DispatchFunction(0).invoke(new lang.Outcome(1)));
        assertEquals("v", new DispatchFunction(1).invoke(new ui.StateHolder("v")));
        assertSame(lang.UnitValue.INSTANCE, new DispatchFunction(2).invoke(new widgets.WidgetScope() {}));
        assertEquals(Boolean.TRUE, new DispatchFunction(3).invoke(lang.UnitValue.INSTANCE));
        runtime.ContextDispatcher dispatcher = new runtime.ContextDispatcher() {};
        // Kind 4 returns the element only when it is a ContextDispatcher, and null otherwise.
        assertSame(dispatcher, new DispatchFunction(4).invoke(dispatcher));
        assertNull(new DispatchFunction(4).invoke(new context.ContextElement() {}));
        // Kind 5 renders nested arrays recursively, as Arrays.deepToString does, and any other
        // value by its string form.
        assertEquals("[1, [a, null], b]", new DispatchFunction(5).invoke(new Object[] {1, new Object[] {"a", null}, "b"}));
        assertEquals("7", new DispatchFunction(5).invoke(7));
        assertSame(lang.UnitValue.INSTANCE, new DispatchFunction(6).invoke(List.of()));
        // Kind 9 maps null to the NONE sentinel and fails with a cast error on a String.
        assertSame(values.Constants.NONE, new DispatchFunction(9).invoke(null));
        assertThrows(ClassCastException.class, () -> new DispatchFunction(9).invoke("x"));
        assertThrows(NullPointerException.class, () -> new DispatchFunction(1).invoke(null));
    }

    /**
     * CameraConfigSupplier kinds 0, 1, 8 and 42 pick codec kinds 0, 0, 1 and 2, and
     * ChannelHolder.CODEC yields one shared instance.
     */
    @Test
    public void suppliersPickCodecsAndStandardCodecRoundTrips() {
        assertEquals(0, ((ChannelCodec) new CameraConfigSupplier(0).invoke()).kind);
        assertEquals(0, ((ChannelCodec) new CameraConfigSupplier(1).invoke()).kind);
        assertEquals(1, ((ChannelCodec) new CameraConfigSupplier(8).invoke()).kind);
        assertEquals(2, ((ChannelCodec) new CameraConfigSupplier(42).invoke()).kind);
        assertSame(ChannelHolder.CODEC.getValue(), ChannelHolder.CODEC.getValue());

        ChannelCodec codec = new ChannelCodec(2);
        // Two hundred copies of a two-byte UTF-8 character encode to 400 bytes, more than one byte
        // can count.
        String longText = "é".repeat(200);
        List<Object> values = Arrays.asList(null, true, false, -7, 1L << 40, longText, List.of("x", List.of(3)));
        List<?> decoded = (List<?>) codec.decodeMessage(codec.encodeMessage(Arrays.asList(values, new byte[] {1, 2})));
        // List equality also checks the decoded number types: -7 must come back as an Integer and
        // 1L << 40 as a Long.
        assertEquals(values, decoded.get(0));
        // byte[] uses identity equals, so it is compared separately with assertArrayEquals.
        assertArrayEquals(new byte[] {1, 2}, (byte[]) decoded.get(1));
        TagInfo tag = new TagInfo("h", new byte[0], List.of(), null, null, null, null, null, null, null, null, null, null);
        // Kind 2 rejects TagInfo and kind 0 rejects AdapterState, each with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> codec.encodeMessage(List.of(tag)));
        assertThrows(IllegalArgumentException.class, () -> new ChannelCodec(0).encodeMessage(List.of(AdapterState.ON)));
    }
}
