// Stand-in for a shrunk encoder's failure.
package x5;

public final class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }
}
