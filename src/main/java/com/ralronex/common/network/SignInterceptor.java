/*
 * Adds device, version and flavor headers plus the user token to every request from ApiUtil's
 * clients, then decides from the URL whether to sign it. The main API host and the TE host each
 * swap in their own key. Any other URL is signed only if a path segment equals honor-api; for the
 * ls and py flavor codes such a request also moves to a flavor-specific host and loses its first
 * path segment. Signed requests get timestamp and sign query parameters, computed from the
 * original URL's query and from the form fields or JSON body.
 */
package com.ralronex.common.network;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;


import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.env.AppEnvConfig;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.AppUtil;
import com.ralronex.common.utils.MD5Utils;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 请求拦截器：添加公共请求头，并对需要签名的请求追加 timestamp 与 sign 参数
 *
 * 签名算法：
 * 1. 收集 timestamp、Query 参数、Form Body 或 JSON Body 中的参数
 * 2. 按 key 字典序排序
 * 3. 跳过空值，拼接为 key=value&key=value 字符串
 * 4. 后缀加上 &key={签名密钥}
 * 5. 转小写后 MD5，再转大写 → 即 sign
 *
 * 需要签名的请求：主服务域名、TE 服务域名、路径中含 honor-api 的请求
 *
 * 请求头：
 * - X-Auth-Token / userToken → 用户令牌
 * - User-Agent → 设备信息
 */
class SignInterceptor implements Interceptor {
    private final ApiUtil apiUtil;

    public SignInterceptor(ApiUtil apiUtil) {
        this.apiUtil=apiUtil;
    }


    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        String signKey;
        // The flavor sets the starting key, but it only matters for honor-api requests, because
        // the main and TE branches replace it.
        if (ApplicationProvider.isLs()) {
            signKey = "<SIGN_KEY_LS>";
        } else if (ApplicationProvider.isPy()) {
            signKey = "<SIGN_KEY_PY>";
        } else {
            signKey = "<SIGN_KEY_DEFAULT>";
        }

        String deviceInfo = Build.MODEL + " Android" + Build.VERSION.SDK_INT + " V" + AppUtil.getVersionName();
        Request request  = chain.request();
        String orgcode = ApplicationProvider.getAppFlavor();

        HttpUrl oldHttpUrl = request.url();
        HttpUrl.Builder urlBuilder = oldHttpUrl.newBuilder();
        // addHeader keeps any header of the same name already on the request and adds a second
        // value beside it.
        Request.Builder requestBuilder = request.newBuilder()
                .method(request.method(), request.body())
                .addHeader("User-Agent", deviceInfo)
                .addHeader("platform", "android")
                .addHeader("appversion", AppUtil.getVersionName())
                .addHeader("orgcode", orgcode);

        // The token comes from UserManagerKT, falling back to UserManagerQB's user; if both are
        // empty or null, no auth headers are added.
        String accessToken = UserManagerKT.getAccessToken();
        if(TextUtils.isEmpty(accessToken))  accessToken= UserManagerQB.getUser().getToken();
        if(accessToken==null)  accessToken="";
        if (!TextUtils.isEmpty(accessToken)) {
            requestBuilder.addHeader("X-Auth-Token", accessToken);
            requestBuilder.addHeader("userToken", accessToken);
        }
        boolean isNeedSign = false;
        // Only hosts are compared, so the configured URL's scheme, port and path do not matter.
        boolean isMainHost = Uri.parse(AppServerConfig.getMainApiUrl()).getHost().equals(oldHttpUrl.host());
        if (isMainHost) {
            signKey = "<SIGN_KEY_MAIN>";

            isNeedSign = true;

            // The extra headers from here on go only to the main host.
            requestBuilder.addHeader("showTest",  "" + AppEnvConfig.getVisibleUserType().getShowTest());


            requestBuilder.addHeader("oaid", TextUtils.isEmpty(ApplicationProvider.bizLabel) ? "" :ApplicationProvider.bizLabel  + "");
            requestBuilder.addHeader("shumeiDeviceId", TextUtils.isEmpty(null) ? "" : null + "");
            requestBuilder.addHeader("androidVendors",""+ Build.MANUFACTURER);
            requestBuilder.addHeader("originalUa", WebSettings.getDefaultUserAgent(ApplicationProvider.app));
            requestBuilder.addHeader("appBizSource",ApplicationProvider.bizCode);

        }else {
            if (Uri.parse(new AppServerConfig.TEUrl().getBaseUrl()).getHost().equals(oldHttpUrl.host())) {
                signKey = "<SIGN_KEY_TE>";
                isNeedSign = true;
            } else {
                // Matches whole path segments, so honor-api must appear exactly as one segment.
                if (oldHttpUrl.pathSegments().contains("honor-api")) {
                    isNeedSign = true;
                    String activeCode = ApplicationProvider.flavorCode;
                    if (TextUtils.equals(activeCode, "ls") || TextUtils.equals(activeCode, "py")) {

                        if (ApplicationProvider.isLs()) {
                            // Only the host and the first path segment change; the scheme, port,
                            // remaining path and query stay as they were.
                            urlBuilder.host(Uri.parse("https://japi.brand-a.example").getHost()).removePathSegment(0);
                        } else if ( ApplicationProvider.isPy()) {
                            urlBuilder.host(Uri.parse("https://japi.brand-b.example").getHost()).removePathSegment(0);
                        } else {
                            urlBuilder.host(Uri.parse("https://www.main-site.example").getHost()).removePathSegment(0);
                        }
                    }
                }
            }
        }


