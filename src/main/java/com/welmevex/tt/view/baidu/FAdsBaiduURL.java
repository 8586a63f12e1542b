package com.welmevex.tt.view.baidu;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import strings.StringDecoder;
import com.welmevex.tt.model.FAdsBaiduChannel;

import app.helper.DisplayUtils;

public class FAdsBaiduURL extends RelativeLayout {

    private FAdsBaiduChannel channel;
    private WebView webView;
    private TextView loading;
    private boolean loadFinish = false;
    private String appId;

    public FAdsBaiduURL(Context context) {
        super(context);
        init(context);
    }

    public FAdsBaiduURL(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FAdsBaiduURL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

    }

    private void initLoading(Context context) {
        loading = new TextView(context);
        loading.setText(StringDecoder.decode(""));
        loading.setPadding(DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(10)
                , DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(10));
        loading.setGravity(Gravity.CENTER_HORIZONTAL);
        loading.setVisibility(View.GONE);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(loading, layoutParams);
    }

    private void initWebView(Context context) {
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setBlockNetworkImage(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 85) {
                    loading.setVisibility(View.GONE);
                    loadFinish = true;
                }
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getSettings().setBlockNetworkImage(false);
            }
        });
        webView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack(); //返回上一页面
                        return true;
                    }
                }
                return false;
            }
        });
        addView(webView);
    }

    public void initAds(Context context, String appId, FAdsBaiduChannel channel) {
        this.appId = appId;
        this.channel = channel;
        initLoading(context);
        initWebView(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loadFinish) {
            loading.setVisibility(View.VISIBLE);
            String url = StringDecoder.decode("") + channel.getValue() + StringDecoder.decode("") + appId;
            webView.loadUrl(url);
        }
    }

}
