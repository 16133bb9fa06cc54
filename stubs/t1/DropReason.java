// Stand-in for a shrunk transport library's reasons for dropping events.
package t1;

public enum DropReason {
    /**
     * Only two reasons in this stub; the transport library also has cache-full, payload-too-big,
     * retry-limit and server-error reasons.
     */
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD
}
