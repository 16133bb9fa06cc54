/*
 * Pairs a fixed ListenerSet with a skipSilenceEnabled flag that starts false and is changed in
 * place.
 */
package player2;

import util.ListenerSet;

/** The player state that its component listener updates. */
public final class PlayerCore {
    public final ListenerSet listeners;
    public boolean skipSilenceEnabled;

    public PlayerCore(ListenerSet listeners) {
        this.listeners = listeners;
    }
}
