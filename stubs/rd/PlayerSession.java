// Stand-in for a shrunk player session: the player whose media info it shows.
package rd;

import kd.MediaInfo;

public final class PlayerSession {
    public static final class Player {
        public MediaInfo mediaInfo;
    }

    public final Player player = new Player();
}
