/*
 * A one-method callback that takes an untyped result.
 */
package results;

public interface ResultSink {
    void accept(Object result);
}
