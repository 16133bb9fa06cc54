/*
 * Empty metadata type that is passed to onMediaMetadataChanged.
 */
package media;

public class MediaMetadata {
}
