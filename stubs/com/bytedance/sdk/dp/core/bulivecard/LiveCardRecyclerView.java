// Stand-in for the content SDK's live-card list: a RecyclerView that pauses and resumes its live previews.
package com.bytedance.sdk.dp.core.bulivecard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class LiveCardRecyclerView extends RecyclerView {
    private boolean init;
    private boolean paused = true;

    public LiveCardRecyclerView(Context context) {
        super(context);
    }

    public LiveCardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pauses (true) or lets play (false) the previews of the cards on screen. */
    public void c(boolean pause) {
        paused = pause;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    /** Resumes the previews once the list has been filled. */
    public void h() {
        if (init) {
            paused = false;
        }
    }

    public boolean isPaused() {
        return paused;
    }
}
