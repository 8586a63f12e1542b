// Stand-in for the content SDK's repackaged OkHttp Request, over okhttp3.
package b3;

import okhttp3.Request;

public class e0_2 {
    final Request request;

    e0_2(Request request) {
        this.request = request;
    }

    public y_2 a() {
        return new y_2(request.url());
    }

    public String b(String name) {
        return request.header(name);
    }

    public String c() {
        return request.method();
    }

    public b_2 f() {
        return b_2.of(request.body());
    }

    public a_2 g() {
        return new a_2(request.newBuilder());
    }

    public static class a_2 {
        private final Request.Builder builder;

        public a_2() {
            this(new Request.Builder());
        }

        a_2(Request.Builder builder) {
            this.builder = builder;
        }

        public a_2 f(String url) {
            builder.url(url);
            return this;
        }

        public a_2 d(y_2 url) {
            builder.url(url.url);
            return this;
        }

        public a_2 e(Object tag) {
            builder.tag(tag);
            return this;
        }

        public a_2 c(x_2 headers) {
            builder.headers(headers.headers);
            return this;
        }

        /** POSTs the body. */
        public a_2 a(b_2 body) {
            builder.post(body.body);
            return this;
        }

        public e0_2 i() {
            return new e0_2(builder.build());
        }
    }
}
