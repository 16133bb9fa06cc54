package work;

/**
 * A unit of work that a TaskRunner runs.
 */
public interface WorkItem extends Runnable {
}
