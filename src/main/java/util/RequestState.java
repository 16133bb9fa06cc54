/*
 * Lifecycle states of a request; NetworkRequest starts at Idle.
 */
package util;

public enum RequestState {
    Idle, Running, Success, Failed
}
