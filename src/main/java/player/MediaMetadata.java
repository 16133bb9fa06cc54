package player;

public final class MediaMetadata {
}
