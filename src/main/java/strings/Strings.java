/*
 * Returns prefix followed by value; a null on either side becomes the text null.
 */
package strings;

public final class Strings {
    public static String prepend(Object value, String prefix) {
        return prefix + value;
    }
}
