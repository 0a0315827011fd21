// Stand-in for the host's event sink (Flutter's EventChannel.EventSink); the host hands it in.
package q7;

public interface g_2 {
    void b(Object event);

    void a(String code, String message);
}
