// Stand-in for the TradPlus SDK: loads a unit's waterfall layer by layer, building each layer's custom adapter by class name, until one delivers an ad.
package com.tradplus.ads.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.network.response.ConfigResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaterfallLoader {
    public interface Result {
        void onLoaded(TPBaseAdapter adapter, TPBaseAd ad, TPAdInfo info);

        void onFailed(TPAdError error);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String unitId;
    private final String format;
    private LoadAdEveryLayerListener everyLayerListener;
    private Map<String, Object> localExtras = new HashMap<>();

    public WaterfallLoader(Context context, String unitId, String format) {
        this.context = context;
        this.unitId = unitId;
        this.format = format;
    }

    public void setEveryLayerListener(LoadAdEveryLayerListener listener) {
        everyLayerListener = listener;
    }

    public void setLocalExtras(Map<String, Object> localExtras) {
        if (localExtras != null) this.localExtras = localExtras;
    }

    public void load(Result result) {
        MAIN.post(() -> {
            if (everyLayerListener != null) everyLayerListener.onAdStartLoad(unitId);
            List<ConfigResponse.WaterfallBean> layers = TradPlusSdk.getConfig(unitId, format).getWaterfall();
            if (layers.isEmpty()) {
                finish(result, new TPAdError(TradPlusSdk.ERROR_NO_UNIT, "no waterfall for unit " + unitId));
                return;
            }
            loadLayer(layers, 0, result, null);
        });
    }

    private void loadLayer(List<ConfigResponse.WaterfallBean> layers, int index, Result result, TPAdError last) {
        if (index >= layers.size()) {
            finish(result, last != null ? last : new TPAdError(TradPlusSdk.ERROR_NO_FILL, "no fill"));
            return;
        }
        ConfigResponse.WaterfallBean layer = layers.get(index);
        TPAdInfo info = new TPAdInfo();
        info.adNetworkId = layer.getNetworkId();
        info.adSourceId = layer.getConfig().getSlot_id();
        info.ecpmcny = layer.getConfig().getEcpm();
        info.ecpm = layer.getConfig().getEcpm();
        info.configBean = layer.getConfig();
        if (everyLayerListener != null) everyLayerListener.oneLayerLoadStart(info);
        final boolean[] answered = {false};
        try {
            TPBaseAdapter adapter = (TPBaseAdapter) Class.forName(layer.getClassName()).getDeclaredConstructor().newInstance();
            adapter.setAdUnitId(unitId);
            info.adSourceName = adapter.getNetworkName();
            adapter.mLoadAdapterListener = new TPLoadAdapterListener() {
                @Override
                public void loadAdapterLoaded(TPBaseAd tpBaseAd) {
                    if (answered[0]) return;
                    answered[0] = true;
                    if (everyLayerListener != null) everyLayerListener.oneLayerLoaded(info);
                    result.onLoaded(adapter, tpBaseAd, info);
                    if (everyLayerListener != null) everyLayerListener.onAdAllLoaded(true);
                }

                @Override
                public void loadAdapterLoadFailed(TPError tpError) {
                    if (answered[0]) return;
                    answered[0] = true;
                    TPAdError error = toAdError(tpError);
                    if (everyLayerListener != null) everyLayerListener.oneLayerLoadFailed(error, info);
                    loadLayer(layers, index + 1, result, error);
                }
            };
            adapter.loadCustomAd(context, localExtras, new HashMap<>(layer.getConfig().getServerExtras()));
        } catch (Exception e) {
            if (answered[0]) return;
            answered[0] = true;
            TPAdError error = new TPAdError(TradPlusSdk.ERROR_ADAPTER, String.valueOf(e));
            if (everyLayerListener != null) everyLayerListener.oneLayerLoadFailed(error, info);
            loadLayer(layers, index + 1, result, error);
        }
    }

    private void finish(Result result, TPAdError error) {
        if (everyLayerListener != null) everyLayerListener.onAdAllLoaded(false);
        result.onFailed(error);
    }

    public static TPAdError toAdError(TPError tpError) {
        if (tpError == null) return new TPAdError(TradPlusSdk.ERROR_NO_FILL, "no fill");
        int code = TradPlusSdk.ERROR_NO_FILL;
        try {
            code = Integer.parseInt(tpError.getErrorCode());
        } catch (NumberFormatException ignored) {
        }
        return new TPAdError(code, tpError.getErrorMessage());
    }
}
