/*
 * Carries the message of a failed display.
 */
package display;

public final class DisplayError {
    public final String message;

    public DisplayError(String message) {
        this.message = message;
    }
}
