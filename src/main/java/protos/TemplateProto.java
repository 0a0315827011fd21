/*
 * Gives read access to a KeyTemplate message, which TemplateProtoBuilder in this package replaces
 * through the package-private field.
 */
package protos;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.i_2;

/**
 * The key template message: type_url = 1, value = 2, output_prefix_type = 3.
 */
public final class TemplateProto {
    KeyTemplate message;

    TemplateProto(KeyTemplate message) {
        this.message = message;
    }

    public static TemplateProtoBuilder newBuilder() {
        return new TemplateProtoBuilder();
    }

    public String getTypeUrl() {
        return this.message.getTypeUrl();
    }

    public i_2 getValue() {
        return new i_2(this.message.getValue());
    }

    public PrefixType getOutputPrefixType() {
        // The raw enum number indexes PrefixType.values(), so 3 gives RAW and any number outside 0
        // to 4 throws ArrayIndexOutOfBoundsException.
        return PrefixType.values()[this.message.getOutputPrefixTypeValue()];
    }
}
