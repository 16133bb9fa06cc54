/*
 * Declares one method that supplies a message string on demand.
 */
package message;

public interface MessageProvider {
    String get();
}
