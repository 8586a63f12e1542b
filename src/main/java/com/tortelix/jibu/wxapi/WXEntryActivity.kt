/*
 * WeChat delivers each answer as an intent. Both onCreate and onNewIntent pass it to handleIntent,
 * which calls back onReq or onResp, and every path ends in finish. Only SendAuth responses change
 * any state.
 */
package com.tortelix.jibu.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import h6.LiveDataBus
import prefs.AppPrefs

/**
 * WeChat's callback screen: WeChat starts it with its answer to the app's SendAuth request. A granted
 * login keeps the WeChat id as the login id; the result (granted or not) goes out on the bus key
 * "WX_LOGIN", where the screen that sent the request waits. It shows nothing and closes at once.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppPrefs.wxAppId(), true)
        // handleIntent returns false for an intent it cannot handle; then no callback will come to
        // close the screen, so it closes here.
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent matches the answer now being handled.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            val granted = resp.errCode == BaseResp.ErrCode.ERR_OK
            if (granted) {
                // openId is stored only on ERR_OK, so a cancelled or denied login leaves the saved
                // id as it was.
                AppPrefs.saveLoginId(resp.openId)
            }
            LiveDataBus.get().with("WX_LOGIN", Boolean::class.java).value = granted
        }
        finish()
    }
}
