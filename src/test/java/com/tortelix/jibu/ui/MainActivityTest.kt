/*
 * Tests of MainActivity as a user meets it: tab switching, the back guard, the home gold bubble,
 * the banner's red packets, sign-in from the task list, the lucky wheel row, and the new-user
 * guide. Each test gets its own PointsServer in setUp. tearDown stops it and lets the shared video
 * service rest, so the next test's first play is not refused. Interaction goes through view
 * clicks, fragment tags and bindings, and server-backed results are awaited with the top-level
 * waitFor. The helpers start, taskRow and shownFragment find what a user would see.
 */
package com.tortelix.jibu.ui

import com.tortelix.jibu.waitFor
import android.os.Looper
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import prefs.AppPrefs
import server.PointsServer
import android.view.View
import android.widget.TextView
import com.quanefen.did.FAdsRewardedVideo
import com.tortelix.jibu.R
import com.tortelix.jibu.databinding.FragmentMainBinding
import com.tortelix.jibu.databinding.ReceiveGoldDialogBinding
import com.tortelix.jibu.ui.activity.welfare.StepRedPacketActivity
import com.tortelix.jibu.widget.dialog.ReceiveGoldDialog
import h6.KeyValueStore
import android.view.ViewGroup
import com.renritra.iidentifier.ui.Bi
import com.tortelix.jibu.databinding.SignDialogBinding
import com.tortelix.jibu.ui.activity.WebAdsActivity
import com.tortelix.jibu.widget.dialog.SignListDialog
import com.tortelix.jibu.widget.dialog.NewUserRedPacketDialog
import com.tortelix.jibu.databinding.NewUserReceiveRedPacketBinding
import androidx.fragment.app.DialogFragment
import com.galmera.clibrary.net.okcore.ApiRequestService
import kotlinx.coroutines.runBlocking

