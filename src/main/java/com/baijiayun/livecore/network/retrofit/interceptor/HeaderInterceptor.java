/*
 * OkHttp interceptor that adds three headers to every outgoing request. The headers are a version
 * string read from the app manifest meta-data, a fixed numeric VERSION-CODE, and a User-Agent that
 * joins the platform's http.agent property with the SDK version. The constructor resolves the
 * version eagerly, so intercept reuses the cached value on each call.
 */
package com.baijiayun.livecore.network.retrofit.interceptor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baijiayun.livecore.utils.LPSdkVersionUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

  private Context context;

  /**
   * Cached manifest value; getVersion looks it up again only while it is null or empty, so a blank
   * result is retried on the next call.
   */
  private String version;

  public HeaderInterceptor(Context context) {
    this.context = context;
    version = getVersion();
  }

  public String getVersion() {
    if (TextUtils.isEmpty(version)) {
      PackageManager packageManager = context.getPackageManager();
      try {
        // GET_META_DATA is required for metaData to be filled in. A NameNotFoundException is
        // caught below and leaves version as it was.
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle data = applicationInfo.metaData;
        version = data.getString("BJHLLivePlayerCoreVersion");
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
    }
    return version;
  }

  @NonNull
  @Override
  public Response intercept(@NonNull Chain chain) throws IOException {
    Request request = chain.request();
    // header() replaces any existing value under the same name rather than adding a second one, so
    // caller-set headers with these names are overwritten.
    Request.Builder requestBuilder = request
        .newBuilder()
        .header("version", version)
        .header("VERSION-CODE", String.valueOf(20260616))
        .header("User-Agent", System.getProperty("http.agent") + "|" + LPSdkVersionUtils.getSdkVersion());
    Request newRequest = requestBuilder.build();
    return chain.proceed(newRequest);
  }
}
