// Stand-in for a shrunk SDK reloader: counts the reloads asked for.
package yf;

public final class Reloader {
    public int reloads;

    public void reload() {
        reloads++;
    }
}
