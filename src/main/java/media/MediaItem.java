/*
 * Empty media item type with no fields.
 */
package media;

public class MediaItem {
}
