// Stand-in for LinkedME's HTTP request builder: sends a request to the LinkedME server and wraps
// the answer (status code and JSON body) in a ServerResponse.
package com.microquation.linkedme.android.request.base;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

public class RequestBuilderBase {
    protected final Context context;

    public RequestBuilderBase(Context context) {
        this.context = context;
    }

    /** A GET of the URL with the parameters as its query. */
    public ServerResponse buildRequest(String url, JSONObject params, String sourceTag, int timeout, int retries) {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                uri.appendQueryParameter(key, params.optString(key));
            }
        }
        return send(uri.build().toString(), null, timeout);
    }

    /** A POST of the parameters as JSON. */
    public ServerResponse buildJsonRequest(JSONObject params, String url, String sourceTag, int timeout, int retries) {
        return send(url, params == null ? "{}" : params.toString(), timeout);
    }

    private static ServerResponse send(String url, String body, int timeout) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            ServerResponse response = new ServerResponse(connection.getResponseCode());
            InputStream in = response.statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                in.close();
                String text = bytes.toString("UTF-8");
                response.data = text.isEmpty() ? null : new JSONObject(text);
            }
            return response;
        } catch (Exception e) {
            return new ServerResponse(-1);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
