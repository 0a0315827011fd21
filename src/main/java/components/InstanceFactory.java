package components;

/**
 * Creates an instance, taking whatever it needs from the container.
 */
public interface InstanceFactory {
    Object create(InstanceContainer container);
}
