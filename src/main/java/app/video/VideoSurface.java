/*
 * A releasable video view that can be resized and given a surface callback.
 */
package app.video;

import android.view.View;

import app.playback.SurfaceCallback;

public interface VideoSurface {
    void release();
    View getVideoView();
    void setSize(int width, int height);
    void setListener(SurfaceCallback callback);
}
