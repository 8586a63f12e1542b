// Stand-in for the content SDK's loaded ad: its view starts playing when shown and pauses when taken off screen.
package ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AdResult {
    private final AdRequestBuilder request;
    private final String requestId = UUID.randomUUID().toString();
    private final Map<String, Object> extra = new HashMap<>();
    private final Context context;
    private PlayCallback playCallback;
    private TextView adView;
    private boolean started;
    private boolean destroyed;

    AdResult(Context context, AdRequestBuilder request, AdParams params) {
        this.context = context;
        this.request = request;
        extra.put("ad_extra", params == null ? null : params.getExtra());
    }

    public View getAdView() {
        if (adView == null && !destroyed) {
            adView = new TextView(context);
            adView.setText("Ad " + request.getAdId());
            adView.setGravity(Gravity.CENTER);
            adView.setTextColor(Color.WHITE);
            adView.setBackgroundColor(Color.DKGRAY);
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    play();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (playCallback != null && started) {
                        playCallback.onPlayPause();
                    }
                }
            });
        }
        return adView;
    }

    private void play() {
        if (playCallback == null || destroyed) {
            return;
        }
        if (!started) {
            started = true;
            playCallback.onVideoReady();
            playCallback.onPlayStart();
        } else {
            playCallback.onPlayContinue();
        }
    }

    /** The ad video reached its end. */
    public void complete() {
        if (playCallback != null && started) {
            playCallback.onPlayComplete();
        }
    }

    public void setPlayCallback(PlayCallback callback) {
        this.playCallback = callback;
    }

    public Map<String, Object> getExtraInfo() {
        return extra;
    }

    public String getRequestId() {
        return requestId;
    }

    public void bindActivity(Activity activity, ActivityCallback callback) {
    }

    public void destroy() {
        destroyed = true;
        playCallback = null;
        adView = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public interface ActivityCallback {
    }

    public interface PlayCallback {
        void onVideoReady();

        void onPlayStart();

        void onPlayPause();

        void onPlayContinue();

        void onPlayComplete();

        void onVideoError();

        void onVideoSizeChanged(int width, int height);

        void onProgress(long current, long duration);
    }
}
