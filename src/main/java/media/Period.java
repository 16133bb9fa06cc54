/*
 * Mutable period fields: a window index that defaults to 0, and a uid that is null until set.
 */
package media;

public class Period {
    public int windowIndex;
    public Object uid;
}
