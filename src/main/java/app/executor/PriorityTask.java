/*
 * A Runnable with a priority and a generated id, ordered so that higher priorities come first in a
 * PriorityBlockingQueue.
 */
package app.executor;

import java.util.UUID;

public abstract class PriorityTask implements Comparable, Runnable {
    private int priority = 5;

    private String taskId;

    public PriorityTask() {
        this.taskId = UUID.randomUUID().toString() + "-" + String.valueOf(System.nanoTime());
    }

    public int getPriority() {
        return priority;
    }

    /**
     * The order is reversed: priority 8 compared against 5 returns -1, so the task with priority 8
     * becomes the queue head.
     */
    public int compareWith(PriorityTask other) {
        if (this.getPriority() < other.getPriority()) {
            return 1;
        } else if (this.getPriority() > other.getPriority()) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public int compareTo(Object o) {
        return this.compareWith((PriorityTask) o);
    }
}
