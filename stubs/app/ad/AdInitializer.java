// Stand-in for the content SDK's ad module setup: brings up the ad manager once.
package app.ad;

import ad.AdManager;

public class AdInitializer {
    private static final AdInitializer INSTANCE = new AdInitializer();
    private AdManager manager;

    public static AdInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (manager == null) {
            manager = AdManager.getInstance();
        }
    }
}
