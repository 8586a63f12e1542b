// Stand-in for the RangersAppLog network-access parameter helper (obfuscated package p0).
package p0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ParamUtils {
    private ParamUtils() {
    }

    /** "wifi", "mobile" or "" when offline. */
    public static String getAccessParam(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
