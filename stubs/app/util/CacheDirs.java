// Stand-in for the content SDK's cache folder helper.
package app.util;

import android.content.Context;

import java.io.File;

public class CacheDirs {
    public static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "dpsdk_video");
        dir.mkdirs();
        return dir;
    }
}
