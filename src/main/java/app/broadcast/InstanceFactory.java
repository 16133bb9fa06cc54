/*
 * Each get() returns the same stored object, possibly null, with no lazy creation.
 */
package app.broadcast;

/**
 * A factory that always supplies the one instance it was made with.
 */
public final class InstanceFactory implements Factory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
