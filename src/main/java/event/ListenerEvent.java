package event;

/** The player's listener event, under the name the adapters use. */
public interface ListenerEvent extends util.ListenerEvent {
}
