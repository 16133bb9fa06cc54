/*
 * Player events that a display reacts to; only completion is defined.
 */
package display;

public enum PlayerEvent {
    OnComplete
}
