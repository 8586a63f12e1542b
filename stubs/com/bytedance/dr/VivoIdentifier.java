// Stand-in for the vivo OAID reader of the RangersAppLog device-register module (com.bytedance.dr).
package com.bytedance.dr;

import android.content.Context;

import app.alink.OaidResult;

public class VivoIdentifier {
    private OaidResult result;

    /** Looks for the vivo id service; this host has none, so no id is loaded. */
    public void preloadOaid(Context context) {
        // Never loads an id in this stub, unlike the real reader.
        result = null;
    }

    public OaidResult getOaid(Context context) {
        return result;
    }
}
