/*
 * Marker type for show listeners, extended by ShowCallback.
 */
package gam;

public interface ShowListener {
}
