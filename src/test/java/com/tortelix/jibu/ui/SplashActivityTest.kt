/*
 * Launches the manifest's launcher activity as Android would and follows it into MainActivity.
 * launch builds the splash, checks its version text, waits with waitFor until it starts an
 * activity, and then requires full progress and a finishing splash. One test checks there is a
 * single init call, and that a module switched off at the server leaves four tabs. The other stops
 * the server first and checks that the tab host still opens.
 */
package com.tortelix.jibu.ui

import android.app.Activity
import android.view.ViewGroup
import com.tortelix.jibu.databinding.ActivityMainBinding
import com.tortelix.jibu.databinding.ActivitySplashBinding
import com.tortelix.jibu.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.PointsServer

/** The start from the launcher: the splash logs in at the server, then opens the tab host. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The class comes from the launcher intent rather than being named here, so the manifest's
        // launcher declaration is part of what is tested.
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher)
            .setup().get()
        val binding = ActivitySplashBinding.bind(splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("v1.0.6", binding.versionText.text.toString())
        // peek leaves the intent queued, so the tests can read it afterwards.
        waitFor("the tab host to open") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(100, binding.progressBar.progress)
        assertTrue(splash.isFinishing)
        return splash
    }

    @Test
    fun logsInThenOpensTheTabHostWithTheServersModules() {
        val server = PointsServer.startForApp()
        // Set before the launch, so the init answer carries it. With this module off, the tab host
        // has four tabs instead of the five MainActivityTest sees.
        server.moduleConfig["TAB_RECOMMEND_VIDEO_DRAW"] = false
        try {
            val splash = launch()
            // Exactly one init is expected per launch.
            assertEquals(1, server.inits.get())
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            val content = ActivityMainBinding.bind(main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).contentBinding
            assertEquals(4, content.tabLayout.tabCount)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aServerThatIsDownStillOpensTheTabHost() {
        // startForApp points the app at the server, and stopping it at once leaves the splash
        // calling a server that never answers.
        PointsServer.startForApp().stop()
        val splash = launch()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
