package storage;

/**
 * The options a storage cipher is made with.
 */
public class StorageOptions {
}
