/*
 * ChannelCodec sends these as byte 143 and the ordinal.
 */
package app.plugin.dispatch;

public enum NfcBarcodeType {
    KOVIO, UNKNOWN
}
