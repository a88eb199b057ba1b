/*
 * Static helpers that build OkHttp request bodies (form-encoded, JSON, plain text, multipart with
 * files, and multipart wrapped for upload progress) and Request objects for GET and POST, plus a
 * download-progress observable and an MD5 digest. Every GET and POST builder ends in the
 * six-argument buildRequest. That method rejects an empty URL, appends query parameters for GET
 * only, adds a max-age cache directive when asked and adds headers, escaping User-Agent. No method
 * keeps state between calls.
 */
package com.baijiayun.network;

import android.text.TextUtils;

import androidx.media3.extractor.mkv.b;

import com.baijiayun.network.model.ProgressModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.ByteString;

import retrofit2.Call;

public class OkHttpHelper {
    public static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
    public static final MediaType MEDIA_TYPE_AUDIO = MediaType.parse("audio/*");
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    // 批量上传文件，files 与 fileMediaType 按下标对应
    public static RequestBody batchUploadFileForm(Map<String, String> kv, String fileK, List<File> files, List<MediaType> fileMediaType) {
        // Every file part shares the field name fileK. fileMediaType needs at least files.size()
        // entries, or get(i) throws.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (kv != null && !kv.isEmpty()) {
            for (String key : kv.keySet()) {
                builder.addFormDataPart(key, kv.get(key));
            }
        }
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody fileBody = RequestBody.create(fileMediaType.get(i), file);
                builder.addFormDataPart(fileK, file.getName(), fileBody);
            }
        }
        RequestBody requestBody = builder.build();
        return requestBody;
    }

    private static Request buildRequest(HttpMethod method, RequestBody body, String url,
                                        int maxAgeSeconds, Map<String, String> kv) {
        // The five-argument form passes no headers; newPostCall goes through it.
        return buildRequest(method, body, url, maxAgeSeconds, kv, null);
    }

    /**
     * The file part is added only when fileK is non-empty and file is non-null. If kv is also
     * empty, build() throws, because a multipart body needs at least one part.
     */
    public static RequestBody createMultiRequestBody(Map<String, String> kv, String fileK, File file, MediaType fileMediaType) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (kv != null && !kv.isEmpty()) {
            for (String key : kv.keySet()) {
                builder.addFormDataPart(key, kv.get(key));
            }
        }
        if (!TextUtils.isEmpty(fileK) && file != null) {
            RequestBody fileBody = RequestBody.create(fileMediaType, file);
            builder.addFormDataPart(fileK, file.getName(), fileBody);
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Wraps the multipart body so callers can watch upload progress through
     * getProgressObservable() while OkHttp writes it.
     */
    public static ProgressRequestBody createProgressRequestBody(Map<String, String> k, String k2, File f, MediaType type) {
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(createMultiRequestBody(k, k2, f, type));
        return progressRequestBody;
    }

    public static RequestBody createWithFormEncode(Map<String, String> kv) {
        if (kv == null || kv.isEmpty())
            throw new IllegalArgumentException("kv is empty!");
        FormBody.Builder formEncodingBuilder = new FormBody.Builder();
        // Pairs are added in kv's iteration order, and FormBody form-encodes them.
        for (String key : kv.keySet()) {
            formEncodingBuilder.add(key, kv.get(key));
        }
        return formEncodingBuilder.build();
    }

    public static RequestBody createWithJson(String string) {
        // The string is sent unchanged as application/json; charset=utf-8, with no check that it
        // is valid JSON.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, string);
        return requestBody;
    }

    /**
     * Each file part uses its map key as the field name. The media type is looked up under the
     * same key, so a key missing from fileMediaType gives a part with no content type.
     */
    public static RequestBody createWithMultiForm(Map<String, String> kv, Map<String, File> files, Map<String, MediaType> fileMediaType) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (kv != null && !kv.isEmpty()) {
            for (String key : kv.keySet()) {
                builder.addFormDataPart(key, kv.get(key));
            }
        }
        if (files != null && files.size() > 0) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                RequestBody fileBody = RequestBody.create(fileMediaType.get(entry.getKey()), file);
                builder.addFormDataPart(entry.getKey(), file.getName(), fileBody);
            }
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public static RequestBody createWithString(String string) {
        // Every plain string body gets the markdown media type.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, string);
        return requestBody;
    }

    // 将头信息中不可打印的 ASCII 之外的字符转义为 unicode 形式
    private static String encodeHeadInfo(String headInfo) {
        // Any char below 0x20 or at 0x7f and above is written as a backslash, then u, then four
        // lowercase hex digits. For example, é (0xE9) becomes backslash-u00e9, while printable
        // ASCII is copied as is.
        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = headInfo.length(); i < length; i++) {
            char c = headInfo.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c)); // unicode 编码 \u4545
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static Observable<ProgressModel> getObservableOfDownloadProgress(Call<ResponseBody> fileCall,
                                                                            File downloadFile) {
        // Nothing runs until someone subscribes, and each subscription executes the call on an io
        // thread.
        ObservableOnSubscribe<ProgressModel> downloadObservableOnSubscribe = new DownloadObservableOnSubscribe(fileCall, downloadFile);
        Observable<ProgressModel> progressModelObservable = Observable
                .create(downloadObservableOnSubscribe)
                .subscribeOn(Schedulers.io());
        return progressModelObservable;
    }

    public static String md5Hex(String s) {
        try {
            // Digests the UTF-8 bytes of s with MD5 and passes the digest to ByteString. Every
            // Java platform must provide MD5 and UTF-8, so the AssertionError path is not expected
            // to run.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] md5bytes = messageDigest.digest(s.getBytes("UTF-8"));
            return ByteString.of(md5bytes).f();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public static Request newGetCall(String url) {
        // Builds a GET with no query, no headers and no cache directive.
        return newGetCall(url, null, null, 0);
    }

    public static Request newPostCall(String url, RequestBody body) {
        return newPostCall(url, body, null);
    }

    private static Request buildRequest(HttpMethod method, RequestBody body, String url,
                                        int maxAgeSeconds, Map<String, String> kv, Map<String, String> headers) {
        if (TextUtils.isEmpty(url))
            throw new IllegalArgumentException("url is empty!!");
        StringBuilder destUrl = new StringBuilder(url);
        // Query parameters are built only for GET.
        if (HttpMethod.GET.getMethod().equals(method.getMethod())) {
            if (destUrl.indexOf("?") == -1)
                destUrl.append("?");
            else if (kv != null && !kv.isEmpty() && destUrl.charAt(destUrl.length() - 1) != '?'
                    && destUrl.charAt(destUrl.length() - 1) != '&')
                destUrl.append("&");
            if (kv != null) {
                for (String key : kv.keySet()) {
                    // Values are URL-encoded, with spaces becoming '+', while keys are passed
                    // unencoded. A null value stays null.
                    b.A(destUrl, key, "=", encodeQueryValue(kv.get(key)), "&");
                }
            }
        }
        Request.Builder request = new Request.Builder();
        // OkHttp requires a null body for GET, which newGetCall supplies, and a non-null body for
        // POST. Otherwise it throws.
        request.method(method.getMethod(), body);
        request.url(destUrl.toString());

        // A maxAgeSeconds of zero or less adds no cache directive.
        if (maxAgeSeconds > 0) {
            CacheControl cacheControl =
                    new CacheControl.Builder().maxAge(maxAgeSeconds, TimeUnit.SECONDS).build();
            request.cacheControl(cacheControl);
        }
        if (headers != null && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                // Only User-Agent is escaped. Other values go to addHeader unchanged, and OkHttp
                // checks them there.
                if ("User-Agent".equals(key)) {
                    value = encodeHeadInfo(value);
                }
                // addHeader appends, so a Cache-Control entry in headers sits beside the one set
                // from maxAgeSeconds.
                request.addHeader(key, value);
            }
        }
        return request.build();
    }

    private static String encodeQueryValue(String value) {
        if (value == null)
            return null;
        try {
            // UTF-8 is always available, so the AssertionError path is not expected to run.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public static Request newGetCall(String url, Map<String, String> kv) {
        return newGetCall(url, kv, null, 0);
    }

    public static Request newPostCall(String url, RequestBody body, Map<String, String> kv) {
        // kv reaches buildRequest, which builds query parameters only for GET, so for POST it has
        // no effect on the URL.
        return buildRequest(HttpMethod.POST, body, url, 0, kv);
    }

    public static Request newGetCall(String url, Map<String, String> kv, Map<String, String> headers) {
        return newGetCall(url, kv, headers, 0);
    }

    public static Request newGetCall(String url, Map<String, String> kv, Map<String, String> headers, int maxAgeSeconds) {
        // Every GET path ends here with a null body.
        return buildRequest(HttpMethod.GET, null, url, maxAgeSeconds, kv, headers);
    }

    /**
     * Builds the same body as createMultiRequestBody with the same arguments.
     */
    public static RequestBody createWithMultiForm(Map<String, String> kv, String fileK,
                                                  File file, MediaType fileMediaType) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (kv != null && !kv.isEmpty()) {
            for (String key : kv.keySet()) {
                builder.addFormDataPart(key, kv.get(key));
            }
        }
        if (!TextUtils.isEmpty(fileK) && file != null) {
            RequestBody fileBody = RequestBody.create(fileMediaType, file);
            builder.addFormDataPart(fileK, file.getName(), fileBody);
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }
}
