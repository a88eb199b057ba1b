/*
 * Stand-in for the verify backend's request proxy: no OCR server can be reached here. It keeps
 * each request it is given; a request is answered with the answer a caller set in `answer`
 * (the backend's response map, body under "data"), else with a network error, the path the
 * callers handle when the server is out of reach.
 */
package com.veldavan.face.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BizRequestProxy {
    private static BizRequestProxy instance;

    public final List<Map<String, Object>> requests = new ArrayList<>();
    public Map<String, String> answer;

    public static synchronized BizRequestProxy getInstance() {
        if (instance == null) {
            instance = new BizRequestProxy();
        }
        return instance;
    }

    /** Sends an OCR identify request (params hold its body under "data"). */
    public void ocrIdentify(Map<String, Object> params, APICallback callback) {
        requests.add(params);
        if (answer != null) {
            callback.onSuccess(answer);
        } else {
            callback.onError("NETWORK_ERROR", "OCR backend not reachable", "NETWORK");
        }
    }
}
