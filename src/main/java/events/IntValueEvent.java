/*
 * Carries one int value to a PlayerListener.
 */
package events;

import media.PlayerListener;
import util.ListenerEvent;

/** Tells a player listener a new int value; kind 8 is the audio session id. */
public final class IntValueEvent implements ListenerEvent {
    public final int value;
    public final int kind;

    public IntValueEvent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /**
     * Ignores kind and always calls onAudioSessionIdChanged; the listener must be a
     * PlayerListener, or the cast throws ClassCastException.
     */
    @Override
    public void invoke(Object listener) {
        ((PlayerListener) listener).onAudioSessionIdChanged(value);
    }
}
