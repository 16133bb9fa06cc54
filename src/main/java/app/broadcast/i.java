package app.broadcast;

/**
 * A factory that can be wrapped lazily.
 */
public interface i extends k_2 {
}
