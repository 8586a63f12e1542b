/*
 * Implements the ad video event callback and keeps the app's video event listener supplied at
 * construction.
 */
package app.bridge3;

import com.bytedance.pangolin.game.ad.callback.AdVideoEventCallback;

import app.game.VideoEventListener;

public class VideoEventAdapter implements AdVideoEventCallback {
    //视频回调接口
    private VideoEventListener videoListener;

    public VideoEventAdapter(VideoEventListener listener) {
        videoListener = listener;
    }
}
