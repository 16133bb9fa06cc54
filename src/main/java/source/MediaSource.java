package source;

/**
 * A media period that analytics events can be stamped with.
 */
public class MediaSource {
}
