/*
 * Supplies an object on demand through get(); each implementation decides whether results are
 * cached.
 */
package app.broadcast;

public interface Provider {
    Object get();
}
