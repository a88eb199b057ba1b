/*
 * Blocking helper that fetches a URL with GET, using a 4-second connect timeout, and returns the
 * whole response body as a byte array. For an error status, HttpURLConnection's getInputStream
 * throws an IOException, which propagates to the caller.
 */
package com.weldemex.kuozhi.cuour.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {
    public static byte[] downloadBytes(String urlStr) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(4000);

        InputStream inputStream = conn.getInputStream();
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }

            return outputStream.toByteArray();
        } finally {
            inputStream.close();
            conn.disconnect();
        }
    }

    public interface OnSaveFileCallBack {
    }
}
