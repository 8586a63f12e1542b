/*
 * Adds MainVideoFragment and checks both its badge and the video reward. server.now reads
 * serverTime, and every looper advance moves serverTime by the same amount, so the server clock
 * and looper time stay together. The first reward is taken at once. Eleven scrolls 5 s apart then
 * keep the badge running until a second VIDEO_POINTS reward reaches the server.
 */
package com.tortelix.jibu.ui.fragment

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.widget.CountDownView
import com.mediation.draw.tt.TTDrawView
import com.tortelix.jibu.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.PointsServer
import java.util.concurrent.TimeUnit

/** The short-video tab: scrolling the feed runs the coin badge; its end takes the video reward. */
@RunWith(RobolectricTestRunner::class)
class MainVideoFragmentTest {
    private val server = PointsServer.startForApp()
    /**
     * The server's clock for this test, moved forward by hand with each looper step.
     */
    private var serverTime = System.currentTimeMillis()

    @After
    fun stopServer() = server.stop()

    /**
     * Total points read from the server; the value stays -1 if the error callback ran.
     */
    private fun points(): Int = runBlocking {
        var total = -1
        ApiRequestService.INSTANCES.goldsConnector.fetchCashPreview({ total = it.totalPoints }, { })
        total
    }

    /**
     * Idles the looper and sleeps 10 ms for up to 20 s of real time, then asserts once more so a
     * timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun aFeedScrollRunsTheBadgeAndItsEndTakesTheReward() {
        // Set before the fragment is added, so the server's first answers already use this clock.
        server.now = { serverTime }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MainVideoFragment()).commitNow()
        val badge = activity.findViewById<CountDownView>(R.id.count_down)
        // A new user's first video reward is ready at once; the next one counts down a minute.
        waitFor { points() == PointsServer.VIDEO_POINTS && badge.isRunning }
        // Both clocks move 6 s together.
        serverTime += 6_000
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertFalse("the badge stops six seconds after the last scroll", badge.isRunning)

        val drawView = activity.findViewById<ViewGroup>(R.id.banner).getChildAt(0) as TTDrawView
        val feed = drawView.getChildAt(0) as RecyclerView
        // Eleven scrolls at 5 s each add 55 s. With the earlier 6 s that makes 61 s of server
        // time, past the minute the next reward counts down.
        repeat(11) {
            // Each scroll moves one full list height, and the badge must be running after every
            // one.
            feed.scrollBy(0, feed.height)
            assertTrue(badge.isRunning)
            serverTime += 5_000
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        }
        // Two rewards in total: the one at start and the one at the end of scrolling.
        waitFor { points() == 2 * PointsServer.VIDEO_POINTS }
    }
}
