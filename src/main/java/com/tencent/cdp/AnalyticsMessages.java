/*
 * Uploads locally stored analytics events to a server in batches on one background thread. A
 * caller queues a flush message through the Worker, and its handler then runs flushToServer.
 * flushToServer checks the network and the configured network policy, then reads one batch at a
 * time from the shared DbAdapter. Each batch is trimmed, encoded or encrypted, signed, optionally
 * gzipped and POSTed, and its rows are deleted or kept depending on the outcome. A
 * FLUSH_QUEUE_ONLY message keeps flushing on a timer by scheduling itself again after each run.
 */
package com.tencent.cdp;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.cdp.data.DbAdapter;
import com.tencent.cdp.encrypt.AESManager;
import com.tencent.cdp.encrypt.EncryptType;
import com.tencent.cdp.exceptions.ConnectErrorException;
import com.tencent.cdp.exceptions.InvalidDataException;
import com.tencent.cdp.exceptions.ResponseErrorException;
import com.tencent.cdp.util.Base64Coder;
import com.tencent.cdp.util.DeviceUtils;
import com.tencent.cdp.util.JSONUtils;
import com.tencent.cdp.util.NetworkUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsMessages {

    /**
     * Owns the single looper thread that runs all database and network work for one
     * AnalyticsMessages instance. Callers only post messages to it through enqueue and
     * enqueueDelayed.
     */
    public class Worker {

        /**
         * Guards reads of handler so that a message is either posted or dropped as one step.
         */
        public final Object lock = new Object();
        /**
         * When this is null, both enqueue methods log and drop the message instead of posting it.
         */
        public Handler handler;

        /**
         * Starts a new HandlerThread at thread priority 1 and binds the handler to its looper.
         * Each Worker therefore adds one thread that runs for as long as the process does.
         */
        public Worker() {
            HandlerThread ht = new HandlerThread(AnalyticsMessages.class.getName() + ".Worker", 1);
            ht.start();
            handler = new AnalyticsMessageHandler(ht.getLooper());
        }

        public final void enqueue(Message msg) {
            synchronized (lock) {
                if (handler == null) {
                    LogUtil.i("AnalyticsMessages", "Dead worker dropping a message: " + msg.what);
                } else {
                    handler.sendMessage(msg);
                }
            }
        }

        /**
         * Posts the message only if no message with the same what is already queued. Repeated
         * calls therefore leave at most one pending copy, and the first delay is the one that
         * counts.
         */
        public final void enqueueDelayed(Message msg, long delayMillis) {
            synchronized (lock) {
                if (handler == null) {
                    LogUtil.i("AnalyticsMessages", "Dead worker dropping a message: " + msg.what);
                } else if (!handler.hasMessages(msg.what)) {
                    handler.sendMessageDelayed(msg, delayMillis);
                }
            }
        }

        // Worker 线程的 handler，所有异步任务均在此 handler 中被执行
        public class AnalyticsMessageHandler extends Handler {

            public AnalyticsMessageHandler(Looper looper) {
                super(looper);
            }

            /**
             * Runs on the worker thread, so flushes, deletes and reschedules never overlap with
             * each other.
             */
            @Override
            public final void handleMessage(Message msg) {
                try {
                    LogUtil.d("AnalyticsMessages", "Worker handle message: " + msg.what);
                    // An explicit flush request: uploads everything it can right away.
                    if (msg.what == FLUSH_QUEUE) {
                        flushToServer(AnalyticsMessages.this);
                    } else if (msg.what == DELETE_ALL) {
                        try {
                            // Passing null as the where clause removes every row of the events
                            // table, whether or not it was sent.
                            dbAdapter.database.delete(dbAdapter.dbParams.tableName, null, null);
                        } catch (Exception e) {
                            LogUtil.printStackTrace(e);
                        }
                    } else if (msg.what == FLUSH_QUEUE_ONLY) {
                        // If a FLUSH_QUEUE is already waiting, that message will upload the same
                        // rows, so this timed tick skips its own upload.
                        if (!hasMessages(FLUSH_QUEUE)) {
                            flushToServer(AnalyticsMessages.this);
                        }
                        // Reschedules the next tick. The message being handled is no longer in the
                        // queue, so enqueueDelayed's duplicate check does not block this.
                        flushQueueOnly();
                    } else {
                        LogUtil.i("AnalyticsMessages", "Unexpected message received by SensorsData worker: " + msg);
                    }
                } catch (final RuntimeException e) {
                    // Catching here keeps one failing message from escaping into the Looper and
                    // ending the worker thread.
                    LogUtil.i("AnalyticsMessages", "Worker threw an unhandled exception", e);
                }
            }
        }
    }

    /**
     * Writes each byte as two upper-case hex digits, high nibble first. For example, 0x3A becomes
     * "3A" and -1 becomes "FF", because the mask drops the sign bits. A 16-byte MD5 digest gives
     * 32 characters.
     */
    public static String toHexString(byte[] data) {
        String result = "";
        for (int i = 0; i < data.length; i++) {
            result = result + "0123456789ABCDEF".charAt((data[i] >> 4) & 0x0f);
            result = result + "0123456789ABCDEF".charAt(data[i] & 0x0f);
        }
        return result;
    }

    /**
     * GZip压缩
     *
     * @param content 要压缩的字符串
     * @return 压缩后的byte[]
     */
    public static byte[] gzipData(String content) throws InvalidDataException {
        // The UTF-8 bytes are also used as the size hint for the output buffer.
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gos = null;
        try {
            byte[] data = content.getBytes("UTF-8");
            baos = new ByteArrayOutputStream(data.length);
            gos = new GZIPOutputStream(baos);
            gos.write(data);
            // The gzip stream must be closed before toByteArray, because closing writes the final
            // block and trailer. The closes in finally only matter when an exception cut this path
            // short.
            gos.close();
            byte[] output = baos.toByteArray();
            baos.close();
            return output;
        } catch (IOException e) {
            LogUtil.i("AnalyticsMessages", "gzipData exception: " + e.toString());
            throw new InvalidDataException(e);
        } finally {
            if (gos != null) {
                try {
                    gos.close();
                } catch (IOException ignored) {
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 对数据格式整理，去除部分无效数据
     *
     * @param data 要整理的数据
     * @return String
     */
    public static String formatRawData(String data) throws InvalidDataException {
        // Empty or null input gives null rather than "[]".
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            JSONArray dataArray = new JSONArray();
            JSONArray jsonArray = new JSONArray(data);
            for (int index = 0; index < jsonArray.length(); index++) {
                // Any element that is not a JSON object makes this cast throw. The catch below
                // turns that into an InvalidDataException that covers the whole batch.
                JSONObject jsonObject = (JSONObject) jsonArray.get(index);
                if (jsonObject == null) {
                    LogUtil.i("AnalyticsMessages", "raw message is null");
                    continue;
                }
                JSONObject obj = new JSONObject();
                // account is the only optional key. Any other key not copied below is dropped. For
                // example, {"time":1,"event":"e","type":"t","properties":{},"x":2} loses x.
                if (jsonObject.has("account")) {
                    JSONObject accObj = jsonObject.getJSONObject("account");
                    obj.put("account", accObj);
                }
                // time, event, type and properties are required. If any of them is missing, getX
                // throws and the whole batch fails.
                obj.put("time", jsonObject.getLong("time"));
                obj.put("event", jsonObject.getString("event"));
                obj.put("type", jsonObject.getString("type"));
                obj.put("properties", jsonObject.getJSONObject("properties"));
                dataArray.put(obj);
            }
            return dataArray.toString();
        } catch (Exception e) {
            LogUtil.i("AnalyticsMessages", "formatRawData error, " + e.getMessage());
            throw new InvalidDataException(e);
        }
    }

    /**
     * Builds the request body: a JSON object holding appkey, the already encoded data, the
     * encryption type value as ext, and a sign. It returns the body as gzip bytes or as plain
     * bytes using the default charset.
     */
    public static byte[] encodeRawData(String appKey, String rawData, EncryptType encryptType, boolean gzip)
            throws InvalidDataException {
        try {
            JSONObject rawJsonData = new JSONObject();
            rawJsonData.put("appkey", appKey);
            rawJsonData.put("data", rawData);
            rawJsonData.put("ext", encryptType.getValue());
            // The sign covers only the length of the data, not its content. For 120 characters of
            // data and ext value v, it is the upper-case hex MD5 of "data=120&ext=v".
            String propString = "data=" + rawData.length() + "&" + "ext=" + encryptType.getValue();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] md5Digest = messageDigest.digest(propString.getBytes());
            String sign = toHexString(md5Digest);
            rawJsonData.put("sign", sign);
            String jsonString = rawJsonData.toString();
            // The flag has to match the one passed to postData, which sets the Content-Encoding
            // header from it.
            if (gzip) {
                return gzipData(jsonString);
            } else {
                return jsonString.getBytes();
            }
        } catch (NoSuchAlgorithmException e) {
            LogUtil.i("AnalyticsMessages", "encodeRawData no such algorithm exception");
            throw new InvalidDataException(e);
        } catch (JSONException e) {
            LogUtil.i("AnalyticsMessages", "encodeRawData json exception");
            throw new InvalidDataException(e);
        } catch (InvalidDataException e) {
            LogUtil.i("AnalyticsMessages", "encodeRawData gzip exception");
            throw new InvalidDataException(e);
        }
    }

    /**
     * 判断 HTTP Code，是否属于服务端可以接受的业务 Code 码，即只要 HTTP 请求正常发送接收，就认为是发送成功
     *
     * @param httpCode HTTP 请求的返回值
     * @return true - 该 httpCode 是服务端可以接受的值
     */
    public static boolean isRetryableHttpCode(int httpCode) {
        // Returns false only for 404, 403 and 500–599. flushToServer deletes a batch when this
        // returns true. So 400 or a business code such as 610002 deletes the rows, while 503 keeps
        // them for a later try.
        return httpCode != HttpURLConnection.HTTP_NOT_FOUND
                && httpCode != HttpURLConnection.HTTP_FORBIDDEN
                && (httpCode < HttpURLConnection.HTTP_INTERNAL_ERROR
                || httpCode >= 600); // 600+ codes do not exist
    }

    /**
     * Maps the code field of the server's JSON reply to a readable message for the log. Any code
     * not listed, including -1 for a reply that could not be parsed, maps to the same text as
     * 610001.
     */
    public static String getErrorMessage(int errorCode) {
        String err;
        switch (errorCode) {
            case 0:
                err = "成功";
                break;
            case 610001:
                err = "未知异常";
                break;
            case 610002:
                err = "参数非法或不存在";
                break;
            case 610003:
                err = "OpenAPI并发超过指定限制";
                break;
            case 610004:
                err = "appkey不匹配或请求非法";
                break;
            case 610101:
                err = "事件名不存在";
                break;
            case 610102:
                err = "有效属性为空";
                break;
            case 610103:
                err = "一次至多上报500个用户";
                break;
            case 610104:
                err = "请提交符合E164规范的手机号";
                break;
            case 610105:
                err = "请提交规范的email";
                break;
            case 610106:
                err = "请提交规范的QQ号";
                break;
            case 610107:
                err = "请绑定微信小程序Appid白名单后，再上报";
                break;
            case 610108:
                err = "请绑定QQ小程序Appid白名单后，在上报";
                break;
            case 610109:
                err = "请绑定域名白名单后，再上报";
                break;
            case 610110:
                err = "请绑定服务端IP白名单后，再上报";
                break;
            case 610111:
                err = "非有效上报";
                break;
            case 610112:
                err = "客户端时间非法";
                break;
            case 610113:
                err = "请提交规范的微信信息";
                break;
            default:
                err = "未知异常";
                break;
        }
        return err;
    }

    /**
     * Sends postBody. jsonData is used only for the empty check and for logging. Success means
     * HTTP 200 plus a JSON body whose code is 0. Anything else throws ResponseErrorException
     * carrying either the HTTP status or the body code. I/O failures become ConnectErrorException.
     */
    public static void postData(String serverUrl, byte[] postBody, String jsonData, EncryptType encryptType, boolean gzip)
            throws ConnectErrorException, ResponseErrorException {
        // Returns without any network call when the formatted batch is empty. The caller then
        // treats the batch as sent.
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }
        BufferedOutputStream out = null;
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            URL url = new URL(serverUrl);
            LogUtil.i("AnalyticsMessages", "request url: \n" + url.toString());

            connection = (HttpURLConnection) url.openConnection();
            if (connection == null) {
                LogUtil.i("AnalyticsMessages", "can not connect " + url.toString() + ", it shouldn't happen");
                throw new ConnectErrorException();
            }
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            // Fixed-length streaming means exactly postBody.length bytes must be written before
            // the response is read.
            connection.setFixedLengthStreamingMode(postBody.length);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            if (gzip) {
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            out = new BufferedOutputStream(connection.getOutputStream());
            out.write(postBody);
            out.flush();
            int responseCode = connection.getResponseCode();
            LogUtil.i("AnalyticsMessages", "responseCode: " + responseCode);
            // For some error statuses getInputStream throws FileNotFoundException. The error
            // stream is read instead so that the reply body can still be logged and put into the
            // exception.
            try {
                in = connection.getInputStream();
            } catch (FileNotFoundException e) {
                in = connection.getErrorStream();
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int length;
            byte[] bytes = new byte[8192];
            while ((length = in.read(bytes, 0, bytes.length)) != -1) {
                buffer.write(bytes, 0, length);
            }
            buffer.flush();
            byte[] byteArray = buffer.toByteArray();
            // Setting in to null afterwards stops finally from closing it a second time.
            in.close();
            in = null;
            String result = new String(byteArray, "UTF-8");
            if (LogUtil.isLogEnabled()) {
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    LogUtil.i("AnalyticsMessages", "valid message: \n" + JSONUtils.formatJson(jsonData));
                } else {
                    LogUtil.i("AnalyticsMessages", "invalid message: \n" + JSONUtils.formatJson(jsonData));
                    LogUtil.i("AnalyticsMessages", String.format(Locale.CHINA, "ret_code: %d", responseCode));
                    LogUtil.i("AnalyticsMessages", "ret_content: " + result);
                }
            }
            // The HTTP status goes into the exception as its code. flushToServer passes that code
            // to isRetryableHttpCode to decide whether to drop the batch.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new ResponseErrorException(String.format("flush failure with response '%s', the response code is '%d'",
                        result, responseCode), responseCode);
            }

            // -1 stays if the body is not JSON or has no integer code. It then fails the check
            // below like any other non-zero code.
            int errorCode = -1;
            try {
                JSONObject object = new JSONObject(result);
                errorCode = object.getInt("code");
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }

            LogUtil.i("AnalyticsMessages", "HeaderFiled, errorCode: " + errorCode + ", traceId is " + connection.getHeaderField("Trace-Id") + ", " +
                    "encryptType is " + encryptType + ", errMsg is " + getErrorMessage(errorCode) + ", gzip is " + gzip);

            if (errorCode != 0) {
                throw new ResponseErrorException("flush failure with response '" + result
                        + "', the error code is '" + errorCode + "'", errorCode);
            }
        } catch (IOException e) {
            // Only I/O failures land here. ResponseErrorException thrown above is not an
            // IOException, so it reaches the caller unchanged.
            throw new ConnectErrorException(e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                LogUtil.i("AnalyticsMessages", e.getMessage());
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                LogUtil.i("AnalyticsMessages", e.getMessage());
            }
            try {
                if(connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e) {
                LogUtil.i("AnalyticsMessages", e.getMessage());
            }
        }
    }

    /**
     * Returns null for null input and leaves the data unchanged for any type other than the two
     * handled below.
     */
    public static String encryptData(String data, String appKey, EncryptType encryptType)
            throws InvalidDataException {
        if (data == null) {
            return data;
        }
        if (encryptType == EncryptType.TYPE_BASE64) {
            // The text is percent-encoded first, so the bytes fed to Base64 are plain ASCII
            // whatever the default charset.
            byte[] encodedBytes = Uri.encode(data).getBytes();
            char[] alphabet = Base64Coder.alphabet;
            int inputLength = encodedBytes.length;
            // 不含补齐字符的输出长度
            int dataLength = (inputLength * 4 + 2) / 3;
            // The buffer size is rounded up to whole groups of four. Positions at or past
            // dataLength become '=' padding. For 4 input bytes, dataLength is (16+2)/3 = 6 and the
            // buffer holds 8 characters, so the last two are "==". For 5 bytes, dataLength is 7,
            // so one '=' is written.
            char[] chars = new char[(inputLength + 2) / 3 * 4];
            int inputPos = 0;
            int outputPos = 0;
            while (inputPos < inputLength) {
                int byte0 = encodedBytes[inputPos++] & 0xff;
                int byte1 = inputPos < inputLength ? encodedBytes[inputPos++] & 0xff : 0;
                int byte2 = inputPos < inputLength ? encodedBytes[inputPos++] & 0xff : 0;
                int index0 = byte0 >>> 2;
                int index1 = ((byte0 & 3) << 4) | (byte1 >>> 4);
                int index2 = ((byte1 & 0xf) << 2) | (byte2 >>> 6);
                int index3 = byte2 & 0x3f;
                chars[outputPos] = alphabet[index0];
                chars[outputPos + 1] = alphabet[index1];
                // Missing input bytes were read as 0 above. Only the dataLength test decides
                // whether a slot gets a real character or padding.
                chars[outputPos + 2] = outputPos + 2 < dataLength ? alphabet[index2] : '=';
                chars[outputPos + 3] = outputPos + 3 < dataLength ? alphabet[index3] : '=';
                outputPos += 4;
            }
            return new String(chars);
        } else if (encryptType == EncryptType.TYPE_BASE64_AES) {
            // In AES mode the app key is passed as the key argument to AESManager.encrypt.
            AESManager manager = AESManager.getInstance();
            return manager.encrypt(data, appKey);
        }
        return data;
    }

    // 以下静态方法和变量，用于实现每个 Context 有且仅有一个 AnalyticsMessages 对象
    public static final HashMap<Context, AnalyticsMessages> instances = new HashMap<Context, AnalyticsMessages>();

    /**
     * Keys the map by the application context, so every Activity or Service of one app shares a
     * single instance and therefore a single worker thread. The lock on the map stops two callers
     * from both creating an instance.
     */
    public static AnalyticsMessages getInstance(Context messageContext, QDAnalyticsSDK sdk) {
        synchronized (instances) {
            Context appContext = messageContext.getApplicationContext();
            AnalyticsMessages ret;
            if (!instances.containsKey(appContext)) {
                ret = new AnalyticsMessages(appContext, sdk);
                instances.put(appContext, ret);
            } else {
                ret = instances.get(appContext);
            }
            return ret;
        }
    }

    /**
     * Runs on the worker thread. It first applies the network and policy gates, then sends batch
     * after batch until the database reports none left or a batch has to be kept.
     */
    public static void flushToServer(AnalyticsMessages message) {
        boolean isAvailable = true;
        try {

            // Each return before the loop leaves every row in place for a later flush.
            if (!NetworkUtils.isNetworkAvailable(message.context)) {
                LogUtil.i("AnalyticsMessages", "Network is not available, not sending data");
                return;
            }
            //无URL 不发送
            String serverURL = QDAnalyticsSDK.getInstance().getServerUrl();
            if (TextUtils.isEmpty(serverURL)) {
                LogUtil.i("AnalyticsMessages", "Server url is null or empty.");
                return;
            }

            // Upload also stops entirely while this static flag is false.
            if (!AbstractCdpDataAPI.sAutoTrackEnabled) {
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(message.context)) {
                return;
            }
            Context appContext = message.context;
            String networkType;
            try {
                // Without the network-state permission, the type is treated as unknown. An error
                // while detecting it has the same effect.
                if (!DeviceUtils.hasPermission(appContext, "android.permission.ACCESS_NETWORK_STATE")) {
                    networkType = "NULL";
                } else {
                    networkType = NetworkUtils.getNetworkType(appContext);
                    if ("NULL".equals(networkType)) {
                        networkType = NetworkUtils.getFallbackNetworkType(appContext);
                    }
                }
            } catch (Exception e) {
                networkType = "NULL";
            }
            // Only the low 8 bits of the configured policy are used. Each bit allows one network
            // type: 2G=1, 3G=2, 4G=4, WIFI=8, 5G=16.
            int networkPolicyType = 0xFF & QDAnalyticsSDK.getInstance().getConfigOptions().mNetworkTypePolicy;

            // 当前网络类型对应的策略位
            int networkType2;
            // An unknown type maps to 0xFF, which matches any non-zero policy, so it is never
            // blocked unless the policy is 0.
            if ("NULL".equals(networkType)) {
                networkType2 = 0xFF;
            } else if ("WIFI".equals(networkType)) {
                networkType2 = 8;
            } else if ("2G".equals(networkType)) {
                networkType2 = 1;
            } else if ("3G".equals(networkType)) {
                networkType2 = 2;
            } else if ("4G".equals(networkType)) {
                networkType2 = 4;
            } else if ("5G".equals(networkType)) {
                networkType2 = 16;
            } else {
                networkType2 = 0xFF;
            }

            // For example, a policy of 0x0C allows 4G and WIFI. On 3G, 0x0C & 2 is 0, so the
            // method returns without sending. An exception earlier in this block leaves
            // isAvailable true, and sending goes ahead.
            isAvailable = (networkPolicyType & networkType2) != 0;
            if (!isAvailable) {
                LogUtil.i("AnalyticsMessages", "Your current network is " + networkType +
                        " and data cannot be sent. Please confirm your network sending strategy!");
                return;
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }

        // 100 only lets the loop start. After each deleted batch, the count that cleanupEvents
        // returns becomes the new loop bound.
        int count = 100;
        while (count > 0) {

            String[] eventsData;
            // Reading a batch locks the same DbAdapter monitor that requestFlush uses.
            synchronized (message.dbAdapter) {
                eventsData = message.dbAdapter.queryEvents(QDAnalyticsSDK.getInstance().getSendBulkSize());
            }
            if (eventsData == null) {
                break;
            }

            // As used here, index 0 is the last row id in the batch and marks where cleanup stops,
            // index 1 is the JSON array of events, and index 2 is logged as the count.
            String lastId = eventsData[0];
            String rawMessage = eventsData[1];
            String oriData = eventsData[2];

            String errorMessage = null;
            // The same steps run for every batch: trim the fields, encode per the configured type,
            // wrap and sign, optionally gzip, then POST.
            try {

                // 需要先格式化数据
                String formatMsg = formatRawData(rawMessage);

                // Encryption type and gzip are read again for each batch, so a config change takes
                // effect from the next batch.
                EncryptType encryptType = QDAnalyticsSDK.getConfigOptions().mHttpPostEncryptType;
                String appKey = QDAnalyticsSDK.getInstance().getAppKey();
                // With no encryption configured, encryptData returns formatMsg unchanged, so the
                // plain JSON string goes into the data field.
                String encryptedData = encryptData(formatMsg, appKey, encryptType);
                boolean gzip = QDAnalyticsSDK.getConfigOptions().mGZIPEnabled;
                byte[] postBody = encodeRawData(appKey, encryptedData,
                        encryptType, gzip);

                // The same URL, encryption type and gzip flag must be used here as in
                // encodeRawData, because the headers and the body have to agree.
                postData(QDAnalyticsSDK.getInstance().getServerUrl(), postBody,
                        formatMsg, encryptType, gzip);

            } catch (ConnectErrorException e) {
                // A connection failure keeps the batch and ends the loop.
                isAvailable = false;
                errorMessage = "Connection error: " + e.getMessage();
            } catch (ResponseErrorException e) {
                // If the body code was -1 or 610002, isRetryableHttpCode returns true, so the
                // batch is deleted. If the status was 500, it returns false, so the batch is kept
                // and the loop ends.
                isAvailable = isRetryableHttpCode(e.code);
                errorMessage = "ResponseErrorException: " + e.getMessage();
            } catch (InvalidDataException e) {
                // isAvailable is left untouched here, so it is still true and the malformed batch
                // is deleted rather than retried forever.
                errorMessage = "Invalid data: " + e.getMessage();
            } catch (Exception e) {
                isAvailable = false;
                errorMessage = "Exception: " + e.getMessage();
            } finally {
                if (!TextUtils.isEmpty(errorMessage)) {
                    LogUtil.i("AnalyticsMessages", "send data exception, " + errorMessage);
                }
                if (isAvailable) {
                    // 发送成功或者服务端可以接受的返回码，则删除数据
                    count = message.dbAdapter.cleanupEvents(lastId);
                    // The log shows the batch's last id, the third query field, and the count that
                    // cleanupEvents returned.
                    String logString = String.format(Locale.CHINA, "Events flushed. [last_id = %s][count = %s][left = %d]", lastId, oriData, count);
                    LogUtil.i("AnalyticsMessages", logString);
                } else {
                    // 不删数据，跳出循环
                    count = 0;
                }
            }
        }
    }

    /**
     * Created once per instance in the constructor. Every task in this class runs on its thread.
     */
    public final Worker worker;
    /**
     * Holds the application context when the instance comes from getInstance. It is used for the
     * network and permission checks.
     */
    public final Context context;
    /**
     * A shared DbAdapter. Besides holding the queued events, it serves as the lock for batch reads
     * and flush requests.
     */
    public final DbAdapter dbAdapter;

    /**
     * Supplies the interval for the timed FLUSH_QUEUE_ONLY ticks.
     */
    public final QDAnalyticsSDK sdk;

    // Messages for our thread
    private static final int FLUSH_QUEUE = 3;
    /**
     * These values tell handleMessage which message kind it has. enqueueDelayed also uses them to
     * find an identical message that is already pending.
     */
    private static final int DELETE_ALL = 4;
    private static final int FLUSH_QUEUE_ONLY = 5;


    /**
     * Each instance starts its own worker thread, so callers should go through getInstance rather
     * than calling this directly.
     */
    public AnalyticsMessages(Context context, QDAnalyticsSDK sdk) {
        this.context = context;
        this.dbAdapter = DbAdapter.getInstance();
        this.worker = new Worker();
        this.sdk = sdk;
    }

    /**
     * Passing false enqueues nothing. Passing true queues an immediate FLUSH_QUEUE on the worker.
     */
    public void requestFlush(boolean isFlushQueue) {
        try {
            synchronized (dbAdapter) {
                Message message = Message.obtain();
                message.what = FLUSH_QUEUE;
                if (isFlushQueue) {
                    worker.enqueue(message);
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Keeps the timed flush chain going. Each FLUSH_QUEUE_ONLY run calls this to schedule the next
     * one.
     */
    private void flushQueueOnly() {
        try {
            // While the SDK is disabled, no new tick is scheduled, so the chain stops until
            // something posts FLUSH_QUEUE_ONLY again.
            if (QDAnalyticsSDK.isDisable()) {
                return;
            }
            Message callInternalMessage = Message.obtain();
            callInternalMessage.what = FLUSH_QUEUE_ONLY;
            // The duplicate check in enqueueDelayed makes extra calls harmless, because only one
            // tick is ever pending.
            worker.enqueueDelayed(callInternalMessage, sdk.getFlushInterval());
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

}
