/*
 * An empty value type that MemoryStore.get hands back for a key.
 */
package cache;

public final class MemoryValue {
}
