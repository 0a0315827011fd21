/*
 * Builds a TemplateProto by replacing its KeyTemplate with a rebuilt copy on each setter;
 * toBuilder carries fields set earlier, so setters may come in any order.
 */
package protos;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class TemplateProtoBuilder extends z_2 {
    TemplateProtoBuilder() {
        // Each built TemplateProto is a new wrapper holding the message reference current at that
        // moment.
        super(new TemplateProto(KeyTemplate.getDefaultInstance()), built -> new TemplateProto(((TemplateProto) built).message));
    }

    public void setTypeUrl(String typeUrl) {
        e();
        template().message = template().message.toBuilder().setTypeUrl(typeUrl).build();
    }

    public void setValue(i_2 value) {
        e();
        template().message = template().message.toBuilder().setValue(value.value).build();
    }

    public void setOutputPrefixType(PrefixType prefixType) {
        e();
        // PrefixType's ordinal is the number handed to OutputPrefixType.forNumber.
        template().message = template().message.toBuilder()
                .setOutputPrefixType(OutputPrefixType.forNumber(prefixType.getNumber())).build();
    }

    private TemplateProto template() {
        return (TemplateProto) this.d;
    }
}
