/*
 * Headless widget that turns universal-interface feed items into native data for the host. start
 * creates a presenter wired to this widget and its params, then loads with the factory callback;
 * refresh reloads through the same presenter and callback. getApiDatas wraps the items the
 * presenter last set, and destroy releases ads keyed by the params' hash code.
 */
package app.universal;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import ad.AdManager;
import feed.FeedItem;
import app.report.ComponentReporter;
import widget.BaseWidget;

import java.util.ArrayList;
import java.util.List;

public class UniversalWidget extends BaseWidget {
    private DPWidgetUniversalParams params;
    private IDPWidgetFactory.Callback callback;

    private List<FeedItem> items;
    /**
     * Null until start runs, so refresh before start throws.
     */
    private UniversalPresenter presenter;
    private String sceneName;

    public UniversalWidget(String sceneName, DPWidgetUniversalParams params, IDPWidgetFactory.Callback callback) {
        this.sceneName = sceneName;
        this.params = params;
        this.callback = callback;
    }


    public void start() {
        presenter = new UniversalPresenter();
        presenter.setView(this);
        presenter.setParams(params);
        presenter.load(callback);

    }

    public void setItems(List<FeedItem> items) {
        this.items = items;
    }

    @Override
    public void destroy() {
        if (params != null) {
            AdManager.getInstance().release(params.hashCode());
        }
    }

    @Override
    public View getView() {
        // No view is returned; the host works from getApiDatas instead.
        return null;
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        List<IDPNativeData> datas = new ArrayList<>();
        if (items != null) {
            for (FeedItem item : items) {
                // New wrappers are made on every call, each sharing this widget's scene name and
                // params.
                datas.add(new UniversalItem(item, sceneName, params));
            }
        }
        return datas;
    }

    @Override
    public void refresh() {
        super.refresh();

        presenter.load(callback);
    }

    @Override
    public void reportShow() {
        super.reportShow();

        DPWidgetUniversalParams params = this.params;
        // The show report carries the first item, or null when nothing has loaded yet.
        ComponentReporter.reportCardShow(
                "video_universal_interface",
                params.mComponentPosition,
                params.mScene,
                items == null || items.isEmpty() ? null : items.get(0)
        );
    }
}
