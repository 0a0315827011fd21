// Stand-in for a queued topic operation: "S" subscribes, "U" unsubscribes.
package g6;

public final class e0_2 {
    public final String a;
    public final String b;

    public e0_2(String operation, String topic) {
        this.a = operation;
        this.b = topic;
    }
}
