/*
 * Unchecked exception with no-arg, message, and message-with-cause constructors.
 */
package app.broadcast;

public class PlayCoreException extends RuntimeException {

	public PlayCoreException() {
	}

	public PlayCoreException(String message) {
		super(message);
	}

	public PlayCoreException(String message, Throwable cause) {
		super(message, cause);
	}

}
