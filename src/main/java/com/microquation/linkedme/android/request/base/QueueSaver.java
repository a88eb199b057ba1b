/*
 * Writes a snapshot of a request queue to its preferences as a JSON array. Each entry holds one
 * request's params and path, the form RequestBase.dispatch reads back. RequestQueue.persist runs
 * it on a fresh thread after each add or remove.
 */
package com.microquation.linkedme.android.request.base;

import com.microquation.linkedme.android.log.LMLogger;

import java.util.ConcurrentModificationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QueueSaver implements Runnable {
    public final RequestQueue queue;

    /**
     * @param queue the queue that this saver will save
     */
    public QueueSaver(RequestQueue queue) {
        this.queue = queue;
    }

    public final void run() {
        try {
            // Holding the synchronized list's own lock blocks other list operations while the
            // array is built.
            synchronized (this.queue.requests) {
                JSONArray arraySave = new JSONArray();
                for (int i = 0; i < queue.requests.size(); i++) {
                    RequestBase savingRequest = queue.requests
                            .get(i);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("REQ_POST", savingRequest.params);
                        jsonObject.put("REQ_POST_PATH", savingRequest.url);
                    } catch (JSONException ex) {
                        // A request that fails to serialize is left out instead of stopping the
                        // save.
                        jsonObject = null;
                    }
                    if (jsonObject != null) {
                        arraySave.put(jsonObject);
                    }
                }
                // a failed first write is tried once more
                boolean saved = false;
                try {
                    // commit writes synchronously, on this background thread rather than the
                    // caller's.
                    queue.editor.putString("LKMEServerRequestQueue", arraySave.toString()).commit();
                    saved = true;
                } catch (ConcurrentModificationException ex) {
                    LMLogger.logDebug();
                } finally {
                    if (!saved) {
                        try {
                            queue.editor.putString("LKMEServerRequestQueue", arraySave.toString()).commit();
                        } catch (ConcurrentModificationException ignored) {
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any other failure is logged, and the stored queue keeps its previous value.
            LMLogger.logError();
        }
    }
}
