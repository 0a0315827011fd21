// Stand-in for the shaded protobuf parse failure; wraps protobuf-java's.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message, Throwable cause) {
        super(message, cause);
    }
}
