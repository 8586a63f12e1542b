// Stand-in for the content SDK's widget: what a host shows (a fragment or a view) and refreshes.
package com.bytedance.sdk.dp;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface IDPWidget {
    Fragment getFragment();

    View getView();

    List<IDPNativeData> getApiDatas();

    void refresh();

    void reportShow();

    void destroy();
}
