/*
 * Filters, caches, encrypts and uploads JSON event records. uploadQueue reads the stored report
 * mode: 0 sends all records, -1 sends only records whose rt is non-zero, and -2 turns reporting
 * off. Unless reporting is off, a background task merges the new records with up to 11 cached
 * ones, keeps the newest 10, encrypts them and posts them. It clears the cache when the response
 * code is 0 and otherwise writes the queue back into the encrypted cache. setReportMode stores the
 * mode that later uploads read, and each method catches Throwable, so errors mostly come back as
 * null or default values.
 */
package com.mobile.auth.upload;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.auth.util.Base64Util;
import com.mobile.auth.util.CipherUtil;
import com.mobile.auth.util.KeyDecoder;
import com.mobile.auth.util.SpHelper;
import com.mobile.auth.util.TaskRunner;
import com.mobile.auth.gatewayauth.ExceptionProcessor;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventUploader {

    private static final String tag = "d";

    /**
     * These key bytes go through KeyDecoder.decode before every encryption and decryption. The
     * cache and the upload payload use the same key, which lets mergeQueue read back what
     * writeQueueCache stored.
     */
    private static final byte[] key = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * 上报队列中的数据
     *
     * @param context 上下文
     * @param queue   待上报的队列
     * @return 返回服务端的响应内容
     */
    public static String clearCache(Context context, Queue queue) {
        // Encrypts and posts the queue through encodeAndPost and returns the server's response
        // text, or null if anything throws; the cache is not touched here.
        try {
            return encodeAndPost(context, queue);
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
        return null;
    }

    /**
     * 读取当前上报模式（全量，仅异常，关闭）
     */
    private static int readCallLimit(Context context) {
        // Returns the stored mode, or 0 when none is stored or the read fails. -1 is returned only
        // if printing the stack trace itself throws.
        try {
            return SpHelper.getInt(context, "key_c_l_l_v", 0);
        } catch (Throwable e) {
            try {
                e.printStackTrace();
                return 0;
            } catch (Throwable e1) {
                try {
                    ExceptionProcessor.processException(e1);
                } catch (Throwable e2) {
                    ExceptionProcessor.processException(e2);
                }
            }
            return -1;
        }

    }

    /**
     * 根据情况合并当前队列
     *
     * @param context   上下文
     * @param jsonList  上报数据
     * @param callLimit 上报模式
     * @return 返回合并结果
     */
    private static synchronized Queue<String> mergeQueue(Context context, List<String> jsonList, int callLimit) {
        // The method is static synchronized, so concurrent background uploads read and clear the
        // cache one at a time.
        try {
            Queue<String> ret = new ConcurrentLinkedQueue<>();

            /*
             * 读取缓存数据
             */
            String cache = ReportCache.read(context);
            if (!TextUtils.isEmpty(cache)) {
                // The cached text is encrypted; it is decrypted with the shared key and must parse
                // as a JSON array. Otherwise the exception is printed and the cache is left as it
                // was.
                String content = CipherUtil.crypt(cache, KeyDecoder.decode(key));
                try {
                    JSONArray cacheJsonArray = new JSONArray(content);
                    int cacheSize = cacheJsonArray.length();
                    for (int i = 0; i < cacheSize; i++) {
                        // The break happens only once i exceeds 10, so indices 0 through 10 are
                        // taken, which is at most 11 cached records.
                        if (i > 10) {
                            break;
                        }
                        JSONObject jsonObject = cacheJsonArray.getJSONObject(i);
                        if (jsonObject != null) {
                            ret.add(jsonObject.toString());
                        }
                    }
                    // The cache is emptied only after a successful parse. If the upload then
                    // fails, persistQueue writes the records back.
                    ReportCache.write(context, "");
                } catch (Exception se) {
                    se.printStackTrace();
                }
            }

            // Mode -1 keeps only records whose rt is non-zero and drops any that fail to parse or
            // lack rt. Mode 0 keeps all new records. Any other mode, such as -2, adds no new
            // records but still returns the cached ones.
            if (callLimit == -1) {
                for (String json : jsonList) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int rt = jsonObject.getInt("rt");
                        if (rt != 0) {
                            ret.add(json);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (callLimit == 0) {
                ret.addAll(jsonList);
            }

            // Records are dropped from the head, where the cached ones sit, so the newest 10
            // remain. Example: 11 cached plus 5 new gives 16, and the 6 oldest are polled.
            while (ret.size() > 10) {
                ret.poll();
            }
            return ret;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
        return null;
    }


    /**
     * Public entry to the synchronized merge; returns null if merging fails.
     */
    public static Queue buildQueue(Context context, List jsonList, int callLimit) {
        try {
            return mergeQueue(context, jsonList, callLimit);
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
        return null;
    }

    /**
     * 上报数据到SDK日志链接
     */
    private static String postToServer(Context context, String content) {
        try {
            // Posts the encoded payload to the fixed event endpoint and returns the response body,
            // or null on any failure.
            return HttpPoster.post(context, "https://api-e189.21cn.com/gw/client/accountMsg.do", content);
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
        return null;
    }

    /**
     * 清除本地缓存
     */
    private static void clearCacheSafely(Context context) {
        try {
            ReportCache.write(context, "");
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * 清除本地缓存
     */
    public static void reportQueue(Context context) {
        // Runs after the server accepts an upload, so records already sent are not sent again from
        // the cache.
        try {
            clearCacheSafely(context);
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * 队列中的数据进行加密和转码，并且进行数据发送
     */
    private static String encodeAndPost(Context context, Queue<String> queue) {
        try {
            JSONArray uploadJsonArray = new JSONArray();
            // content starts as the text of an empty array and is posted unchanged if the
            // encryption below throws.
            String content = uploadJsonArray.toString();

            if (!queue.isEmpty()) {
                Iterator<String> iterator = queue.iterator();
                // Records that are not valid JSON objects are skipped. If none remain, an empty
                // string is returned and nothing is posted.
                while (iterator.hasNext()) {
                    try {
                        String json = iterator.next();
                        JSONObject jsonObject = new JSONObject(json);
                        uploadJsonArray.put(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (uploadJsonArray.length() <= 0) {
                return "";
            }
            String text = uploadJsonArray.toString();

            if (!TextUtils.isEmpty(text)) {
                try {
                    // The JSON array text is encrypted with the shared key, the resulting bytes
                    // are Base64-encoded, and that text is URL-encoded as UTF-8.
                    content = Base64Util.encode(CipherUtil.crypt(text, KeyDecoder.decode(key)).getBytes());
                    content = URLEncoder.encode(content, "UTF-8");

                } catch (Exception se) {
                    se.printStackTrace();
                }
            }
            return postToServer(context, content);
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
        return null;
    }

    /**
     * 保存上报方式，之后上报时会根据最新的上报方式进行数据的缓存或者发送
     *
     * @param context   上下文
     * @param mode      日志工作模式{ALL，ERROR，OFF}
     */
    public static void setReportMode(Context context, String mode) {
        try {
            int callLimit;
            // Unknown strings fall back to 0, the same as ALL. A null mode makes the switch throw,
            // so nothing is saved.
            switch (mode) {
                case "ALL":
                    callLimit = 0;
                    break;
                case "OFF":
                    callLimit = -2;
                    break;
                case "ERROR":
                    callLimit = -1;
                    break;
                default:
                    callLimit = 0;
                    break;
            }

            saveCallLimit(context, callLimit);

        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * 保存当前的上报模式
     */
    private static void saveCallLimit(Context context, int callLimit) {
        try {
            try {
                // The mode is written under the key that readCallLimit reads, so the next
                // uploadQueue call uses it.
                SpHelper.putInt(context, "key_c_l_l_v", callLimit);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * 在后台合并队列并上报，上报失败时写入本地缓存
     */
    private static void uploadInBackground(final Context context, final List<String> jsonList, int callLimit

    ) {
        try {
            // The merge, encryption and network post all run on the TaskRunner, not on the
            // caller's thread.
            TaskRunner.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    try {
                        // If buildQueue returns null, isEmpty throws and the outer catch only
                        // prints the trace, so nothing is cached.
                        Queue queue = buildQueue(context, jsonList, callLimit);
                        if (queue.isEmpty()) {
                            return;
                        }
                        String result = clearCache(context, queue);
                        JSONObject jsonObject = null;
                        int code = -1;
                        try {
                            // Success needs a JSON response whose code is 0. An empty result,
                            // unparsable text or a missing code leaves jsonObject null or code at
                            // -1, and the queue is written back to the cache.
                            if (!TextUtils.isEmpty(result)) {
                                jsonObject = new JSONObject(result);
                                code = jsonObject.getInt("code");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonObject == null || code != 0) {
                            persistQueue(context, queue, callLimit);
                        } else {
                            // On success the cache is emptied and the in-memory queue is cleared.
                            reportQueue(context);
                            queue.clear();
                        }
                    } catch (Throwable e) {
                        try {
                            e.printStackTrace();
                        } catch (Throwable e1) {
                            try {
                                ExceptionProcessor.processException(e1);
                            } catch (Throwable e2) {
                                ExceptionProcessor.processException(e2);
                            }
                        }
                    }
                }
            });
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * 上报模式未关闭时上报数据
     */
    public static void uploadQueue(Context context, List<String> jsonList) {
        try {
            int callLimit = readCallLimit(context);
            // Mode -2 skips the upload entirely and leaves the cache untouched.
            if (callLimit != -2) {
                uploadInBackground(context, jsonList, callLimit);
            }
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * 存储要上报的数据到本地
     */
    private static void writeQueueCache(Context context, Queue<String> queue, int callLimit) {
        try {
            String dataToCache = "";
            JSONArray uploadJSONArray = new JSONArray();
            if (queue != null && !queue.isEmpty()) {
                Iterator<String> it = queue.iterator();
                // At most 11 records are written: count rises for each record kept or failing to
                // parse, and the loop stops once count passes 10.
                int count = 0;
                while (it.hasNext()) {
                    JSONObject jsonObject;
                    try {
                        String json = it.next();
                        jsonObject = new JSONObject(json);
                        // In error-only mode, records with rt 0 are skipped before counting, so
                        // they do not use up the limit.
                        if (callLimit == -1) {
                            int rt = jsonObject.getInt("rt");
                            if (rt == 0) {
                                continue;
                            }
                        }
                        uploadJSONArray.put(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    count++;
                    if (count > 10) {
                        break;
                    }
                }
            }
            // If the array is empty or encryption fails, nothing is written and the cache keeps
            // whatever it already holds.
            if (uploadJSONArray.length() > 0) {
                try {
                    dataToCache = CipherUtil.crypt(uploadJSONArray.toString(), KeyDecoder.decode(key));
                } catch (Exception se) {
                    se.printStackTrace();
                    dataToCache = null;
                }
            }

            if (!TextUtils.isEmpty(dataToCache)) {
                ReportCache.write(context, dataToCache);
            }
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * 转储队列
     */
    public static void persistQueue(Context context, Queue queue, int callLimit) {
        try {
            // Public wrapper called when the server does not acknowledge an upload.
            writeQueueCache(context, queue, callLimit);
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }
}
