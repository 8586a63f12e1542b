// Stand-in for the MSA OAID SDK: it asks the phone maker's id service, which this device (no vendor service) lacks, so it answers "not supported".
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    /** The result code when the device offers no advertising id. */
    private static final int DEVICE_NOT_SUPPORTED = -1;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            // Always reports no support in this stub, unlike the real SDK, which asks the vendor
            // service.
            listener.OnSupport(false, null);
        }
        return DEVICE_NOT_SUPPORTED;
    }
}
