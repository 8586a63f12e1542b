/*
 * Builds the SDK's thread pools: three fixed-size ThreadPoolExecutors backed by
 * PriorityBlockingQueues and one single-thread scheduler, each naming its threads through
 * NamedThreadFactory. Sizes are computed once when the class loads, and every call creates a new
 * pool object.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工厂类，线程数为核心数的一半+1（小于4时为4）
 */
public abstract class ExecutorFactory {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Half the cores plus one, with a floor of 4. For example, 8 cores give 5, while 4 cores give
     * 3, which is raised to 4. The other two sizes use the same formula.
     */
    private static final int apiPoolSize = cpuCount / 2 + 1 < 4 ? 4 : cpuCount / 2 + 1;
    private static final int logPoolSize = cpuCount / 2 + 1 < 4 ? 4 : cpuCount / 2 + 1;
    private static final int defaultPoolSize = (cpuCount / 2 + 1) < 4 ? 4 : cpuCount / 2 + 1;

    /**
     * A PriorityBlockingQueue can only order Comparable tasks, so a plain Runnable that has to
     * wait in this queue fails with ClassCastException.
     */
    private static final PriorityBlockingQueue<Runnable> defaultQueue =
            new PriorityBlockingQueue<>();

    /**
     * This queue is passed to both the api and log pools, so a task queued by either one may be
     * run by threads of the other.
     */
    private static final PriorityBlockingQueue<Runnable> sharedQueue = new PriorityBlockingQueue<>();

    public static ThreadPoolExecutor createDefaultExecutor() {
        return new ThreadPoolExecutor(
                apiPoolSize,
                apiPoolSize,
                5,
                TimeUnit.SECONDS,
                defaultQueue,
                new NamedThreadFactory(5, "dpsdk-default-thread-"));
    }

    public static ThreadPoolExecutor createApiExecutor() {
        return new ThreadPoolExecutor(
                logPoolSize,
                logPoolSize,
                5,
                TimeUnit.SECONDS,
                sharedQueue,
                new NamedThreadFactory(5, "dpsdk-api-thread-"));
    }

    public static ThreadPoolExecutor createLogExecutor() {
        return new ThreadPoolExecutor(
                defaultPoolSize,
                defaultPoolSize,
                5,
                TimeUnit.SECONDS,
                sharedQueue,
                new NamedThreadFactory(5, "dpsdk-log-thread-"));
    }

    public static ScheduledExecutorService createDelayExecutor() {
        return Executors.newSingleThreadScheduledExecutor(
                new NamedThreadFactory(1, "dpsdk-delay-thread-"));
    }
}
