// Stand-in for the TradPlus SDK: the base of a custom native adapter.
package com.tradplus.ads.base.adapter.nativead;

import com.tradplus.ads.base.adapter.TPBaseAdapter;

public abstract class TPNativeAdapter extends TPBaseAdapter {
    private boolean loaded;

    /** Marks the adapter's ad as delivered, which is what isReady answers. */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public boolean isReady() {
        return loaded;
    }
}
