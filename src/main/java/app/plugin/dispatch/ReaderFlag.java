/*
 * startSession maps each constant to a reader-mode bit through EnumSwitchMaps.
 */
package app.plugin.dispatch;

public enum ReaderFlag {
    NFC_A, NFC_B, NFC_BARCODE, NFC_F, NFC_V, NO_PLATFORM_SOUNDS, SKIP_NDEF_CHECK
}
