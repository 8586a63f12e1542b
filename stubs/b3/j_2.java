// Stand-in for the content SDK's repackaged OkHttp Call, over okhttp3.
package b3;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class j_2 {
    final Call call;

    j_2(Call call) {
        this.call = call;
    }

    public e0_2 a() {
        return new e0_2(call.request());
    }

    public boolean d() {
        return call.isCanceled();
    }

    /** Enqueues the call. */
    public void i(final k_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.a(j_2.this, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                callback.b(j_2.this, new c_2(response));
            }
        });
    }
}
