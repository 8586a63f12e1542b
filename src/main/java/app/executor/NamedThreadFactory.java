/*
 * Creates non-daemon threads in the security manager's thread group, or in the caller's group if
 * there is none. Each thread is named from a prefix, a factory number and a per-factory thread
 * number, and its priority is set from the value given at construction.
 */
package app.executor;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池辅助类
 */
public class NamedThreadFactory implements ThreadFactory {
    private static final AtomicInteger poolCounter = new AtomicInteger(1);

    private final int priority;
    private final ThreadGroup group;
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final String namePrefix;

    NamedThreadFactory(int priority, String prefix) {
        this.priority = priority;
        SecurityManager securityManager = System.getSecurityManager();
        group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(prefix)) {
            // poolCounter is static, so factory numbers run across all factories. For example, if
            // the factory with prefix "dpsdk-api-thread-" is the first one made, its first thread
            // is named "dpsdk-api-thread-1-thread-1".
            namePrefix = "dpsdk-factory-" + poolCounter.getAndIncrement() + "-thread-";
        } else {
            namePrefix = prefix + poolCounter.getAndIncrement() + "-thread-";
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(group, r, namePrefix + threadCounter.getAndIncrement(), 0);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // Priority 1 gives MIN_PRIORITY. For any other value, the thread keeps NORM_PRIORITY if it
        // inherited that from its creator; otherwise it is set to NORM_PRIORITY - 2, which is 3.
        if (priority == 1) {
            thread.setPriority(Thread.MIN_PRIORITY);
        } else {
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY - 2);
            } else {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
        }
        return thread;
    }
}
