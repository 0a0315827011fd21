// Stand-in for the host's binary messenger (Flutter's BinaryMessenger); the host hands it in.
package q7;

import java.nio.ByteBuffer;

public interface f_2 {
    void send(String channel, ByteBuffer message, BinaryReply callback);

    interface BinaryReply {
        // A null reply means that no handler listens on the channel.
        void reply(ByteBuffer reply);
    }
}
