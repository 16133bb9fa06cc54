package app.broadcast;

/**
 * A factory that always supplies the one instance it was made with.
 */
public final class j implements i {
    public final Object instance;

    public j(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object a_6() {
        return instance;
    }
}
