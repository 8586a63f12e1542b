// Stand-in for the content SDK's repackaged OkHttp Response, over okhttp3.
package b3;

import okhttp3.Response;

public class c_2 {
    final Response response;

    c_2(Response response) {
        this.response = response;
    }

    public int x() {
        return response.code();
    }

    public boolean y() {
        return response.isSuccessful();
    }

    public String z() {
        return response.message();
    }

    public x_2 B() {
        return new x_2(response.headers());
    }

    public d_2 C() {
        return response.body() == null ? null : new d_2(response.body());
    }

    public String q(String name) {
        return response.header(name);
    }

    public String r(String name, String defaultValue) {
        return response.header(name, defaultValue);
    }

    public a_2 D() {
        return new a_2(response.newBuilder());
    }

    public static class a_2 {
        private final Response.Builder builder;

        a_2(Response.Builder builder) {
            this.builder = builder;
        }

        public a_2 d(d_2 body) {
            builder.body(body.body);
            return this;
        }

        public c_2 k() {
            return new c_2(builder.build());
        }
    }
}
