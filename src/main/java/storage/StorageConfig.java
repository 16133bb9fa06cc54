/*
 * An empty final class with no fields or behaviour.
 */
package storage;

public final class StorageConfig {
}
