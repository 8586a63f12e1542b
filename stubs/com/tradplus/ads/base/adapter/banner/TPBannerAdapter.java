// Stand-in for the TradPlus SDK: the base of a custom banner adapter, with the size set for the unit.
package com.tradplus.ads.base.adapter.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

import java.util.Map;

public abstract class TPBannerAdapter extends TPBaseAdapter {
    protected int mAdWidth;
    protected int mAdHeight;
    private boolean loaded;

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public boolean isReady() {
        return loaded;
    }

    /** Reads the custom width and height configured for the placement ("ad_size_info_x/y" + id). */
    public void setAdHeightAndWidthByService(String placementId, Map<String, String> serverExtras) {
        if (serverExtras == null) return;
        try {
            String w = serverExtras.get("ad_size_info_x" + placementId);
            String h = serverExtras.get("ad_size_info_y" + placementId);
            if (w != null) mAdWidth = Integer.parseInt(w);
            if (h != null) mAdHeight = Integer.parseInt(h);
        } catch (NumberFormatException ignored) {
        }
    }

    /** Gives the banner view the configured size in dp, or wraps it when none is set. */
    public void setBannerLayoutParams(View bannerView) {
        if (bannerView == null) return;
        float density = bannerView.getResources().getDisplayMetrics().density;
        int w = mAdWidth > 0 ? (int) (mAdWidth * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        int h = mAdHeight > 0 ? (int) (mAdHeight * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    }
}
