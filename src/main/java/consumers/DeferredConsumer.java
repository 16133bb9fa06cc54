/*
 * Single method that takes the value once it is available.
 */
package consumers;

/**
 * A consumer whose value arrives later, on a posted runnable.
 */
public interface DeferredConsumer {
    void accept(Object value);
}
