/*
 * An error-handling choice with no fields, so instances differ only by identity.
 */
package loader;

public final class LoadErrorAction {
}
