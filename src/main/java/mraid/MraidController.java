/*
 * Declares a single destroy method with no arguments or result.
 */
package mraid;

public interface MraidController {
    void destroy();
}
