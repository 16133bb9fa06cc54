/*
 * Empty type that is passed to onPlaybackParametersChanged.
 */
package media;

public class PlaybackParameters {
}
