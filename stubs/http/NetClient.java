// Stand-in for the content SDK's network client holder: one client with the SDK's interceptors, and the main-thread handler.
package http;

import android.os.Handler;
import android.os.Looper;

import app.network.ReportInterceptor;
import app.network.SaltInterceptor;
import b3.b0_2;

public class NetClient {
    private static final NetClient INSTANCE = new NetClient();
    private final b0_2 client = new b0_2(ReportInterceptor.create(), SaltInterceptor.getInstance());
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static NetClient getInstance() {
        return INSTANCE;
    }

    public b0_2 getClient() {
        return client;
    }

    public Handler getHandler() {
        return handler;
    }
}
