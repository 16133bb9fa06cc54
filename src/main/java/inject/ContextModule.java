/*
 * Holds one untyped holder object, fixed at construction.
 */
package inject;

/** Module that hands its holder (a ContextHolder) to the component factories. */
public final class ContextModule {
    public final Object holder;

    public ContextModule(Object holder) {
        this.holder = holder;
    }
}
