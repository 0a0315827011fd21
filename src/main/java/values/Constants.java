/*
 * Holds NONE, whose equality is identity because plain Object does not override equals.
 */
package values;

public final class Constants {
    // A sentinel no other value equals.
    public static final Object NONE = new Object();

    private Constants() {
    }
}
