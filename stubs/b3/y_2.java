// Stand-in for the content SDK's repackaged OkHttp HttpUrl, over okhttp3.
package b3;

import java.net.URL;

import okhttp3.HttpUrl;

public class y_2 {
    final HttpUrl url;

    y_2(HttpUrl url) {
        this.url = url;
    }

    public URL g() {
        return url.url();
    }

    public String q(String name) {
        return url.queryParameter(name);
    }

    /** A builder for the given link, resolved against this url. */
    public a_2 t(String link) {
        HttpUrl.Builder builder = url.newBuilder(link);
        if (builder == null) {
            throw new IllegalArgumentException("bad url: " + link);
        }
        return new a_2(builder);
    }

    public a_2 F() {
        return new a_2(url.newBuilder());
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static class a_2 {
        private final HttpUrl.Builder builder;

        a_2(HttpUrl.Builder builder) {
            this.builder = builder;
        }

        public a_2 e(String name, String value) {
            builder.addQueryParameter(name, value);
            return this;
        }

        public y_2 m() {
            return new y_2(builder.build());
        }
    }
}
