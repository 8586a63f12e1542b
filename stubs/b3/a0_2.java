// Stand-in for the content SDK's repackaged OkHttp MediaType, over okhttp3.
package b3;

import okhttp3.MediaType;

public class a0_2 {
    final MediaType type;

    a0_2(MediaType type) {
        this.type = type;
    }

    public static a0_2 a(String value) {
        MediaType type = MediaType.parse(value);
        return type == null ? null : new a0_2(type);
    }

    static a0_2 of(MediaType type) {
        return type == null ? null : new a0_2(type);
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
