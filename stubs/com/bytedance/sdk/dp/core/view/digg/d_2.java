// Stand-in for the content SDK's like (digg) animation setup.
package com.bytedance.sdk.dp.core.view.digg;

public class d_2 {
    private static boolean prepared;

    public static synchronized void a() {
        prepared = true;
    }
}
