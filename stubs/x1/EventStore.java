// Stand-in for a shrunk transport library's event store.
package x1;

public interface EventStore {
}
