// Stand-in for the Gensee live SDK's HTTP base: plain GET and POST over HttpURLConnection, answered
// through StringRes on the calling thread, or on the given handler's thread when there is one.
package com.gensee.net;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A request runs on the calling thread and blocks for up to the 15-second connect and read
 * timeouts; only the callback is posted to the handler when one is given. A non-2xx status goes to
 * onConnectError with that status. I/O failures and bad URLs report ERR_CONNECT with the exception
 * text.
 */
public abstract class AbsHttpAction {
    public static final int ERR_CONNECT = -1;
    private static final int TIMEOUT_MS = 15000;

    private final Handler handler;

    public AbsHttpAction(Handler handler) {
        this.handler = handler;
    }

    protected void getReq(String url, StringRes res) {
        request("GET", url, null, null, res);
    }

    protected void doGetRequest(String url, StringRes res) {
        getReq(url, res);
    }

    protected void doPostRequest(String url, String data, Map<String, String> headers, StringRes res) {
        request("POST", url, data, headers, res);
    }

    private void request(String method, String url, String data, Map<String, String> headers, StringRes res) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (data != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                deliverError(res, code, connection.getResponseMessage());
                return;
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                body = bytes.toString("UTF-8");
            }
            deliver(() -> res.onRes(body));
        } catch (IOException | IllegalArgumentException e) {
            deliverError(res, ERR_CONNECT, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void deliverError(StringRes res, int code, String message) {
        deliver(() -> res.onConnectError(code, message));
    }

    private void deliver(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
