package player;

/** The player as the period queue reports to it. */
public interface PlayerHandle {
}
