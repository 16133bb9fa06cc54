/*
 * String helper: concat(5, "id ") returns "id 5", with the message before the number.
 */
package text;

public final class TextUtil {
    /** The message followed by the number. */
    public static String concat(int value, String message) {
        return message + value;
    }
}
