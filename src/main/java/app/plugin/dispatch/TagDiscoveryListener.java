/*
 * Reader-mode callback that turns a discovered NFC tag into a TagInfo snapshot and hands it to the
 * plugin. It gives the tag a random UUID handle and records the readable properties of each
 * supported technology, using null where the tag lacks one. It then stores the live Tag in the
 * owner's tags map under that handle and posts an ActionRunnable carrying the snapshot to the
 * owner's activity. The map entry lets later calls find the tag by the handle sent in TagInfo.
 */
package app.plugin.dispatch;

import android.app.Activity;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcBarcode;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;

import collections.ArrayView;

import intrinsics.Checks;

import java.util.ArrayList;
import java.util.UUID;

import runtime.Failures;

public final class TagDiscoveryListener implements NfcAdapter.ReaderCallback {
    public final NfcPlugin owner;

    public TagDiscoveryListener(NfcPlugin plugin) {
        this.owner = plugin;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        MifareClassicInfo classicInfo;
        tag.getClass();
        // A new random UUID is made per discovery, so the same physical tag seen twice gets two
        // different handles.
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        byte[] id = tag.getId();
        id.getClass();
        String[] techList = tag.getTechList();
        techList.getClass();
        // The tech names are copied into an ArrayList for TagInfo.
        ArrayList techs = new ArrayList(new ArrayView(techList, false));
        Ndef ndef = Ndef.get(tag);
        NdefInfo ndefInfo;
        if (ndef != null) {
            // Uses the NDEF message cached when the tag was discovered, so no tag I/O happens
            // here; with no cached message the message info stays null.
            NdefMessage cachedMessage = ndef.getCachedNdefMessage();
            NdefMessageInfo messageInfo = cachedMessage != null
                    ? android.support.v4.media.session.a_2.b(cachedMessage) : null;
            ndefInfo = new NdefInfo(ndef.getType(), ndef.canMakeReadOnly(), ndef.isWritable(), ndef.getMaxSize(),
                    messageInfo);
        } else {
            ndefInfo = null;
        }
        NfcA nfcA = NfcA.get(tag);
        NfcAInfo nfcAInfo = nfcA != null ? new NfcAInfo(nfcA.getAtqa(), nfcA.getSak()) : null;
        NfcB nfcB = NfcB.get(tag);
        NfcBInfo nfcBInfo = nfcB != null ? new NfcBInfo(nfcB.getApplicationData(), nfcB.getProtocolInfo()) : null;
        NfcF nfcF = NfcF.get(tag);
        NfcFInfo nfcFInfo = nfcF != null ? new NfcFInfo(nfcF.getManufacturer(), nfcF.getSystemCode()) : null;
        NfcV nfcV = NfcV.get(tag);
        NfcVInfo nfcVInfo = nfcV != null ? new NfcVInfo(nfcV.getDsfId(), nfcV.getResponseFlags()) : null;
        IsoDep isoDep = IsoDep.get(tag);
        IsoDepInfo isoDepInfo = isoDep != null ? new IsoDepInfo(isoDep.getHiLayerResponse(), isoDep.getHistoricalBytes(), isoDep.isExtendedLengthApduSupported()) : null;
        MifareClassic mifareClassic = MifareClassic.get(tag);
        if (mifareClassic != null) {
            int classicTypeValue = mifareClassic.getType();
            // Maps the MifareClassic type constants -1 to UNKNOWN, 0 to CLASSIC, 1 to PLUS and 2
            // to PRO; any other value goes to Failures.failUnknown and the method returns before
            // the tag is stored or reported.
            MifareClassicType classicType = classicTypeValue != -1 ? classicTypeValue != 0 ? classicTypeValue != 1 ? classicTypeValue != 2 ? null : MifareClassicType.PRO : MifareClassicType.PLUS : MifareClassicType.CLASSIC : MifareClassicType.UNKNOWN;
            if (classicType == null) {
                Failures.failUnknown("Unknown value: ", mifareClassic.getType());
                return;
            }
            classicInfo = new MifareClassicInfo(classicType, mifareClassic.getBlockCount(), mifareClassic.getSectorCount(), mifareClassic.getSize());
        } else {
            classicInfo = null;
        }
        MifareUltralight mifareUltralight = MifareUltralight.get(tag);
        MifareUltralightInfo ultralightInfo;
        if (mifareUltralight != null) {
            int ultralightTypeValue = mifareUltralight.getType();
            // Same scheme, with -1 to UNKNOWN, 1 to ULTRALIGHT and 2 to ULTRALIGHT_C; anything
            // else ends the method the same way.
            MifareUltralightType ultralightType = ultralightTypeValue != -1 ? ultralightTypeValue != 1 ? ultralightTypeValue != 2 ? null : MifareUltralightType.ULTRALIGHT_C : MifareUltralightType.ULTRALIGHT : MifareUltralightType.UNKNOWN;
            if (ultralightType == null) {
                Failures.failUnknown("Unknown value: ", mifareUltralight.getType());
                return;
            }
            ultralightInfo = new MifareUltralightInfo(ultralightType);
        } else {
            ultralightInfo = null;
        }
        // A non-null string only marks that the tag supports NdefFormatable; null marks that it
        // does not.
        String ndefFormatable = NdefFormatable.get(tag) != null ? "" : null;
        NfcBarcode nfcBarcode = NfcBarcode.get(tag);
        NfcBarcodeInfo barcodeInfo = null;
        if (nfcBarcode != null) {
            int barcodeTypeValue = nfcBarcode.getType();
            // Only -1 (UNKNOWN) and 1 (KOVIO) are mapped; any other barcode type ends the method
            // before the tag is stored.
            NfcBarcodeType barcodeType = barcodeTypeValue == -1 ? NfcBarcodeType.UNKNOWN : barcodeTypeValue == 1 ? NfcBarcodeType.KOVIO : null;
            if (barcodeType == null) {
                Failures.failUnknown("Unknown value: ", nfcBarcode.getType());
                return;
            } else {
                byte[] barcode = nfcBarcode.getBarcode();
                barcode.getClass();
                barcodeInfo = new NfcBarcodeInfo(barcodeType, barcode);
            }
        }
        TagInfo tagInfo = new TagInfo(uuid, id, techs, ndefInfo, nfcAInfo, nfcBInfo, nfcFInfo, nfcVInfo, isoDepInfo, classicInfo, ultralightInfo, ndefFormatable, barcodeInfo);
        // The tag is stored before the activity check, so it stays in the map even if the method
        // throws next.
        this.owner.tags.put(uuid, tag);
        Activity activity = this.owner.activity;
        if (activity != null) {
            // runOnUiThread delivers the snapshot on the activity's UI thread.
            activity.runOnUiThread(new ActionRunnable(0, this.owner, tagInfo));
        } else {
            // The owner's activity must be set before any tag is discovered; otherwise
            // Checks.uninitialized is called and throw null raises a NullPointerException.
            Checks.uninitialized("activity");
            throw null;
        }
    }
}
