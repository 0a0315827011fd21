// Stand-in for a message channel's reply callback (Flutter's BasicMessageChannel.Reply).
package q7;

public interface c_2 {
    void e(Object reply);
}
