/*
 * Produces a value on demand, taking no input.
 */
package functions;

public interface Supplier {
    Object get();
}
