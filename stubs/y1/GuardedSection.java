// Stand-in for a shrunk transport library's section run under the store's guard.
package y1;

public interface GuardedSection {
    Object execute();
}
