/*
 * Untyped value source; get returns an Object that the caller must cast.
 */
package util;

public interface Supplier {
    Object get();
}
