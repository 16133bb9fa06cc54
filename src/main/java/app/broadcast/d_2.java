package app.broadcast;

/**
 * The dependency that a creative provider resolves from its bridge provider.
 */
public class d_2 {
}
