/*
 * Empty final class that carries no state and defines no behaviour.
 */
package text;

public final class CueGroup {
}
