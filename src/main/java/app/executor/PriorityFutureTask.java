package app.executor;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PriorityFutureTask<V> extends FutureTask<V> implements Comparable {

    private int priority;

    private int sequence;

    /**
     * Creates a {@code FutureTask} that will, upon running, execute the
     * given {@code Callable}.
     *
     * @param callable the callable task
     * @throws NullPointerException if the callable is null
     */
    public PriorityFutureTask(Callable<V> callable, int priority, int sequence) {
        super(callable);

        this.priority = priority;
        this.sequence = sequence;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * A higher priority sorts first: with priorities 8 and 3, the 8 compares as smaller, so a
     * priority queue takes it first.
     */
    public int compareWith(PriorityFutureTask other) {
        if (this.getPriority() < other.getPriority()) {
            return 1;
        } else if (this.getPriority() > other.getPriority()) {
            return -1;
        } else {
            // Equal priorities compare as 0; the sequence field plays no part, so ties have no set
            // order in a priority queue.
            return 0;
        }
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException if the other object is not a PriorityFutureTask.
        return this.compareWith((PriorityFutureTask) o);
    }
}
