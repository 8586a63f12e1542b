/*
 * Holds one View, built by LiveHelper's follow-list factory or supplied as is, and forwards
 * refresh and error or empty observation to LiveHelper for it. Instances come only from the two
 * static factories, because the constructor is private.
 */
package feed.livecard;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.bridge2.LiveHelper;

public class ViewHandle {
    private View view;

    private ViewHandle(View view) {
        this.view = view;
    }

    public static ViewHandle create(Context context, String followTabId,
                                    int width, int height, int paddingVertical) {
        return new ViewHandle(LiveHelper.getFollowListView(context, followTabId, width, height, paddingVertical));
    }

    public static ViewHandle wrap(View view) {
        return new ViewHandle(view);
    }

    public void recycle() {
        // Calls LiveHelper's refresh on the view; the handle keeps its reference.
        LiveHelper.refreshFollowListView(view);
    }

    public LiveData<Boolean> getErrorState() {
        // Each call asks LiveHelper again; the handle does not store the LiveData.
        return LiveHelper.observeFollowListError(view);
    }

    public LiveData<Boolean> getEmptyState() {
        return LiveHelper.observeFollowListEmpty(view);
    }

    public View getView() {
        return view;
    }
}
