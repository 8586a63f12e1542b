/*
 * Lazily creates one process-wide manager that builds all four pools on first access and routes
 * PriorityTask submissions to the default pool. The pools live in static fields set by the private
 * constructor, so execute reaches them only after getInstance has run once.
 */
package app.executor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 线程管理器
 */
public class ExecutorManager {
    private static volatile ExecutorManager instance;

    private static volatile ThreadPoolExecutor apiPool;
    private static volatile ThreadPoolExecutor logPool;
    private static volatile ThreadPoolExecutor defaultPool;
    private static volatile ScheduledExecutorService delayPool;

    private static final ConcurrentHashMap<String, PriorityTask> taskRegistry = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, PriorityTask> taskCache = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, PriorityTask> taskIndex = new ConcurrentHashMap<>();

    private ExecutorManager() {
        // 初始化线程池
        apiPool = ExecutorFactory.createApiExecutor();
        logPool = ExecutorFactory.createLogExecutor();
        defaultPool = ExecutorFactory.createDefaultExecutor();
        delayPool = ExecutorFactory.createDelayExecutor();
    }

    /**
     * Double-checked locking: because the instance field is volatile, no thread sees a partly
     * built manager.
     */
    public static ExecutorManager getInstance() {
        if (instance == null) {
            synchronized (ExecutorManager.class) {
                if (instance == null) {
                    instance = new ExecutorManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null tasks are dropped silently. Any other task runs on the default pool, where waiting
     * tasks are ordered by priority.
     */
    public void execute(PriorityTask task) {
        if (task == null) {
            return;
        }
        if (defaultPool != null) {
            defaultPool.execute(task);
        }
    }
}
