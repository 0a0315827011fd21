// Stand-in for the host's message channel (Flutter's BasicMessageChannel): encodes a message,
// sends it over the messenger and hands the decoded reply on.
package g6;

public final class y_2 {
    public final q7.f_2 messenger;
    public final String name;
    public final q7.m codec;

    public y_2(q7.f_2 messenger, String name, q7.m codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void u(Object message, q7.c_2 callback) {
        // A null callback throws here; Flutter's send takes null to mean no reply is wanted.
        this.messenger.send(this.name, this.codec.encodeMessage(message),
                reply -> callback.e(this.codec.decodeMessage(reply)));
    }
}
