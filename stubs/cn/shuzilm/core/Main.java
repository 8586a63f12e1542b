// Stand-in for the Shumeng device-id SDK: answers the listener, on the main thread, with an id for this device (stable for its Android id, else kept once made).
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Main {

    public static void getQueryID(Context context, String channel, String message, int type, final Listener listener) {
        // Channel, message and type are ignored and the id is made locally, where the Shumeng SDK
        // queries its own service.
        final String id = deviceId(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.handler(id);
            }
        });
    }

    private static synchronized String deviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) {
            return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
        }
        SharedPreferences store = context.getSharedPreferences("shuzilm", Context.MODE_PRIVATE);
        String id = store.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("id", id).apply();
        }
        return id;
    }
}
