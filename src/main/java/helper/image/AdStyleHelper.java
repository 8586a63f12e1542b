/*
 * load clears the view, tags it with the url and downloads on one shared background thread, so
 * loads run one at a time in call order; the decoded bitmap is posted back to the main thread.
 */
package helper.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a content item's thumbnail into an image view off the main thread; no url hides the view.
 */
public class AdStyleHelper {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdStyleHelper(Context context) {
    }

    public void load(final ImageView view, final String url) {
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // The tag marks the latest request: a row rebound from url A to url B before A finishes
        // ignores A's bitmap.
        view.setTag(url);
        view.setImageDrawable(null);
        LOADER.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // A stream that is not an image decodes to null, and errors leave the view empty,
                // as it was cleared above.
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                handler.post(() -> {
                    if (url.equals(view.getTag()) && bitmap != null) {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (Exception ignored) {
            }
        });
    }
}
