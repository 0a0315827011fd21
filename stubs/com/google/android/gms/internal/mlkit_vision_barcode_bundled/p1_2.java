// Stand-in for a checked error of the bundled barcode library.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class p1_2 extends Exception {
    public p1_2(String message) {
        super(message);
    }
}
