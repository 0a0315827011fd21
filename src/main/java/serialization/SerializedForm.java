package serialization;

/**
 * A key in its stored form.
 */
public abstract class SerializedForm {
}
