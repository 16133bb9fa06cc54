package callbacks;

/** Marks an object that an adapter's callback is delivered to. */
public interface CallbackTarget {
}
