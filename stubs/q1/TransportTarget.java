// Stand-in for a shrunk transport context: the backend, priority and extras events go to.
package q1;

public final class TransportTarget {
    public final String backendName;
    public final int priority;
    public final String extras;

    /**
     * Extras is a String and priority an int in this stub; the transport library's context holds a
     * byte array and a Priority enum.
     */
    public TransportTarget(String backendName, int priority, String extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
