package app.broadcast;

/**
 * A factory whose a_6 supplies its object.
 */
public interface k_2 {
    Object a_6();
}
