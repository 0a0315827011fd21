/*
 * Holds one object in the public final field value.
 */
package ui;

public final class StateHolder {
    public final Object value;

    public StateHolder(Object value) {
        this.value = value;
    }
}
