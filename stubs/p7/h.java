// Stand-in for a scanned barcode.
package p7;

public final class h {
    public final String rawValue;
    public final int format;

    public h(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }
}
