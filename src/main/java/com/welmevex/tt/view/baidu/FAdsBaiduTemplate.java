package com.welmevex.tt.view.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import strings.StringDecoder;
import com.welmevex.tt.util.PrefsUtil;
import com.welmevex.tt.model.FAdsBaiduChannel;

import java.util.Map;
import java.util.UUID;

public class FAdsBaiduTemplate extends RelativeLayout {

    public FAdsBaiduTemplate(Context context) {
        super(context);
        init(context);
    }

    public FAdsBaiduTemplate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FAdsBaiduTemplate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

    }

    public void initAds(Context context, String appId, FAdsBaiduChannel channel) {
        String key = StringDecoder.decode("");
        String userId = PrefsUtil.getString(key);
        if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID().toString()
                    .replace(StringDecoder.decode(""), "").substring(0, 16);
            PrefsUtil.putString(key, userId);
        }

        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder();
        builder.setLpFontSize(CpuLpFontSize.REGULAR);
        builder.setLpDarkMode(false);
        builder.setCustomUserId(userId);
        CPUWebAdRequestParam param = builder.build();
        CpuAdView adView = new CpuAdView(context, appId, channel.getValue(), param, new FAdsBaiduListener());
        addView(adView);
    }

    public class FAdsBaiduListener implements CpuAdView.CpuAdViewInternalStatusListener {

        @Override
        public void loadDataError(String s) {

        }

        @Override
        public void onAdImpression(String s) {

        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onLpContentStatus(Map<String, Object> map) {

        }

        @Override
        public void onExitLp() {

        }

        @Override
        public void onContentImpression(String s) {

        }

        @Override
        public void onContentClick() {

        }

    }

}
