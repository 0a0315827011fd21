/*
 * ChannelCodec sends these as byte 140 and the ordinal, so order matters.
 */
package app.plugin.dispatch;

/**
 * Declared in the order of the NDEF TNF values 0 to 6.
 */
public enum TypeNameFormat {
    EMPTY, WELL_KNOWN, MEDIA, ABSOLUTE_URI, EXTERNAL, UNKNOWN, UNCHANGED
}
