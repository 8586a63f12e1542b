// Stand-in for the content SDK's list exposure tracker: a row coming on screen is visible, leaving it is not.
package exposure;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ExposureTracker {
    public void track(final RecyclerView recyclerView, final ExposureCallback callback) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                int position = recyclerView.getChildAdapterPosition(view);
                if (position >= 0) {
                    callback.onExpose(true, position);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                int position = recyclerView.getChildAdapterPosition(view);
                if (position >= 0) {
                    callback.onExpose(false, position);
                }
            }
        });
    }

    public interface ExposureCallback {
        void onExpose(boolean visible, int position);
    }
}
