/*
 * Checks how the WeChat callback activity handles a login answer delivered the way the WeChat SDK
 * delivers it. Each test builds the intent, creates the activity with it and records every value
 * posted on the "WX_LOGIN" bus channel. A granted answer must post true, store the openId as the
 * login id and finish the screen. A cancelled answer must post false and leave the login id empty.
 */
package com.tortelix.jibu.wxapi

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import h6.LiveDataBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    /** WeChat's answer, sent to the app's callback screen the way the WeChat app sends it. */
    private fun answerFromWeChat(errCode: Int, openId: String): Intent {
        // Uses the Robolectric application, because no activity exists yet to send from.
        val app = RuntimeEnvironment.getApplication()
        val resp = SendAuth.Resp().apply {
            this.errCode = errCode
            this.openId = openId
            code = "auth-code"
            state = "inland_weather_wx_state"
        }
        // The response fields and a token entry go into one bundle, which send carries to the
        // target class named below.
        val bundle = Bundle().apply {
            resp.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            this.bundle = bundle
        })
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun grantedLoginReachesTheWaitingScreenAndKeepsTheWeChatId() {
        val results = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner, so values posted during create are recorded
        // even though no screen is started. Only the last recorded value is checked.
        LiveDataBus.get().with("WX_LOGIN", Boolean::class.java).observeForever { results.add(it) }
        val openId = "o" + "A".repeat(27)

        // Only create() runs, so the answer must be handled, and the screen finished, within
        // onCreate.
        val screen = Robolectric.buildActivity(WXEntryActivity::class.java, answerFromWeChat(BaseResp.ErrCode.ERR_OK, openId)).create().get()

        assertEquals(true, results.last())
        assertEquals(openId, AppPrefs.loginId())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cancelledLoginReachesTheWaitingScreenAsFalse() {
        val results = mutableListOf<Boolean>()
        LiveDataBus.get().with("WX_LOGIN", Boolean::class.java).observeForever { results.add(it) }

        Robolectric.buildActivity(WXEntryActivity::class.java, answerFromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, "")).create()

        assertEquals(false, results.last())
        // The login id must stay empty when the answer is a cancel.
        assertEquals("", AppPrefs.loginId())
    }
}
