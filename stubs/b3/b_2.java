// Stand-in for the content SDK's repackaged OkHttp RequestBody, over okhttp3.
package b3;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class b_2 {
    final RequestBody body;

    b_2(RequestBody body) {
        this.body = body;
    }

    public static b_2 a(a0_2 type, String content) {
        return new b_2(RequestBody.create(content, type == null ? null : type.type));
    }

    static b_2 of(RequestBody body) {
        if (body == null) {
            return null;
        }
        return body instanceof FormBody ? new v_2((FormBody) body) : new b_2(body);
    }

    public a0_2 e() {
        return a0_2.of(body.contentType());
    }

    /** Writes the body into an in-memory buffer. */
    public void d(a3.c_2 sink) {
        try {
            body.writeTo(sink.buffer());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
