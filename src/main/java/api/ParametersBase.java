package api;

/**
 * The parameters of a key.
 */
public abstract class ParametersBase {
}
