/*
 * Calls onSkipSilenceEnabledChanged with the stored value on each listener it is invoked for.
 * invoke casts to PlayerListener, so a listener of any other type throws ClassCastException.
 */
package player;

import media.PlayerListener;

import util.ListenerEvent;

/** Tells a player listener the new skip-silence value; kind names the player that sent it. */
public final class BooleanListenerEvent implements ListenerEvent {
    public final boolean value;
    public final int kind;

    public BooleanListenerEvent(boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerListener) listener).onSkipSilenceEnabledChanged(value);
    }
}
