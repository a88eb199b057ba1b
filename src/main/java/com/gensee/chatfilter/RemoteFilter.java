/*
 * Sends chat text to a remote word-filter service on a background thread and reports the result
 * through a listener. textFilter queues a task on the shared thread pool that URL-encodes the
 * content as UTF-8, builds the query URL from filterUrl and siteId, and issues a GET through the
 * inherited getReq. A JSON reply with "rc" 0 yields its "text" field. A connection error, empty
 * reply, non-zero rc, bad JSON or encoding failure yields the original content unchanged. The task
 * reads filterUrl and siteId only when it runs, so setter calls made before then affect a pending
 * request.
 */
package com.gensee.chatfilter;

import android.text.TextUtils;

import com.gensee.net.AbsHttpAction;
import com.gensee.net.StringRes;
import com.gensee.utils.GenseeLog;
import com.gensee.utils.ThreadPool;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteFilter extends AbsHttpAction implements IGSTextFilter {

    private String TAG = "RemoteFilter";

    private String filterUrl;

    /**
     * Filled with siteId and the encoded text and appended to filterUrl with no separator added,
     * e.g. filterUrl "base", siteId 5 and text "a b" give
     * "base/wordfilter/query?siteid=5&text=a+b".
     */
    private final String METHED_PATH = "/wordfilter/query?siteid=%d&text=%s";
    private int siteId = 0;

    public RemoteFilter(String filterUrl, int siteId) {
        super(null);
        this.filterUrl = filterUrl;
        setSiteId(siteId);
        GenseeLog.d(TAG, "RemoteFilter oncreate " + this);
    }

    /**
     * 设置审核url
     *
     * @param filterUrl 审核应用的url
     */
    public void setFilterUrl(String filterUrl) {
        this.filterUrl = filterUrl;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    /**
     * 文本过滤
     *
     * @param content       需要审核的文本内容
     * @param listerner 采用异步审核，返回结果
     */
    @Override
    public String textFilter(final String content, final OnGSTextFilterListener listerner) {

        // The method returns before the request finishes, so the outcome reaches the caller only
        // through the listener, on a thread other than the caller's.
        ThreadPool.getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                String url = null;
                try {
                    url = filterUrl + String.format(METHED_PATH, siteId, URLEncoder.encode(content,"UTF-8"));
                    getReq(url, new StringRes() {
                        @Override
                        public void onConnectError(int i, String s) {
                            // When the request cannot connect, the unfiltered text is passed on as
                            // is.
                            if (listerner != null) {
                                listerner.onTextFilter(content);
                            }
                        }

                        @Override
                        public void onRes(String s) {
                            if (TextUtils.isEmpty(s)) {
                                if (listerner != null) {
                                    listerner.onTextFilter(content);
                                }
                                return;
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // optInt gives 0 when "rc" is absent, so a reply without it counts
                                // as success; optString then gives "" if "text" is absent too.
                                int rc = jsonObject.optInt("rc");
                                if(rc == 0){
                                    String filteredContent = jsonObject.optString("text");
                                    if (listerner != null) {
                                        listerner.onTextFilter(filteredContent);
                                    }
                                } else {
                                    if (listerner != null) {
                                        listerner.onTextFilter(content);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A reply that is not valid JSON falls back to the original text.
                                if (listerner != null) {
                                    listerner.onTextFilter(content);
                                }
                            }
                        }
                    });
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    if (listerner != null) {
                        listerner.onTextFilter(content);
                    }
                }
            }
        });
        // Always null; with a null listener the filtered result is simply dropped.
        return null;
    }
}
