/*
 * The display events that DisplayParams keys its animations by.
 */
package display;

public enum EventType {
    Attach, Detach
}
