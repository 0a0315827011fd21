// Stand-in for the host's method call result (Flutter's MethodChannel.Result); the host hands it in.
package p7;

public interface q_2 {
    void b(Object result);

    void d(String code, String message, Object details);
}
