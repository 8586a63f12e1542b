/*
 * Shows WalletDialog against PointsServer. One test checks the tier rows and the refusal toast for
 * a tier above the user's points. The other earns 3000 points and posts a WeChat login answer on
 * the "WX_LOGIN" channel before the dialog exists. It then checks that only a new post after the
 * confirm leads to an extract. rows lays the list out and joins each row's texts into one string.
 */
package com.tortelix.jibu.widget.dialog

import com.tortelix.jibu.waitFor
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.points.RewardVideoSource
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.tortelix.jibu.Screens
import com.tortelix.jibu.databinding.WalletDialogBinding
import h6.LiveDataBus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.PointsServer
import java.util.concurrent.TimeUnit

/** The wallet sheet (MainFragment's wallet button), against the points server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WalletDialogTest {
    private lateinit var server: PointsServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        server = PointsServer.startForApp()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()


    /**
     * Forces an exact 1080x1920 measure and layout, because the list has no children until then.
     */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { Screens.texts(list.getChildAt(it)).joinToString(" ") }
    }

    @Test
    fun theWalletListsTheServersTiersAndRefusesOneAboveThePoints() {
        val dialog = WalletDialog()
        dialog.show(activity.supportFragmentManager, "walletDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = WalletDialogBinding.bind(dialog.requireView())
        val list = binding.lRecyclerViewLayout
        waitFor("the tiers") { (list.adapter?.itemCount ?: 0) > 1 }
        val shown = rows(list)
        // The first row must start with "5元", and every later row must name both "元" and "金币".
        assertTrue(shown.toString(), shown[0].startsWith("5元"))
        assertTrue(shown.toString(), shown.drop(1).all { it.contains("元") && it.contains("金币") })

        // A new user's points are below the second row's tier, so the tap must toast "未到提现额度".
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未到提现额度", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEarlierWeChatAnswerStartsNoExtractUntilANewOneComes() {
        // 3000 points for the 0.3 yuan tier: three days of ten videos.
        val start = System.currentTimeMillis()
        runBlocking {
            for (i in 0 until 30) {
                // i / 10 uses integer division: calls 0 to 9 land on day 0, 10 to 19 on day 1 and
                // 20 to 29 on day 2, ten videos per day.
                server.now = { start + i / 10 * 86_400_000L }
                ApiRequestService.INSTANCES.goldsConnector.takeVideoReward(RewardVideoSource.MORE_REWARD, 0, { }, { })
            }
        }
        // WeChat's answer to an earlier login, posted as WXEntryActivity posts it.
        val wxLogin = LiveDataBus.get().with("WX_LOGIN", Boolean::class.java)
        // Posted before the dialog is shown, so this answer already exists when the dialog starts
        // listening.
        wxLogin.value = true

        val dialog = WalletDialog()
        dialog.show(activity.supportFragmentManager, "walletDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = WalletDialogBinding.bind(dialog.requireView())
        val list = binding.lRecyclerViewLayout
        // textThree must read "3000", the points earned above.
        waitFor("the tiers and points") { (list.adapter?.itemCount ?: 0) > 1 && binding.textThree.text.toString() == "3000" }
        rows(list)
        list.getChildAt(1).performClick()
        // Confirms the alert that the tier tap opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Time enough for an extract to reach the server stand-in and answer.
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        assertFalse(ShadowToast.showedToast("提现成功"))

        // A fresh post after the confirm is the answer that must start the extract.
        wxLogin.value = true
        waitFor("the extract") { ShadowToast.showedToast("提现成功") }
    }
}
