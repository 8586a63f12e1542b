/*
 * Dispatches work to the main thread and lazily creates two background executors. diskIO runs up
 * to four tasks at once, while singleIO runs its tasks one at a time in submission order.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object ThreadUtils {
    fun runOnMain(block: () -> Unit) {
        // On the main thread the block runs inline before this returns. From any other thread it
        // is queued and runs later.
        if (isMainThread()) block() else post { block() }
    }

    fun isMainThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()

    fun post(block: () -> Unit) {
        mainHandler.post(BlockRunnable(block))
    }

    /**
     * Created on the first post from any thread. The handler is bound to the main looper, so
     * posted blocks always run on the main thread.
     */
    private val mainHandler: Handler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Handler(Looper.getMainLooper())
    }

    val diskIO: ExecutorService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Executors.newFixedThreadPool(4, object : ThreadFactory {
            private val counter = AtomicInteger(0)
            override fun newThread(r: Runnable): Thread {
                // Thread names are numbered from 0 as the pool creates threads.
                return Thread(r).apply { name = "iron_branch_io_" + counter.getAndIncrement() }
            }
        })
    }

    val singleIO: ExecutorService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Executors.newSingleThreadExecutor(object : ThreadFactory {
            private val counter = AtomicInteger(0)
            override fun newThread(r: Runnable): Thread {
                // The counter rises only when the executor replaces a thread that has died.
                return Thread(r).apply { name = "iron_branch_single_io_" + counter.getAndIncrement() }
            }
        })
    }
}
