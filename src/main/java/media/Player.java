package media;

/** The player as its listeners and analytics see it. */
public interface Player {
}
