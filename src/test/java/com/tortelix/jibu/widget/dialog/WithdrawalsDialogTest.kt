/*
 * Runs the withdrawal dialog end to end under Robolectric against a points server started for each
 * test. Each test first builds a user through the API connectors: the new-user reward plus a
 * number of recorded rewarded videos. It then fetches the cash preview, opens the dialog with it
 * and taps withdraw until the dialog reacts. With four videos it answers the login prompt by
 * sending a granted login to the callback screen, waits for the success page and compares the
 * red-packet balance before and after the doubling video. With one video it expects the video gate
 * instead.
 */
package com.tortelix.jibu.widget.dialog

import com.tortelix.jibu.waitFor
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.quanefen.did.FAdsRewardedVideo
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tortelix.jibu.Screens
import com.tortelix.jibu.databinding.ReceiveDialogBinding
import com.tortelix.jibu.wxapi.WXEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import prefs.AppPrefs
import server.PointsServer

/** The red-packet withdrawal, opened as MainFragment opens it, against the points server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalsDialogTest {
    /**
     * Started in setUp and stopped in tearDown, so no server outlives its test.
     */
    private lateinit var server: PointsServer
    private val api = ApiRequestService.INSTANCES
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        server = PointsServer.startForApp()
        // Resets the saved login id before each test, so the first test expects the login prompt
        // before any payout.
        AppPrefs.saveLoginId("")
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show the dialog.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()


    /** The new-user red packet (0.3 yuan) and [videos] rewarded videos, then the preview. */
    private fun userWith(videos: Int): PointsPrivewResponse = runBlocking {
        // The connector calls run in order inside runBlocking, and each callback's value is read
        // by a later line. The helper therefore relies on the callbacks having run by the time
        // each call returns. Error callbacks are ignored: if the check fails, taskId stays 0 and
        // that is what the take call receives.
        var taskId = 0L
        api.evenlopeConnector.checkNewUserReward({ taskId = it.taskId }, { })
        api.evenlopeConnector.takeNewUserReward(taskId, { }, { })
        // Every recorded video uses the same 10.0 and empty string; with videos = 1 the gate later
        // reads 1 of 4.
        repeat(videos) { api.rewardedConnector.recordRewarded(activity, 10.0, "", { }) }
        var preview: PointsPrivewResponse? = null
        api.goldsConnector.fetchCashPreview({ preview = it }, { })
        // Throws NullPointerException when the preview call reported an error, so the test fails
        // here and not in the dialog.
        preview!!
    }

    /** WeChat's granted login, sent to the app's callback screen the way the WeChat app sends it. */
    private fun answerFromWeChat(openId: String): Intent {
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.openId = openId; code = "auth-code" }
        val bundle = Bundle().apply {
            resp.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(activity.application, MMessageActV2.Args().apply {
            targetPkgName = activity.packageName
            targetClassName = WXEntryActivity::class.java.name
            this.bundle = bundle
        })
        // Robolectric records intents started on the application instead of launching them, so
        // this takes the one that send produced, and the caller builds the callback activity from
        // it.
        return shadowOf(activity.application).nextStartedActivity
    }

    /** Opens the dialog as MainFragment's withdraw button does and taps "withdraw" once its data is in. */
    private fun openAndTapWithdraw(preview: PointsPrivewResponse): ReceiveDialogBinding {
        // The preview is set before show, so the start page has its data when its view is created.
        val dialog = WithdrawalsDialog().apply { setPreviewAndCallback(preview) }
        dialog.show(activity.supportFragmentManager, "receive")
        // Runs the show transaction and the view creation, so requireView below has a view to
        // return.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = ReceiveDialogBinding.bind(dialog.requireView())
        // In the first test the start page must read "0.3", which is what 0.3.toString() gives.
        assertEquals(preview.totalCash.toString(), binding.stateStart.messageText.text.toString())
        // The button counts one tap a second; a tap before the allowance is in does nothing.
        waitFor("the withdrawal allowance") {
            // Sleeping past the one-second window makes every retry count as a new tap.
            Thread.sleep(1100)
            binding.stateStart.actionButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The loop stops on either outcome: the video gate fragment, or an alert dialog, which
            // in the first test is the login prompt.
            activity.supportFragmentManager.findFragmentByTag("lastStepTipDialog") != null ||
                ShadowAlertDialog.getLatestAlertDialog() != null
        }
        return binding
    }

    private fun redEnvelopes(): Int = runBlocking {
        var after: PointsPrivewResponse? = null
        api.goldsConnector.fetchCashPreview({ after = it }, { })
        // Follows the same rule as userWith: an error callback leaves after null, and this line
        // then throws.
        after!!.redEnvelopes
    }

    @Test
    fun withFourVideosAndAWechatLoginTheCashIsPaidThenDoubledByAVideo() {
        // Registers one rewarded-video unit; only this test goes on to the success page's video.
        FAdsRewardedVideo.init(listOf("reward_unit"))
        val preview = userWith(videos = 4)
        // The tolerance is zero, so the preview must report exactly 0.3, the new-user red packet
        // alone.
        assertEquals(0.3, preview.totalCash, 0.0)
        val binding = openAndTapWithdraw(preview)

        // Not logged in yet: the WeChat login prompt, then WeChat's answer to the callback screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the prompt runs its button's listener from the looper
        // Only create() is run, so the login answer must be handled in onCreate. The id is "o"
        // followed by 27 letters, 28 characters in all.
        Robolectric.buildActivity(WXEntryActivity::class.java, answerFromWeChat("o" + "A".repeat(27))).create()

        waitFor("the success page") { binding.stateSuccess.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.stateStart.root.visibility)
        assertTrue(Screens.texts(binding.root).contains("提现0.3元成功"))
        // The balance is 0 right after the payout, so the 3000 checked at the end can only come
        // from the doubling video.
        assertEquals(0, redEnvelopes())

        // The success page's video doubles the withdrawal's 3000 red packets.
        assertEquals("看视频再得3000红包", binding.stateSuccess.confirmButton.text.toString())
        binding.stateSuccess.confirmButton.performClick()
        waitFor("the double-reward page") { binding.receiveNewUserBinding.root.visibility == View.VISIBLE }
        // The double-reward page must show the same 3000 that the balance holds next.
        assertEquals("3000", binding.receiveNewUserBinding.firstTextView.text.toString())
        assertEquals(3000, redEnvelopes())
    }

    @Test
    fun underFourVideosTheLastStepGateShows() {
        openAndTapWithdraw(userWith(videos = 1))
        // The cast is to a non-null type, so if the tap loop stopped on an alert instead, this
        // line throws.
        val gate = activity.supportFragmentManager.findFragmentByTag("lastStepTipDialog") as LastStepTipDialog
        shadowOf(Looper.getMainLooper()).idle()
        // The text reads 1 of 4: one recorded video against the four that the withdrawal needs.
        assertTrue(Screens.texts(gate.requireView()).contains("观看视频(1/4)"))
    }
}
