// Stand-in for the RangersAppLog HTTP helper (renamed into app.alink): plain HttpURLConnection calls.
package app.alink;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class HttpClient {
    private HttpClient() {
    }

    /** method 0 is GET, 1 is POST; gives the body of a 200 answer, else null. */
    public static String request(int method, String url, Map<String, String> headers, byte[] body, int timeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod(method == 1 ? "POST" : "GET");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (method == 1 && body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Posts the payload to the first address that answers; gives its status, or -1 when none answered. */
    public static int send(String[] urls, byte[] payload, RateLimitConfig config) {
        for (String url : urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload);
                }
                int code = connection.getResponseCode();
                connection.disconnect();
                return code;
            } catch (IOException ignored) {
            }
        }
        return -1;
    }

    /** Busy or failing servers (429, 5xx) are worth a later retry. */
    public static boolean isRetryable(int code) {
        return code == 429 || code >= 500;
    }
}
