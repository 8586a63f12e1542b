/*
 * Interceptor that encrypts POST bodies and decrypts responses when a "Salt" header is present,
 * and records the gap between server and device clocks. Each request is encrypted before it goes
 * down the chain. The response is then read for its timestamp header and decrypted after that. The
 * single instance is built when the class loads.
 */
package app.network;

import android.text.TextUtils;
import android.util.Base64;

import b3.b_2;
import b3.c_2;
import b3.d_2;
import b3.e0_2;
import b3.v_2;
import b3.y_2;
import b3.z_2;

import core.ServerTimeManager;

import java.io.IOException;

import utils.CryptoUtils;
import utils.PartnerUtils;
import utils.SaltUtils;

/**
 * 请求加密、响应解密拦截器
 */
public class SaltInterceptor implements z_2 {
    private static volatile SaltInterceptor instance;

    static {
        instance = new SaltInterceptor();
    }

    public static SaltInterceptor getInstance() {
        return instance;
    }

    private SaltInterceptor() {

    }

    /**
     * 加密请求内容
     */
    private e0_2 signRequest(e0_2 request) {
        // Only POST requests that carry a non-empty Salt header are changed; every other request
        // passes through as is.
        if (!"POST".equalsIgnoreCase(request.c())) {
            return request;
        }
        String salt = request.b("Salt");
        if (!TextUtils.isEmpty(salt)) {
            b_2 body = request.f();
            a3.c_2 buffer = new a3.c_2();
            // The body is written into a buffer, its bytes are encrypted with the key from
            // SaltUtils.toKey, and the result is Base64-encoded with flags 0, which wraps long
            // output into lines.
            body.d(buffer);
            salt = SaltUtils.toKey(salt);
            byte[] source = CryptoUtils.encrypt(buffer.r(), salt);
            String data = Base64.encodeToString(source, 0);
            y_2 url = request.a();
            // A partner query parameter is added only when the URL lacks one. It is looked up
            // before the body is replaced, while the form fields can still be read.
            if (TextUtils.isEmpty(url.q("partner"))) {
                url = url.F()
                        .e("partner", findPartner(body))
                        .m();
            }
            body = b_2.a(body.e(), data);
            request = request.g().d(url).a(body).i();
        }
        return request;
    }

    /**
     * The first form field named partner, in any letter case, that has a non-empty value wins.
     * Non-form bodies and errors fall back to PartnerUtils.getPartner(null).
     */
    private String findPartner(b_2 body) {
        String result = PartnerUtils.getPartner(null);
        try {
            if (body instanceof v_2) {
                v_2 formBody = (v_2) body;
                int size = formBody.g();
                for (int i = 0; i < size; ++i) {
                    if ("partner".equalsIgnoreCase(formBody.i(i))) {
                        String partner = formBody.j(i);
                        if (!TextUtils.isEmpty(partner)) {
                            return partner;
                        }
                    }
                }
            }
        } catch (Throwable t) {
        }
        return result;
    }

    /**
     * 解析服务端时间辅助方法
     */
    private void syncServerTime(c_2 response) {
        try {
            String timestamp = response.r("timestamp", "0");
            long serverTime = Long.valueOf(timestamp);
            // 更新服务器时间偏移值
            if (serverTime > 0) {
                // The header is read as seconds: a timestamp of 100 against a local clock of 99500
                // ms gives an offset of 500 ms. Missing, zero or non-numeric values leave the
                // offset unchanged.
                long offset = serverTime * 1000 - System.currentTimeMillis();
                ServerTimeManager.getInstance().setTimeOffset(offset);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * 解密服务端返回值
     */
    private c_2 decryptResponse(c_2 response) throws IOException {
        String salt = response.q("Salt");
        if (!TextUtils.isEmpty(salt)) {
            d_2 body = response.C();
            byte[] which = Base64.decode(body.z(), 0);
            salt = SaltUtils.toKey(salt);
            byte[] source = CryptoUtils.decrypt(which, salt);
            body = d_2.b(body.p(), source);
            response = response.D().d(body).k();
        }
        return response;
    }

    /**
     * 加密请求并解密响应
     */
    @Override
    public c_2 a(z_2.a_2 chain) throws IOException {
        // 执行加密
        e0_2 request = signRequest(chain.a());
        // 发起访问
        c_2 response = chain.a(request);
        // 同步时间
        syncServerTime(response);
        // 执行解密
        return decryptResponse(response);
    }
}
