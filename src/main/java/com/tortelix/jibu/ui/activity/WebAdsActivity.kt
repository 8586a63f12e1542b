/*
 * Shows a web page, whose address comes from the launching intent, in a WebView with JavaScript,
 * DOM storage and zoom turned on, and a progress bar that tracks loading. Callers go through
 * start, which stores the address under the "url" extra that onCreated reads back, so the two keys
 * must stay the same.
 */
package com.tortelix.jibu.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import com.tortelix.jibu.R
import com.tortelix.jibu.databinding.ActivityWebAdsBinding
import com.utils.library.ui.AbstractBaseActivity

class WebAdsActivity : AbstractBaseActivity<ActivityWebAdsBinding, ViewModel>() {
  override fun getViewModel(): Class<ViewModel> =
    ViewModel::class.java

  override fun setBindinglayout(): ActivityWebAdsBinding {
    return ActivityWebAdsBinding.inflate(layoutInflater)
  }


  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreated(savedInstanceState: Bundle?) {
    initToolbar(R.string.app_name)
    // Setting a WebViewClient keeps links the page follows loading inside this WebView instead of
    // handing them to another app.
    binding.webView.webViewClient = WebViewClient()
    binding.webView.webChromeClient = object : WebChromeClient() {
      override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        binding.progressBar.progress = newProgress
        // The bar is hidden once progress reaches 99, and nothing here makes it visible again, so
        // later loads in this screen show no bar.
        if (newProgress >= 99) {
          binding.progressBar.visibility = View.GONE
        }
      }
    }
    val mWebSettings = binding.webView.settings
    mWebSettings.javaScriptCanOpenWindowsAutomatically = true
    mWebSettings.javaScriptEnabled = true
    mWebSettings.setSupportZoom(true)
    mWebSettings.builtInZoomControls = true
    mWebSettings.useWideViewPort = true
    mWebSettings.loadWithOverviewMode = true
    mWebSettings.domStorageEnabled = true
    binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
  }

  companion object {
  fun start(context: Context, url: String) {
      context.startActivity(Intent(context,WebAdsActivity::class.java).apply {
        putExtra("url", url)
      })
    }

  }

}
