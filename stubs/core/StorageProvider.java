// Stand-in for the content SDK's storage provider (the preload store).
package core;

import utils.KeyValueStore;

public class StorageProvider {
    private static KeyValueStore store;

    public static synchronized KeyValueStore getStore() {
        if (store == null) {
            store = new KeyValueStore("dpsdk_preload");
        }
        return store;
    }
}
