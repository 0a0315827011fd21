/*
 * ChannelCodec sends these as byte 142 and the ordinal, so order matters.
 */
package app.plugin.dispatch;

public enum MifareUltralightType {
    ULTRALIGHT, ULTRALIGHT_C, UNKNOWN
}
