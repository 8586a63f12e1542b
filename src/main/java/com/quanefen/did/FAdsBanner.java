/*
 * Creates a new TPBanner on each show call and wires one BannerAdWrapper, given no listener and an
 * empty string, as both its ad and load listener. It then sizes the banner in pixels from the
 * enum's dp, adds it to the container and loads the unit.
 */
package com.quanefen.did;

import android.app.Activity;
import android.view.ViewGroup;

import com.quanefen.ads.BannerAdWrapper;
import com.tradplus.ads.open.banner.TPBanner;

/**
 * A banner: show puts a banner of the given size into the container and loads the unit's ad into it.
 */
public class FAdsBanner {
    public void show(Activity activity, String unitId, FAdsBannerSize size, ViewGroup container) {
        TPBanner banner = new TPBanner(activity);
        BannerAdWrapper wrapper = new BannerAdWrapper(activity, null, banner, unitId, "");
        banner.setAdListener(wrapper);
        banner.setAllAdLoadListener(wrapper);
        // dp become pixels by display density and are truncated: 300x250 at density 2.75 gives
        // 825x687.
        float density = activity.getResources().getDisplayMetrics().density;
        container.addView(banner, new ViewGroup.LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density)));
        banner.loadAd(unitId);
    }
}
