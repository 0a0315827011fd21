/*
 * Maps each ReaderFlag and TypeNameFormat constant, by its ordinal, to a fixed case number from 1
 * to 7, so a switch over these enums can branch on an int that does not depend on declaration
 * order. The arrays are sized by values().length, so any constant not listed maps to 0. Each store
 * sits in its own NoSuchFieldError catch, so a constant absent at run time only leaves its slot at
 * 0 instead of stopping static initialization.
 */
package app.plugin.dispatch;

public abstract class EnumSwitchMaps {
    /**
     * Example: if NFC_F has ordinal 3, READER_FLAG_CASES[3] is 4.
     */
    public static final int[] READER_FLAG_CASES;
    /**
     * Indexed by TypeNameFormat ordinal; EMPTY maps to 1 and UNCHANGED to 7.
     */
    public static final int[] TYPE_NAME_FORMAT_CASES;

    static {
        int[] readerFlags = new int[ReaderFlag.values().length];
        try {
            readerFlags[ReaderFlag.NFC_A.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            readerFlags[ReaderFlag.NFC_B.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            readerFlags[ReaderFlag.NFC_BARCODE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            readerFlags[ReaderFlag.NFC_F.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            readerFlags[ReaderFlag.NFC_V.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            readerFlags[ReaderFlag.NO_PLATFORM_SOUNDS.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            readerFlags[ReaderFlag.SKIP_NDEF_CHECK.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        READER_FLAG_CASES = readerFlags;

        int[] formats = new int[TypeNameFormat.values().length];
        try {
            formats[TypeNameFormat.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            formats[TypeNameFormat.WELL_KNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            formats[TypeNameFormat.MEDIA.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            formats[TypeNameFormat.ABSOLUTE_URI.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            formats[TypeNameFormat.EXTERNAL.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            formats[TypeNameFormat.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            formats[TypeNameFormat.UNCHANGED.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        TYPE_NAME_FORMAT_CASES = formats;
    }
}
