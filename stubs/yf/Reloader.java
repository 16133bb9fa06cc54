// Stand-in for a shrunk SDK reloader: reloading is the SDK's part.
package yf;

public final class Reloader {
    public void reload() {
    }
}
