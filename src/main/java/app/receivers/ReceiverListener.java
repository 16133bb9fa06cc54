/*
 * Each listener fixes its source filter and tag at construction. Subclasses only implement
 * onParsed for the extracted string.
 */
package app.receivers;

/** Takes the value parsed from each broadcast for its source filter and tag. */
public abstract class ReceiverListener {
    public final String sourceFilter;
    public final String tag;

    public ReceiverListener(String sourceFilter, String tag) {
        this.sourceFilter = sourceFilter;
        this.tag = tag;
    }

    public abstract void onParsed(String value);
}
