// Stand-in for the RangersAppLog OAID provider interface (renamed into app.alink).
package app.alink;

import android.content.Context;

public interface OaidProvider {
    boolean isSupported(Context context);

    OaidResult getOaid(Context context);
}
