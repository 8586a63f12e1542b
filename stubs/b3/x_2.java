// Stand-in for the content SDK's repackaged OkHttp Headers, over okhttp3.
package b3;

import okhttp3.Headers;

public class x_2 {
    final Headers headers;

    x_2(Headers headers) {
        this.headers = headers;
    }

    public int a() {
        return headers.size();
    }

    public String b(int index) {
        return headers.name(index);
    }

    public String f(int index) {
        return headers.value(index);
    }

    public static class a_2 {
        private final Headers.Builder builder = new Headers.Builder();

        public a_2 b(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public x_2 c() {
            return new x_2(builder.build());
        }
    }
}
