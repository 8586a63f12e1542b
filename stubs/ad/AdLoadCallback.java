// Stand-in for the content SDK's ad load callback.
package ad;

import java.util.List;

public class AdLoadCallback {
    public interface Listener {
        void onAdLoaded(List<AdResult> list);

        void onAdError(int code, String message);
    }
}
