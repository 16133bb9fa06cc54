// Stand-in for a shrunk transport library's upload metrics.
package t1;

public final class UploadMetrics {
}
