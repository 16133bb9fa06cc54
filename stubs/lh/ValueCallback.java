// Stand-in for a shrunk SDK value callback.
package lh;

public interface ValueCallback {
    void onResult(Object value);
}
