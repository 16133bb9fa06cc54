/*
 * Marker interface with no methods of its own.
 */
package utils;

public interface VisibilitySource {
}
