// Stand-in for the shrunk kotlin.LazyKt: n0 is lazy(initializer), handed on to kotlin's synchronized lazy.
package el;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class b_2 {
    public static bj.n_2 n0(rj.a_2 initializer) {
        Lazy<Object> lazy = LazyKt.lazy(initializer);
        return new bj.n_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
