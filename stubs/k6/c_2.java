// Stand-in for the shrunk DI library's lazy wrapper (DoubleCheck.lazy): asks its factory once and keeps the result.
package k6;

import app.broadcast.k_2;

public final class c_2 implements k_2 {
    private k_2 factory;
    private Object value;

    public c_2(k_2 factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object a_6() {
        if (factory != null) {
            value = factory.a_6();
            factory = null;
        }
        return value;
    }
}
