/*
 * Opens a web page in a screen with a title bar and a back button. A caller uses launch, which
 * stores the title in a companion field and puts the URL into the intent under "URL KEY". onCreate
 * then reads both back, so the title must be set before the activity is created. Setting a plain
 * WebViewClient before loadUrl keeps the page and its links inside this WebView.
 */
package com.obdelia.charging.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.obdelia.charging.databinding.ActivityPlancWebviewBinding

class PlancWebViewActivity : AppCompatActivity() {
    companion object{
        /**
         * Shared by every instance; onCreate shows whatever the most recent setPendingTitle or
         * launch call stored.
         */
        private var pendingTitle:String = ""

        fun setPendingTitle(title:String){
            pendingTitle = title
        }

        // Receives the caller's entry class; nothing is done with it
        fun acceptClass(
            entryClass:Class<*>?
        ){

        }

        fun launch(
            hostContext:Context,
            url:String?,
            title:String,
            cls:Class<*>? = null,
        ){
            setPendingTitle(title)
            val intent = Intent(hostContext,PlancWebViewActivity::class.java)
                .apply {
                    // Lets hostContext be a non-activity context, since Android requires this flag
                    // to start an activity from one.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("URL KEY" ,url)
                }
            acceptClass(cls)
            hostContext.startActivity(intent)
        }
    }
    private lateinit var binding : ActivityPlancWebviewBinding
    private fun initToolbar(titleResouce:String?,isNeedBack:Boolean){
        binding.toolbarTitle.text = titleResouce
        // When false, no click listener is set on the back view here.
        if (isNeedBack){
            binding.toolbarBack.setOnClickListener {
                finish()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlancWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(pendingTitle,true)
        val url = intent.getStringExtra("URL KEY")
        binding.webView.webViewClient = WebViewClient()
        // A missing URL extra leaves the WebView blank.
        url?.let {binding.webView.loadUrl(it)}
        val settings = binding.webView.settings
        settings.apply {
            domStorageEnabled = true    //适应H5，存储
            blockNetworkImage = false    //是否显示网络图像
            defaultTextEncodingName = "UTF-8"    //设置编码格式
            javaScriptCanOpenWindowsAutomatically = false  //是否允许通过js代码开启新窗口
            loadsImagesAutomatically = true   //是否自动加载图片
            javaScriptEnabled = true  //支持js
            useWideViewPort = true
            loadWithOverviewMode = true

        }
    }
}
