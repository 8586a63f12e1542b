/*
 * Opens a GET with connect and read timeouts, reads the whole body as UTF-8 and always
 * disconnects, even when reading throws.
 */
package com.renritra.iidentifier.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A plain GET that returns the answer's body as text.
 */
public class BiHttpURLConnection {

    /**
     * In milliseconds, so 10 seconds, applied to both connect and read; a timeout surfaces as an
     * IOException from get.
     */
    private static final int TIMEOUT = 10_000;

    public static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            int code = connection.getResponseCode();
            // From status 400 up, the error body is read, so a 404 page comes back as text instead
            // of an exception.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // getErrorStream can be null when there is no body; that gives "".
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            try {
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
            // The bytes are collected first and decoded once, so a multi-byte character split
            // across two reads stays intact.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
