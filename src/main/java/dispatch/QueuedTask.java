/*
 * Pairs a task with its Owner, whose message is fixed at construction; neither class has any
 * behaviour.
 */
package dispatch;

/**
 * A task queued for its owner's message.
 */
public final class QueuedTask {
    public static final class Owner {
        public final Object message;

        public Owner(Object message) {
            this.message = message;
        }
    }

    public final Owner owner;

    public QueuedTask(Owner owner) {
        this.owner = owner;
    }
}
