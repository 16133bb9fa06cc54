/*
 * listener is public and mutable, and stays null until something assigns it.
 */
package app.ui.mraid;

/**
 * Receives messages from an ad's script and passes each, with itself, to its listener.
 */
public class MessageHost {
    public interface Listener {
        void onMessage(MessageHost host, String message);
    }

    public Listener listener;
}
