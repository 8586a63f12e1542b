/*
 * Extends the mini-game app-brand provider and keeps the common callback handed to its constructor
 * in a private field.
 */
package app.bridge3;

import com.bytedance.pangolin.game.appbrand.AppbrandProvider;
import com.bytedance.pangrowth.luckycat.CommonCallback;

public class AppbrandCallbackProvider extends AppbrandProvider {
    private CommonCallback commonCallback;

    public AppbrandCallbackProvider(CommonCallback commonCallback, DeviceInfo deviceInfo) {
        this.commonCallback = commonCallback;
    }
}
