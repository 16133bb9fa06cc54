/*
 * Maps one value to another.
 */
package functional;

public interface Transform {
    Object apply(Object value);
}
