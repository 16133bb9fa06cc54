// Stand-in for a shrunk SDK continuation callback.
package lh;

public interface Continuation {
    void onError(Throwable error);
}
