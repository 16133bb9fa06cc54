// Stand-in for a shrunk transport library's store of upload health metrics.
package x1;

public interface HealthMetricsStore {
}
