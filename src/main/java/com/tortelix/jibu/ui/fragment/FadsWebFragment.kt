package com.tortelix.jibu.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bytedance.msdk.adapter.util.ThreadHelper
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.FragmentFadsWebBinding
import com.tortelix.jibu.delegate.PlayFadsVideoDelegate
import com.tortelix.jibu.model.viewmodel.FragmentFadsWebViewModel
import com.tortelix.jibu.ui.activity.WebAdsActivity
import com.utils.library.ui.AbstractBaseFragment
import app.helper.LogUtil as LogUtils

class FadsWebFragment : AbstractBaseFragment<FragmentFadsWebBinding, FragmentFadsWebViewModel>() {

    /**
     * The page can rewrite this through changeScene, which runs on the WebView's JavaScript
     * thread, not the main thread.
     */
    private var currentScene = "MainScene"

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentFadsWebBinding.inflate(inflater)

    override fun getViewModel(): Class<FragmentFadsWebViewModel> =
        FragmentFadsWebViewModel::class.java

    @JavascriptInterface
    fun changeScene(sceneName:String){
        currentScene = sceneName
        LogUtils.d("changeScene====$sceneName")
    }

    @JavascriptInterface
    @Suppress("Unused")
    fun showNewWebUrl(url: String) {
        // requireContext throws if the fragment is detached when the page calls this.
        WebAdsActivity.openUrl(requireContext(), url)
        LogUtils.d("showNewWebUrl====$url")
    }

    @JavascriptInterface
    @Suppress("Unused")
    fun setBILog(key: String) {
        // The key is both the event name and its only parameter's name and value.
        TractEventObject.tractEventMap(key, mapOf(Pair(key, key)))
        LogUtils.d("setBILog++++$key")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.fadsWeb.webViewClient = WebViewClient()
        binding.fadsWeb.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Pausing at 100% stops the page's timers once loading finishes, until onResume
                // resumes the WebView.
                if (newProgress == 100) {
                    binding.fadsWeb.onPause()
                }
            }
        }
        val webSettings = binding.fadsWeb.settings
        webSettings.apply {
            domStorageEnabled = true
            blockNetworkImage = false
            defaultTextEncodingName = "UTF-8"
            javaScriptCanOpenWindowsAutomatically = false
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // Every @JavascriptInterface method of this fragment becomes callable from the page as
        // window.android.
        binding.fadsWeb.addJavascriptInterface(this, "android")
        binding.fadsWeb.loadUrl("https://files.minigame.example/game/minigame/index.html")
        // Called directly here as well as being callable from the page.
        showBanner()
    }

    @JavascriptInterface
    @Suppress("Unused")
    fun showBanner() {
    }

    @JavascriptInterface
    @Suppress("Unused")
    fun hideBanner() {
    }

    /**
     * 视频
     */
    @JavascriptInterface
    @Suppress("Unused")
    fun showRewardAd() {
        LogUtils.d("showRewardAd")
        // If the fragment is detached, this returns and the page gets neither callback.
        val fragmentActivity = activity ?: return
        // JavaScript interface calls arrive off the main thread, so the ad is started on the UI
        // thread.
        ThreadHelper.runOnUiThread {
            PlayFadsVideoDelegate.instance.playRewardVideo(
                fragmentActivity,
                {},
                onAdRewarded = { _, _, _ ->
                    ThreadHelper.runOnUiThread {
                        // The page learns the outcome only by having this global function
                        // evaluated in it.
                        binding.fadsWeb.loadUrl("javascript:window.successRewardAdCallback()")
                    }
                },
                { _, _, _, _, _ -> },
                onRewardedVideoAdShowFailed = {
                    ThreadHelper.runOnUiThread {
                        binding.fadsWeb.loadUrl("javascript:window.failedRewardAdCallback()")
                    }
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        binding.fadsWeb.onPause()
    }

    override fun onResume() {
        super.onResume()
        TractEventObject.tractEventMap(
            EventType.PAGE_DATI_TAP.value, mapOf(
                Pair(
                    EventType.PAGE_DATI_TAP.value,
                    EventType.PAGE_DATI_TAP.value
                )
            )
        )
        binding.fadsWeb.onResume()
    }
}
