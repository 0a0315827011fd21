package base;

/**
 * A key with its parameters.
 */
public abstract class KeyBase {
}
