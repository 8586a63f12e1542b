// Stand-in for the content SDK's draw-feed cell base: a layout, first bind, rebind, recycle and show/pause hooks.
package com.bytedance.sdk.dp.proguard.event;

import android.app.Activity;
import android.view.View;

import ad.AdResult;

public abstract class DrawHolderBase<T> {
    protected abstract Object getLayoutId();

    protected abstract void initViews(T data, int position, View root);

    protected abstract void bindData(boolean isUserFrontEnd, T data, int position, View root);

    protected abstract void onRecycle();

    public void attachActivity(Activity activity, AdResult.ActivityCallback callback) {
    }

    public void onShow() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
