// Stand-in for the content SDK's repackaged OkHttpClient, over okhttp3 with the SDK's interceptors.
package b3;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class b0_2 {
    final OkHttpClient client;

    public b0_2(z_2... interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (final z_2 interceptor : interceptors) {
            builder.addInterceptor((Interceptor.Chain chain) -> interceptor.a(new z_2.a_2() {
                @Override
                public e0_2 a() {
                    return new e0_2(chain.request());
                }

                @Override
                public c_2 a(e0_2 request) throws java.io.IOException {
                    return new c_2(chain.proceed(request.request));
                }
            }).response);
        }
        client = builder.build();
    }

    public j_2 f(e0_2 request) {
        return new j_2(client.newCall(request.request));
    }
}
