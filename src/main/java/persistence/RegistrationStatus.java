package persistence;

/**
 * The registration states an installation entry can hold.
 */
public enum RegistrationStatus {
    NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
}