/** The tab host as a user meets it after the splash: tabs, and the exit guard on back. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: PointsServer

    @Before
    fun setUp() {
        server = PointsServer.startForApp()
    }

    @After
    fun tearDown() {
        server.stop()
        letTheVideoServiceRest()
    }

    /** The video service is one for the app: let the last play's cooldown and throttle run out. */
    private fun letTheVideoServiceRest() {
        // 9 s of looper clock passes the 8-second cooldown. The 1600 ms of real time passes the
        // 1.5-second throttle.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
        Thread.sleep(1600)
    }

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs every task already posted, so the first page's fragment is attached before
        // the test looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }


    /** The home task list's row that shows [title], scrolled to as a user does. */
    private fun taskRow(home: View, title: String): View {
        // Binds to the already-inflated home view to reach its RecyclerView.
        val list = FragmentMainBinding.bind(home).mainRecyclerview
        // Depth-first search that returns the first TextView whose text equals title exactly.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == title -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // A RecyclerView only holds views for rows on screen. A row that is not found is brought
        // in by scrolling to the last item and idling so it gets laid out.
        if (find(list) == null) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Climbs from the matched text to the list's direct child, the row's item view, which is
        // what a tap on the row hits.
        var row = find(list)!!
        while (row.parent !== list) row = row.parent as View
        return row
    }

    /**
     * The current page's fragment is expected to be the one resumed, so the first resumed fragment
     * is taken as the shown page. first throws if none is resumed.
     */
    private fun shownFragment(activity: MainActivity) =
        activity.supportFragmentManager.fragments.first { it.isResumed }

    @Test
    fun tabsSwitchPages() {
        val activity = start()
        // The content view's first child is the root of the activity's layout, and contentBinding
        // is its included part.
        val content = ActivityMainBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).contentBinding
        // The stand-in turns the video module on: five tabs, home in the middle.
        assertEquals(5, content.tabLayout.tabCount)
        // With five tabs, index 2 is the middle one.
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
        // The first back only shows a toast. The second shows the confirm dialog, and the activity
        // must still not be finishing.
        activity.onBackPressed()
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast())
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("退出后您将失去本次全部奖励", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aGoldBubbleTakenShowsTheDialogAndRaisesTheHeaderCoins() {
        AppPrefs.saveLoginId("oTestUser_0123456789abcdefgh")
        FAdsRewardedVideo.init(listOf("reward_unit"))
        val activity = start()
        val home = shownFragment(activity).requireView()
        val coins = FragmentMainBinding.bind(home).textView2
        // The header shows the count followed by a suffix. The suffix is stripped before toInt,
        // which throws if anything else remains.
        fun shownCoins() = coins.text.toString().removeSuffix("个").toInt()
        // gradient_text3 is the label of bubble 3 and count_down3 is the view that takes a click;
        // the bubble is clicked only once its label shows it can be taken.
        waitFor("a gold bubble to take") { home.findViewById<TextView>(R.id.gradient_text3)?.text == "可领取" }
        val before = shownCoins()

        home.findViewById<View>(R.id.count_down3).performClick()
        // The dialog appears asynchronously, so it is waited for by its fragment tag.
        waitFor("the gold dialog") { activity.supportFragmentManager.findFragmentByTag("receive_gold") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("receive_gold") as ReceiveGoldDialog
        ReceiveGoldDialogBinding.bind(dialog.requireView()).secondImageView.performClick()
        waitFor("the header's coins to rise") { shownCoins() > before }
        // The tapped bubble counts down again.
        assertTrue(home.findViewById<TextView>(R.id.gradient_text3).text.contains(":"))
    }

    @Test
    fun theBannersFirstStageOpensTheFiveRedPackets() {
        // The banner is for high-quality users; its first stage is done once a surprise red packet was taken.
        AppPrefs.saveUserQualityType("HIGH")
        AppPrefs.saveLoginId("oTestUser_0123456789abcdefgh")
        FAdsRewardedVideo.init(listOf("reward_unit"))
        // The flag is written directly into KeyValueStore under the key the app reads, and the
        // visible complete_red_packet confirms stage one counts as done.
        KeyValueStore.getInstance().putBoolean("ISTAKE_REDPACKET_KEY", true)
        val activity = start()
        val home = shownFragment(activity).requireView()
        val stage1 = home.findViewById<View>(R.id.banner_layout1)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.complete_red_packet).visibility)

        stage1.performClick()
        // The click starts StepRedPacketActivity directly, so the intent is already queued with no
        // waiting.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(StepRedPacketActivity::class.java.name, next.component!!.className)
        val packets = Robolectric.buildActivity(StepRedPacketActivity::class.java, next).setup().get()
        Screens.show(packets, "StepRedPackets")
        // Three of the five packets opened on one day, each by its own video, each paid at the server.
        for (layout in listOf(R.id.second_layout, R.id.third_layout, R.id.fourth_layout)) {
            // Each packet's dialog is found by tag. dismissNow removes it synchronously, so the
            // next round's lookup cannot find the previous one, and the video service rests before
            // the next play.
            packets.findViewById<View>(layout).performClick()
            waitFor("a red packet opened by a video") { packets.supportFragmentManager.findFragmentByTag("pop_red_packet") != null }
            (packets.supportFragmentManager.findFragmentByTag("pop_red_packet") as DialogFragment).dismissNow()
            letTheVideoServiceRest()
        }
        // -1 tells a callback that never ran apart from a real total of zero.
        var red = -1
        // runBlocking waits for the suspending fetch, so red holds the server's total before the
        // assertion.
        runBlocking { ApiRequestService.INSTANCES.goldsConnector.fetchCashPreview({ red = it.redEnvelopes }, { }) }
        // Three opened packets, each worth SURPRISE_RED.
        assertEquals(3 * PointsServer.SURPRISE_RED, red)
    }

    @Test
    fun signingInFromTheTaskListMarksToday() {
        val activity = start()
        // The sign-in row may be below the fold. taskRow scrolls to it, and the idle lets the
        // click show the sign-in dialog.
        taskRow(shownFragment(activity).requireView(), "签到最高得88元现金").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("signlistDialog") as SignListDialog
        val binding = SignDialogBinding.bind(dialog.requireView())
        // A day counts as completed only when its image was made from the sign_completed resource.
        // An image with no drawable is not counted.
        fun completedDays() = listOf(binding.imgSign1, binding.imgSign2, binding.imgSign3, binding.imgSign4,
            binding.imgSign5, binding.imgSign6, binding.imgSign7
        ).count { it.drawable != null && shadowOf(it.drawable).createdFromResId == R.mipmap.sign_completed }
        // imgSign1 gets a drawable only once the sign-in list has loaded.
        waitFor("the sign-in list") { binding.imgSign1.drawable != null }
        assertEquals(0, completedDays())

        binding.btnSign.performClick()
        waitFor("today marked") { completedDays() == 1 }
        // After signing, the button's background must come from the gray resource, and the
        // double-reward dialog must be shown.
        assertEquals(R.drawable.gray_gradient_btn_13, shadowOf(binding.btnSign.background).createdFromResId)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("signinDoubleDialog") != null)
    }

    @Test
    fun theLuckyWheelRowOpensItsPageAndReportsTheVisit() {
        val activity = start()
        // The row is clicked only after AdConstant.web2 has a value.
        waitFor("the fetched page addresses") { com.utils.library.utils.AdConstant.web2.isNotEmpty() }
        taskRow(shownFragment(activity).requireView(), "幸运大转盘").performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebAdsActivity::class.java.name, next.component!!.className)
        // The server's traffic reports are keyed by device id. The test waits until 1 is among
        // this device's reports.
        waitFor("the traffic report") { 1 in server.trafficReports(Bi.getDeviceId()) }
    }

    @Test
    fun aNewUserIsGuidedToTheNewUserRedPacket() {
        AppPrefs.saveUserQualityType("HIGH")
        val activity = start()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The guide is added as the last child of the content view, so the wait checks the topmost
        // child's class name.
        waitFor("the guide over the header") { content.getChildAt(content.childCount - 1).javaClass.simpleName == "GuideLayout" }
        (content.getChildAt(content.childCount - 1) as ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("guide") as NewUserRedPacketDialog
        val binding = NewUserReceiveRedPacketBinding.bind(dialog.requireView())

        // Opening the packet reveals the receive layout, which must show the expected reward
        // before it is confirmed.
        binding.packetBinding.btnOpen.performClick()
        waitFor("the opened packet") { binding.receiveNewUserBinding.root.visibility == View.VISIBLE }
        assertEquals("+3000", binding.receiveNewUserBinding.firstTextView.text.toString())
        binding.receiveNewUserBinding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The guided step goes on to the sign-in list.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("guide") == null)
        // The sign-in list is looked up in the home fragment's child fragment manager, not the
        // activity's.
        assertTrue(shownFragment(activity).childFragmentManager.findFragmentByTag("signlistDialog") is SignListDialog)
    }
}
