// Stand-in for the content SDK's partner helper: the partner is the host's SDK app id.
package utils;

import app.widget.SdkGlobals;

public class PartnerUtils {
    public static String getPartner(Object request) {
        return SdkGlobals.appId == null ? "" : SdkGlobals.appId;
    }
}
