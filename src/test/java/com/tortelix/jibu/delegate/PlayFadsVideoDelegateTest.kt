/*
 * Drives PlayFadsVideoDelegate.instance the way a screen does, recording each callback as a short
 * string in events so tests can assert on content and order. Each test instance starts its own
 * PointsServer in a field initializer and stops it in tearDown. The delegate is shared by every
 * test, so setUp waits out its throttle in real time, and tearDown waits out its cooldown in
 * looper time; otherwise the previous test's play would get the next one refused. The tests log
 * in, initialise the rewarded unit, call play, and poll with the local waitFor.
 */
package com.tortelix.jibu.delegate

import androidx.fragment.app.FragmentActivity
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.quanefen.did.FAdsRewardedVideo
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import prefs.AppPrefs
import server.PointsServer
import java.util.concurrent.TimeUnit

/**
 * The rewarded-video service as a screen uses it: the video plays through the ad facade, the
 * TradPlus stand-in and the GroMore adapter, and its reward and close reach the caller.
 */
@RunWith(RobolectricTestRunner::class)
class PlayFadsVideoDelegateTest {
    /**
     * JUnit 4 creates a new instance for each test method, so every test gets a fresh host
     * activity, event list and server.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val events = mutableListOf<String>()

    private val server = PointsServer.startForApp()

    @Before
    fun setUp() {
        // The delegate is one for the whole app: let its throttle pass the first play.
        runThrottleOut()
    }

    @After
    fun tearDown() {
        server.stop()
        // setNoFill is static, so it is reset here to keep one test's no-fill from affecting the
        // next.
        GMMediationAdSdk.setNoFill(false)
        // Let the 8-second cooldown of the last play run out for the next test.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
    }

    /**
     * Each callback appends a marker: reward carries the ecpm, close carries the granted flag, and
     * over, failed and refused mark the other outcomes.
     */
    private fun play() {
        PlayFadsVideoDelegate.instance.playRewardVideo(activity,
            overTimesListener = { events += "over" },
            onAdRewarded = { ecpm, _, _ -> events += "reward $ecpm" },
            onRewardedVideoAdClosed = { granted, _, _, _, _ -> events += "close $granted" },
            onRewardedVideoAdShowFailed = { events += "failed" },
            dissatisfactionCallBack = { events += "refused" })
    }

    /** Runs the main looper (the ad's clock) until the condition holds; server calls take real time. */
    private fun waitFor(condition: () -> Boolean) {
        // Unlike the top-level waitFor, this one never throws on timeout. The assertions that
        // follow report the failure instead.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /**
     * Judged by the latest dialog. When no dialog was ever shown, the result counts as not
     * showing.
     */
    private fun progressShowing() = ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun aWatchedVideoRewardsTheCallerAndCloses() {
        AppPrefs.saveLoginId(WECHAT_USER)
        FAdsRewardedVideo.init(listOf("reward_unit"))
        play()
        // Only the reward is awaited; the close is then expected to be recorded already.
        // events.toString() puts the whole sequence in the failure message.
        waitFor { events.contains("reward 10.0") }
        assertTrue(events.toString(), events.contains("close true"))
        assertTrue(events.contains("reward 10.0"))
        assertFalse(progressShowing())
    }

    @Test
    fun aPlayWithinEightSecondsOfTheLastIsRefused() {
        AppPrefs.saveLoginId(WECHAT_USER)
        FAdsRewardedVideo.init(listOf("reward_unit"))
        play()
        waitFor { events.any { it.startsWith("close") } }
        // Sleeping passes the throttle but does not advance the looper clock, so the 8-second
        // cooldown still holds. The refusal is therefore expected at once, without waiting.
        runThrottleOut()
        play()
        assertEquals("refused", events.last())
        // Advancing the looper 8 s ends the cooldown, so the third play goes through and yields
        // the second close.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        play()
        waitFor { events.count { it.startsWith("close") } == 2 }
        assertEquals(2, events.count { it.startsWith("close") })
    }

    @Test
    fun theDailyLimitRefusesAPlayAndClosesTheProgress() {
        AppPrefs.saveLoginId(WECHAT_USER)
        FAdsRewardedVideo.init(listOf("reward_unit"))
        // Each of the DAILY_VIDEOS plays is awaited until the reward count reaches its index plus
        // one. Each is followed by 9 s of looper clock and a throttle wait, so the play after it
        // is not refused. The play after the loop is over the server's daily limit and must report
        // over.
        repeat(PointsServer.DAILY_VIDEOS) {
            play()
            waitFor { events.count { it.startsWith("reward") } == it + 1 }
            ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
            runThrottleOut()
        }
        play()
        waitFor { events.contains("over") }
        assertEquals("over", events.last())
        assertFalse(progressShowing())
    }

    @Test
    fun aFailedLoadReachesShowFailedAndClosesTheProgress() {
        // No login is saved in this test. A load with no fill must produce only failed, with no
        // reward or close, and leave no progress dialog showing.
        GMMediationAdSdk.setNoFill(true)
        FAdsRewardedVideo.init(listOf("reward_unit"))
        play()
        waitFor { events.contains("failed") }
        assertEquals(listOf("failed"), events)
        assertFalse(progressShowing())
    }

    /**
     * 1600 ms clears the 1.5-second throttle with a 100 ms margin.
     */
    private fun runThrottleOut() {
        // Calls within 1.5 s of the last are dropped by the delegate's throttle.
        Thread.sleep(1600)
    }

    companion object {
        /**
         * Login id that every rewarded-play test saves through AppPrefs before playing.
         */
        const val WECHAT_USER = "oTestUser_0123456789abcdefgh"
    }
}
