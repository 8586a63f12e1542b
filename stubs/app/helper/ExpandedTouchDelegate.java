// Stand-in for the content SDK's touch delegate over an enlarged hit rect.
package app.helper;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class ExpandedTouchDelegate extends TouchDelegate {
    public ExpandedTouchDelegate(Rect bounds, View delegateView) {
        super(bounds, delegateView);
    }
}