        if (isNeedSign) {
            // The timestamp is in milliseconds, and the same value is both signed and sent.
            long currentTimeMillis = System.currentTimeMillis();
            TreeMap tmpTreeMap = new TreeMap<>();
            tmpTreeMap.put("timestamp", currentTimeMillis);
            // Parameters are read from the original URL, not urlBuilder; the honor-api rewrite
            // changes only host and path, so the query is the same either way.
            HttpUrl httpUrl2 = request.url();

            for (int index = 0; index < httpUrl2.querySize(); index++) {
                tmpTreeMap.put(httpUrl2.queryParameterName(index), httpUrl2.queryParameterValue(index));
            }
                // Form fields, or a JSON body with a json content type, are added after the query,
                // and a later put replaces an earlier one with the same key in the signed map.
                RequestBody body2 = request.body();
                if (body2 instanceof FormBody) {
                    FormBody formBody = (FormBody) body2;
                    for (int index = 0; index < formBody.size(); index++) {
                        tmpTreeMap.put(formBody.name(index), formBody.value(index));
                    }
                } else {
                    if (body2 != null) {
                        try {
                            MediaType contentType = body2.contentType();
                            if (contentType != null && contentType.toString().contains("json")) {
                                Buffer buffer = new Buffer();
                                // writeTo copies the body into a separate Buffer. A parse failure
                                // is only printed, and signing goes on with the parameters already
                                // collected.
                                body2.writeTo(buffer);
                                String requestText = buffer.readUtf8();
                                tmpTreeMap.putAll((HashMap) apiUtil.gson.fromJson(requestText, new JsonMapTypeToken().getType()));
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();

                        }
                    }
                }
            StringBuilder sb = new StringBuilder();
            Set<Map.Entry> entrySet = tmpTreeMap.entrySet();
            for (Map.Entry entry : entrySet) {
                String key = (String) entry.getKey();
                String value = entry.getValue() == null ? "" : entry.getValue().toString();
                // Null and empty values are left out entirely, key included.
                if (!TextUtils.isEmpty(value)) {
                    if (sb.length() > 0) sb.append("&");
                    sb.append(key);
                    sb.append("=");
                    sb.append(value);
                }

            }

            sb.append("&key="+signKey);
            // Example: query b=2, a=1 and timestamp T give a=1&b=2&timestamp=T&key= plus the key.
            // The whole string is lowercased before MD5 and the hex result uppercased, so letter
            // case in values does not change the sign.
            String sign = MD5Utils.md5OfBytes(sb.toString().toLowerCase().getBytes()).toUpperCase();
            urlBuilder.addQueryParameter("timestamp", "" + currentTimeMillis).addQueryParameter("sign", sign);
        }
        // The URL from urlBuilder carries both the honor-api rewrite and the added parameters; an
        // unsigned request keeps its original URL.
        Request newRequest = requestBuilder.url(urlBuilder.build()).build();
        return chain.proceed(newRequest);
    }

}
