package events;

/** Marks a receiver of playback events. */
public interface PlaybackEventListener {
}
