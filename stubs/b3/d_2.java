// Stand-in for the content SDK's repackaged OkHttp ResponseBody, over okhttp3.
package b3;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.ResponseBody;

public class d_2 implements Closeable {
    final ResponseBody body;

    d_2(ResponseBody body) {
        this.body = body;
    }

    public static d_2 b(a0_2 type, byte[] content) {
        return new d_2(ResponseBody.create(content, type == null ? null : type.type));
    }

    public a0_2 p() {
        return a0_2.of(body.contentType());
    }

    public String A() throws IOException {
        return body.string();
    }

    public byte[] z() throws IOException {
        return body.bytes();
    }

    @Override
    public void close() {
        body.close();
    }
}
