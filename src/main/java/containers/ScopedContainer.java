/*
 * Returns values only for keys declared to it, and throws for any other key.
 */
package containers;

import components.InstanceContainer;

import java.util.Map;

/**
 * A container that hands out only the dependencies declared to it.
 */
public final class ScopedContainer implements InstanceContainer {
    private final Map<Class<?>, Object> declared;

    public ScopedContainer(Map<Class<?>, Object> declared) {
        this.declared = declared;
    }

    public <T> T get(Class<T> type) {
        // containsKey rather than a null check, so a key declared with a null value returns null
        // instead of throwing.
        if (!this.declared.containsKey(type)) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
        }
        // The cast throws ClassCastException if the stored value is not of the requested type.
        return type.cast(this.declared.get(type));
    }
}
