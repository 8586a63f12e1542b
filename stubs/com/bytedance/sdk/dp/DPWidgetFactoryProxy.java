// Stand-in for the content SDK's widget factory implementation, reached by reflection: makes the live-card widget.
package com.bytedance.sdk.dp;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import app.bubble.BubbleWidgetFactory;
import app.universal.UniversalWidgetFactory;
import feed.livecard.LiveCardFragment;

public class DPWidgetFactoryProxy {

    public IDPWidget createLiveCard(DPWidgetLiveCardParams params) {
        LiveCardFragment fragment = new LiveCardFragment();
        fragment.setParams(params);
        return new FragmentWidget(fragment);
    }

    public void loadUniversalVideo(DPWidgetUniversalParams params, IDPWidgetFactory.Callback callback) {
        UniversalWidgetFactory.create().load(params, callback);
    }

    public void loadBubble(DPWidgetBubbleParams params, IDPWidgetFactory.Callback callback) {
        BubbleWidgetFactory.create().requestBubble(params, callback);
    }

    /** A widget shown as the fragment of an MVP page. */
    static class FragmentWidget implements IDPWidget {
        private final LiveCardFragment page;

        FragmentWidget(LiveCardFragment page) {
            this.page = page;
        }

        @Override
        public Fragment getFragment() {
            return page.getFragment();
        }

        @Override
        public View getView() {
            return page.getView();
        }

        @Override
        public List<IDPNativeData> getApiDatas() {
            return Collections.emptyList();
        }

        @Override
        public void refresh() {
            page.refresh();
        }

        @Override
        public void reportShow() {
        }

        @Override
        public void destroy() {
            page.destroy();
        }
    }
}
