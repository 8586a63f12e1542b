// Stand-in for the TradPlus SDK: how an adapter reports its load result.
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;

public interface TPLoadAdapterListener {
    void loadAdapterLoaded(TPBaseAd tpBaseAd);

    void loadAdapterLoadFailed(TPError tpError);
}
