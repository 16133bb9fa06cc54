// Stand-in for a shrunk transport library's uploader: the metrics store it reports to.
package w1;

public final class UploadRunner {
    public final x1.HealthMetricsStore metricsStore;

    public UploadRunner(x1.HealthMetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }
}
