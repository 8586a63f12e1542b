/*
 * Loads FadsWebFragment in a FragmentActivity, checks the game page it opens, then acts as the
 * page. It calls showRewardAd on the object registered as "android" from a worker thread. It then
 * runs the main looper until the fragment loads the success callback URL. The server is a field,
 * so each test instance starts its own and tearDown stops it.
 */
package com.tortelix.jibu.ui.fragment

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.galmera.clibrary.net.okcore.ServerHost
import com.quanefen.did.FAdsRewardedVideo
import com.tortelix.jibu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.AppPrefs
import server.PointsServer
import java.util.concurrent.TimeUnit

/** The mini-game tab: the page asks for a rewarded video through window.android and hears the result. */
@RunWith(RobolectricTestRunner::class)
class FadsWebFragmentTest {
    /**
     * A field initializer, so the server is started when JUnit builds the test instance, before
     * any test code runs.
     */
    private val server = PointsServer.startForApp()

    @After
    fun tearDown() {
        server.stop()
        AppPrefs.saveLoginId(null)
        // Let the delegate's 8-second cooldown run out for the next test.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
    }

    @Test
    fun theRewardRequestPlaysAVideoAndCallsThePagesSuccessCallback() {
        // Login and video init happen before the fragment exists, so the reward request finds both
        // ready.
        AppPrefs.saveLoginId("oTestUser_0123456789abcdefgh")
        FAdsRewardedVideo.init(listOf("reward_unit"))
        Thread.sleep(1600) // the delegate drops a play within 1.5 s of the last one
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FadsWebFragment()).commitNow()
        val web = shadowOf(activity.findViewById<WebView>(R.id.webView))
        // The expected address also goes through ServerHost.url, so both sides are compared after
        // the same mapping.
        assertEquals(ServerHost.url("https://files.minigame.example/game/minigame/index.html"), web.lastLoadedUrl)

        // The page calls window.android.showRewardAd() from the WebView's JavaScript thread.
        val page = web.getJavascriptInterface("android") as FadsWebFragment
        // join waits only until showRewardAd returns. The result arrives later through the main
        // looper.
        Thread { page.showRewardAd() }.apply { start(); join() }

        val success = "javascript:window.successRewardAdCallback()"
        val end = System.currentTimeMillis() + 20_000
        // Steps the looper 100 ms at a time for up to 20 s of real time, stopping as soon as the
        // last loaded URL is the success callback.
        while (web.lastLoadedUrl != success && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertEquals(success, web.lastLoadedUrl)
        // After the video, the fragment is still the only one and is resumed.
        assertTrue(activity.supportFragmentManager.fragments.single().isResumed)
    }
}
