/*
 * Memoizing Provider that calls its factory at most once and caches the result, with
 * double-checked locking on volatile fields. of() returns an existing LazySingleton as it is, so a
 * provider is never wrapped twice.
 */
package app.broadcast;

public final class LazySingleton implements Provider {

    /**
     * Sentinel distinct from null, so a factory result of null is cached too and the factory is
     * not called again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider factory;

    public LazySingleton(Provider factory) {
        this.factory = factory;
    }

    public static LazySingleton of(Provider factory) {
        return factory instanceof LazySingleton
                ? (LazySingleton) factory
                : new LazySingleton(factory);
    }

    @Override
    public final Object get() {
        // The volatile field is read once into a local, so after initialization each call costs
        // one read and takes no lock.
        Object local = instance;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                local = instance;
                if (local == UNINITIALIZED) {
                    local = factory.get();
                    Object actual = instance;
                    // A recursive get() from inside factory.get() on the same thread re-enters the
                    // lock and may already have set instance; a different result there signals a
                    // dependency cycle.
                    if (actual != UNINITIALIZED && actual != local) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + actual
                                        + " & "
                                        + local
                                        + ". This is likely due to a circular "
                                        + "dependency.");
                    }
                    instance = local;
                    // Clear the provider, it will never be called again.
                    factory = null;
                }
            }
        }

        return local;
    }
}
