/*
 * Pairs an int id with any value; KeyBuilder expects SecretData there.
 */
package holders;

public final class IdValue {
    public final int id;
    public final Object value;

    public IdValue(int id, Object value) {
        this.id = id;
        this.value = value;
    }
}
