/*
 * Provider over a LazySingleton: kind 0 returns the singleton's value, kind 1 wraps that value,
 * cast to PackService, in a new PackServiceWrapper, and other kinds wrap it in a new
 * PackServiceListener.
 */
package app.broadcast;

import packs.PackService;
import packs.PackServiceListener;
import packs.PackServiceWrapper;

public final class DelegatingProvider implements Provider {

    public final int kind;
    public LazySingleton delegate;

    /**
     * This form leaves delegate null, so delegate must be assigned before get(), or kind 0 throws
     * IllegalStateException.
     */
    public DelegatingProvider() {
        this.kind = 0;
    }

    public DelegatingProvider(LazySingleton delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                LazySingleton delegate = this.delegate;
                if (delegate == null) {
                    throw new IllegalStateException();
                }
                return delegate.get();
            }
            case 1: {
                return new PackServiceWrapper((PackService) this.delegate.get());
            }
            default: {
                return new PackServiceListener((PackService) this.delegate.get());
            }
        }
    }
}
