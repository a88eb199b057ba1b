package com.microquation.linkedme.android.request.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * <p> A class that manages a {@link List} of tasks to be performed.
 * As tasks are added to the queue, they are stored locally. </p>
 */
public class RequestQueue {
    /**
     * The maximum number of RequestBase items, if persisted, that we will handle.
     */
    private static final int MAX_PERSISTABLE_REQUEST_COUNT = 25;

    /**
     * 请求的单例
     */
    public static volatile RequestQueue instance;

    /**
     * The {@link List} that we'll use to store queued tasks.
     */
    public final List<RequestBase> requests;

    /**
     * The {@link SharedPreferences.Editor} that will write to local device storage.
     */
    public final SharedPreferences.Editor editor;

    /**
     * <p>Initializes the instance with a {@link Context} from which it should pull
     * all of the persisted tasks.</p>
     *
     * @param context The {@link Context} used to read the persisted tasks.
     */
    public RequestQueue(Context context) {
        // Reading and writing use the same preferences file, opened in private mode.
        this.editor = context
                .getSharedPreferences("LKME_Server_Request_Queue", Context.MODE_PRIVATE).edit();
        // The list is synchronized because QueueSaver threads read it while callers change it.
        this.requests = Collections
                .synchronizedList(new LinkedList<>());
        int requestCount = 0;
        SharedPreferences prefs = context.getSharedPreferences("LKME_Server_Request_Queue", Context.MODE_PRIVATE);
        String storedRequests = prefs.getString("LKMEServerRequestQueue", null);
        if (null != storedRequests) {
            try {
                JSONArray array = new JSONArray(storedRequests);
                // At most 25 stored entries are rebuilt. For example, with 40 stored, only the
                // first 25 are dispatched.
                while (requestCount < Math.min(array.length(), MAX_PERSISTABLE_REQUEST_COUNT)) {
                    // A non-object entry throws and ends the loop; entries before it have already
                    // been dispatched.
                    RequestBase request = RequestBase.dispatch(array.getJSONObject(requestCount), context);
                    if (request != null) {
                        requests.add(request);
                    }
                    requestCount++;
                }
            } catch (JSONException persistLater) {
                // the persisted JSON is malformed.
            }
        }
    }


    /**
     * <p>Retrieves, but does not remove, the request at the specified
     * position. or {@code null} if not contained in this queue.</p>
     *
     * @return a {@link RequestBase} at the specified position.
     */
    public final RequestBase getRequest(int index) {
        try {
            // An index out of range returns null instead of throwing.
            return requests.get(index);
        } catch (NoSuchElementException
                | IndexOutOfBoundsException ex) {
            // do nothing
        }
        return null;
    }

    /**
     * <p>Inserts the specified element at the specified position in this list
     * if possible.</p>
     *
     * @param request A {@link RequestBase} to add to the queue
     * @param index   An {@link Integer} marking the position at which to insert the request,
     *                clamped to the end of the queue.
     */
    public final void addRequest(RequestBase request, int index) {
        try {
            // An index past the end is clamped. For example, size 3 with index 10 inserts at 3. A
            // negative index throws and is dropped without persisting.
            requests.add(requests.size() < index ? requests.size() : index, request);
            persist();
        } catch (IndexOutOfBoundsException ex) {
        }

    }

    /**
     * <p>Removes the specified request from this queue if possible.</p>
     *
     * @param request The {@link RequestBase} to locate and  remove.
     */
    public final void removeRequest(RequestBase request) {
        try {
            // Removal uses equals, and the queue is persisted even when the request was not
            // present.
            this.requests.remove(request);
            persist();
        } catch (UnsupportedOperationException ex) {
        }
    }

    /**
     * Stores information about the queue to {@link SharedPreferences}.
     */
    public final void persist() {
        // Every change starts a new thread; these savers take the list lock one at a time.
        QueueSaver persistTask = new QueueSaver(this);
        new Thread(persistTask).start();
    }
}
