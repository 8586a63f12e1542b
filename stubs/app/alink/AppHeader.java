// Stand-in for the RangersAppLog device header (renamed into app.alink).
package app.alink;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AppHeader {
    public final Context context;
    public final JSONObject header;
    public String bdDid;
    public String iid;
    public boolean isNew;
    public String versionName;
    private long id;

    public AppHeader(Context context, JSONObject header) {
        this.context = context;
        this.header = header;
    }

    /** Non-zero once the device is registered. */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void putHeader(String key, Object value) {
        try {
            header.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public Map<String, Object> getHeaderMap() {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = header.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, header.opt(key));
        }
        return map;
    }
}
