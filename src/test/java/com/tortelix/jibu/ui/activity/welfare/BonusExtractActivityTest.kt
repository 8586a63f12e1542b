/*
 * Opens the dividend cash-out screen the way its caller does. It fetches the bonus summary from
 * PointsServer, calls BonusExtractActivity.start from a host activity, then builds the screen from
 * the intent the host recorded. The first test expects the tip dialog when fewer than four reward
 * videos are counted. The second fills the balance over six server days, confirms the WeChat login
 * prompt and feeds one auth response to WXEntryActivity, then expects exactly one payout record.
 * The video count, the login id and the server are reset in tearDown so no test starts with
 * another's state.
 */
package com.tortelix.jibu.ui.activity.welfare

import com.tortelix.jibu.waitFor
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.galmera.clibrary.net.model.response.BonusShowResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tortelix.jibu.databinding.ActivityBonusExtractBinding
import com.tortelix.jibu.widget.dialog.TipDialog
import com.tortelix.jibu.wxapi.WXEntryActivity
import h6.KeyValueStore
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs
import server.PointsServer

/** The dividend cash-out screen, opened as the dividend tab opens it, against the points server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BonusExtractActivityTest {
    /**
     * Created per test in startServer and stopped in tearDown.
     */
    private lateinit var server: PointsServer
    private val api = ApiRequestService.INSTANCES
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = PointsServer.startForApp()
    }

    @After
    fun tearDown() {
        server.stop()
        AppPrefs.saveLoginId(null)
        // REWARD_PLAY_NUM_COUNT is stored outside the test; putting it back to 0 keeps a later
        // test from inheriting 1 or 4.
        KeyValueStore.getInstance().putInt("REWARD_PLAY_NUM_COUNT", 0)
    }


    private fun open(): ActivityBonusExtractBinding {
        var shown: BonusShowResponse? = null
        // The summary is captured only by the success callback, so shown!! below fails the test if
        // showBonus took the error path.
        runBlocking { api.cashConnector.showBonus({ shown = it }, { }) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BonusExtractActivity.start(shown!!, host)
        // nextStartedActivity is the intent that start() fired from the host, so the screen
        // receives the same extras it gets in the app.
        val activity = Robolectric.buildActivity(BonusExtractActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        return activity.binding
    }

    @Test
    fun cashOutUnderFourVideosShowsTheTip() {
        KeyValueStore.getInstance().putInt("REWARD_PLAY_NUM_COUNT", 1)
        val screen = open()
        // The label shows counted videos over 4; with the count set to 1 it reads "1/4".
        assertEquals("1/4", screen.labelText.text.toString())
        screen.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = screen.root.context as BonusExtractActivity
        // With 1 of 4 videos, the tap opens the TipDialog tagged "tipDialog" instead of starting a
        // cash-out.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("tipDialog") is TipDialog)
    }

    @Test
    fun withFourVideosOneWeChatAnswerCashesOutOnce() {
        // Six days of dividend pops, each day all taken: over the 0.3 yuan line.
        val start = System.currentTimeMillis()
        // server.now moves forward 86,400,000 ms (one day) per pass, so each takeBonus lands on a
        // new day. Days 0 to 5 together pass 0.3.
        for (day in 0 until 6) {
            server.now = { start + day * 86_400_000L }
            runBlocking { api.cashConnector.takeBonus(0, true, { }, { }) }
        }
        // Four counted videos clear the gate that stopped the first test.
        KeyValueStore.getInstance().putInt("REWARD_PLAY_NUM_COUNT", 4)
        val screen = open()
        val before = screen.strokeAmountText.text.toString().toDouble()
        assertTrue(before >= 0.3)

        // A tap on "立即提现", confirmed in the WeChat login prompt, then one answer from WeChat.
        screen.titleText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs work queued by the confirm click before the WeChat answer is delivered.
        shadowOf(Looper.getMainLooper()).idle()
        answerFromWeChat()
        waitFor("the cash-out") { ShadowToast.showedToast("提现成功") }
        // The sleep and extra idle give a late second answer time to land, so the checks below
        // would also catch a duplicate cash-out.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(ShadowToast.showedToast("提现失败"))
        var records = 0
        runBlocking { api.cashConnector.loadPayRecords({ records = it.size }, { }) }
        // Exactly one payout record shows that the one WeChat answer led to one cash-out.
        assertEquals(1, records)
        assertEquals("0", screen.strokeAmountText.text.toString())

        // the balance is spent: a second tap sends no second cash-out
        screen.titleText.performClick()
        // With the balance at "0", the second tap only shows the under-limit toast.
        assertEquals("未达到提现额度", ShadowToast.getTextOfLatestToast())
    }

    /** WeChat's granted login, delivered to the app's callback screen the way the WeChat app sends it. */
    private fun answerFromWeChat() {
        // A successful SendAuth response with a fixed code and an openId of "o" plus 27 letters,
        // 28 characters in all.
        val resp = SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            openId = "o" + "B".repeat(27)
            code = "auth-code"
            state = "inland_weather_wx_state"
        }
        // toBundle writes the response fields, and the token key is added alongside so the bundle
        // has the shape the WeChat app delivers.
        val bundle = Bundle().apply {
            resp.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        // Starts WXEntryActivity by package and class name. The intent it produced is then taken
        // from the shadow application and only create() is run on it.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            this.bundle = bundle
        })
        val intent: Intent = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).create()
    }
}
