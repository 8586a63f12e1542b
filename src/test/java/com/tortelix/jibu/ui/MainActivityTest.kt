package com.tortelix.jibu.ui

import android.os.Looper
import com.renritra.iidentifier.ui.StartedApp
import com.tortelix.jibu.Screens
import com.tortelix.jibu.databinding.ActivityMainBinding
import com.tortelix.jibu.ui.fragment.BonusFragment
import com.tortelix.jibu.ui.fragment.MainFragment
import com.tortelix.jibu.ui.fragment.MeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.PointsServer

/** The tab host as a user meets it after the splash: tabs, and the exit guard on back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class MainActivityTest {
    private lateinit var server: PointsServer

    @Before
    fun setUp() {
        server = PointsServer.startForApp()
    }

    @After
    fun tearDown() = server.stop()

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun shownFragment(activity: MainActivity) =
        activity.supportFragmentManager.fragments.first { it.isResumed }

    @Test
    fun tabsSwitchPages() {
        val activity = start()
        val content = ActivityMainBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).contentBinding
        // The stand-in turns the video module on: five tabs, home in the middle.
        assertEquals(5, content.tabLayout.tabCount)
        assertEquals(2, content.viewPager.currentItem)
        assertTrue(shownFragment(activity) is MainFragment)
        Screens.show(activity, "MainActivityHome")

        content.tabLayout.getTabAt(4)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, content.viewPager.currentItem)
        assertTrue(shownFragment(activity) is MeFragment)

        content.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownFragment(activity) is BonusFragment)
    }

    @Test
    fun backTwiceAsksToExit() {
        val activity = start()
        activity.onBackPressed()
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast())
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("退出后您将失去本次全部奖励", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertTrue(!activity.isFinishing)
    }
}
