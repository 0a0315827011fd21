// Stand-in for the shaded protobuf ByteString; holds protobuf-java's.
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.ByteString;

public final class i_2 {
    public final ByteString value;

    public i_2(ByteString value) {
        this.value = value;
    }

    public int size() {
        return this.value.size();
    }

    // A copy of the bytes.
    public byte[] g() {
        return this.value.toByteArray();
    }
}
