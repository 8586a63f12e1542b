/*
 * Adds MainNewsFragment and watches its CountDownView badge. The test waits for the badge to
 * start, then lets six seconds of looper time pass and expects it stopped. Finally it clicks the
 * first child of the TTNewsView and expects the badge running again, with no idling in between.
 */
package com.tortelix.jibu.ui.fragment

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.galmera.clibrary.widget.CountDownView
import com.mediation.draw.tt.TTNewsView
import com.tortelix.jibu.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.PointsServer
import java.util.concurrent.TimeUnit

/** The news feed, hosted as Android hosts a fragment: a feed refresh runs the coin badge again. */
@RunWith(RobolectricTestRunner::class)
class MainNewsFragmentTest {
    /**
     * A new server per test instance, stopped in stopServer.
     */
    private val server = PointsServer.startForApp()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aFeedRefreshRunsTheBadge() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MainNewsFragment()).commitNow()
        val badge = activity.findViewById<CountDownView>(R.id.count_down)
        // The first reward is ready at once and taken; the next countdown then runs for six seconds.
        val end = System.currentTimeMillis() + 20_000
        // Idles the looper for up to 20 s of real time until the badge's first run starts.
        while (!badge.isRunning && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // Six seconds of looper time must be enough for that countdown to finish.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertFalse(badge.isRunning)

        val news = activity.findViewById<ViewGroup>(R.id.ad_container).getChildAt(0) as TTNewsView
        // The news view's first child is clicked as the feed refresh, and the badge must be
        // running right after.
        news.getChildAt(0).performClick()
        assertTrue(badge.isRunning)
    }
}
