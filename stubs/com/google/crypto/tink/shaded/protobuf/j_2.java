// Stand-in for the shaded protobuf ByteString factory.
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.ByteString;

public final class j_2 {
    private j_2() {
    }

    public static i_2 e(byte[] bytes, int offset, int length) {
        return new i_2(ByteString.copyFrom(bytes, offset, length));
    }
}
