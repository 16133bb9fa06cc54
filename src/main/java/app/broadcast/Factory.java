package app.broadcast;

/**
 * A factory that can be wrapped lazily.
 */
public interface Factory extends Provider {
}
