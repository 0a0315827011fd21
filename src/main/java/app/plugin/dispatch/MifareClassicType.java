/*
 * ChannelCodec sends these as byte 141 and the ordinal, so constant order matters.
 */
package app.plugin.dispatch;

public enum MifareClassicType {
    CLASSIC, PLUS, PRO, UNKNOWN
}
