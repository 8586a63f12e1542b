/*
 * Checks two things. A PriorityBlockingQueue must hand out the PriorityFutureTask made with 8
 * before the one made with 3. ExecutorManager must run a PriorityTask on a thread named with its
 * default pool's prefix.
 */
package app.executor

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit

class ExecutorPriorityTest {

    @Test
    fun higherPriorityTaskLeavesThePoolQueueFirst() {
        val queue = PriorityBlockingQueue<Runnable>()
        val low = PriorityFutureTask(Callable { "low" }, 3, 0)
        val high = PriorityFutureTask(Callable { "high" }, 8, 1)
        // low goes in first, so the poll order cannot come from insertion order.
        queue.add(low)
        queue.add(high)
        assertSame(high, queue.poll())
        assertSame(low, queue.poll())
    }

    @Test
    fun managerRunsATaskOnTheDefaultPool() {
        val done = CountDownLatch(1)
        var thread = ""
        ExecutorManager.getInstance().execute(object : PriorityTask() {
            override fun run() {
                thread = Thread.currentThread().name
                done.countDown()
            }
        })
        // The 5-second bound turns a task that never runs into a failure instead of a hang.
        // Because countDown happens before await returns, the thread name written on the pool
        // thread is visible here.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(thread, thread.startsWith("dpsdk-default-thread-"))
    }
}
